package com.alipay.imobilewallet.common.facade.custom;

import android.text.TextUtils;

import com.alipay.imobilewallet.common.facade.request.UpdateUserCustomRequest;
import com.alipay.imobilewallet.common.facade.result.UpdateUserCustomResult;

import java.util.HashMap;
import java.util.IllformedLocaleException;
import java.util.Locale;
import java.util.Map;

/**
 * Replacement for the server behind UserCustomFacade: it keeps each user's custom values and
 * refuses a request without a user, with an empty key, or with a value that is no language tag.
 */
public class UserCustomServer {
    private final Map<String, Map<String, String>> customs = new HashMap<>();
    private boolean offline;

    /** Tests only: an offline server makes every call throw. */
    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public String getCustom(String userId, String key) {
        Map<String, String> values = customs.get(userId);
        return values == null ? null : values.get(key);
    }

    public UpdateUserCustomResult updateUserCustom(String userId, UpdateUserCustomRequest request) {
        if (offline) {
            throw new IllegalStateException("server unreachable");
        }
        UpdateUserCustomResult result = new UpdateUserCustomResult();
        if (userId == null) {
            result.errorReason = "no session";
        } else if (TextUtils.isEmpty(request.customKey)) {
            result.errorReason = "empty customKey";
        } else if (!isLanguageTag(request.customValue)) {
            result.errorReason = "customValue is no language tag: " + request.customValue;
        } else {
            customs.computeIfAbsent(userId, k -> new HashMap<>()).put(request.customKey, request.customValue);
            result.success = true;
        }
        return result;
    }

    private static boolean isLanguageTag(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            new Locale.Builder().setLanguageTag(value);
            return true;
        } catch (IllformedLocaleException e) {
            return false;
        }
    }
}
