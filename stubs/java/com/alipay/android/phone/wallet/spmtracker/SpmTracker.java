package com.alipay.android.phone.wallet.spmtracker;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the host's page and click tracker: each event goes to android.util.Log.
 */
public class SpmTracker {
    private static final String TAG = "SpmTracker";

    public static void onPageCreate(Object page, String spmId) {
        Log.i(TAG, "create " + spmId);
    }

    public static void onPageResume(Object page, String spmId) {
        Log.i(TAG, "resume " + spmId);
    }

    public static void onPagePause(Object page, String spmId, String bizCode, Map<String, String> extParams) {
        Log.i(TAG, "pause " + spmId + " " + bizCode);
    }

    public static void onPageDestroy(Object page) {
        Log.i(TAG, "destroy " + page.getClass().getSimpleName());
    }

    public static void click(Object page, String spmId, String bizCode) {
        Log.i(TAG, "click " + spmId + " " + bizCode);
    }
}
