package com.alipay.mobile.framework.locale;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import com.alipay.mobile.framework.AlipayApplication;

import java.util.Locale;

/**
 * Stand-in for the host's locale switcher. Flag 3 is zh-HK, 4 is English and -1 none; the flag is
 * read from the app's configured locale.
 */
public class LocaleHelper {
    private static final LocaleHelper INSTANCE = new LocaleHelper();

    public static LocaleHelper getInstance() {
        return INSTANCE;
    }

    public int getCurrentLanguage() {
        Locale locale = resources().getConfiguration().getLocales().get(0);
        if ("en".equals(locale.getLanguage())) {
            return 4;
        }
        return "zh-HK".equals(locale.toLanguageTag()) ? 3 : -1;
    }

    public int getAlipayLocaleFlag() {
        return getCurrentLanguage();
    }

    public String getAlipayLocaleDes() {
        return getLocaleDesByFlag(getCurrentLanguage());
    }

    public String getLocaleDesByFlag(int flag) {
        return flag == 3 ? "zh-HK" : flag == 4 ? "en" : null;
    }

    /**
     * Switches the app's locale. The host would then restart the micro-app restartAppId with
     * restartBundle; here that request is logged.
     */
    public void setNewLocale(int flag, Activity activity, String restartAppId, Bundle restartBundle) {
        String des = getLocaleDesByFlag(flag);
        Log.i("LocaleHelper", "setNewLocale " + des + " restartAppId=" + restartAppId + " restartBundle=" + restartBundle);
        if (des != null) {
            Resources resources = resources();
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(Locale.forLanguageTag(des));
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    private static Resources resources() {
        return AlipayApplication.getInstance().getResources();
    }
}
