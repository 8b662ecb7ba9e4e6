package com.alipay.mobile.framework.app.ui;

import android.app.ActivityManager;

/**
 * Stand-in for the host's page helper.
 */
public class ActivityHelper {
    /** Whether the app's process is still in the foreground. */
    public static boolean isBrought2Foreground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
