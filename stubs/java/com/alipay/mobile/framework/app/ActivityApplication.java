package com.alipay.mobile.framework.app;

import android.os.Bundle;

import com.alipay.mobile.framework.AlipayApplication;
import com.alipay.mobile.framework.MicroApplicationContext;

/**
 * Stand-in for the host's micro-app base class: the lifecycle that the host drives.
 */
public abstract class ActivityApplication {
    public abstract String getEntryClassName();

    public abstract void onCreate(Bundle bundle);

    public abstract void onStart();

    public abstract void onRestart(Bundle bundle);

    public abstract void onStop();

    public abstract void onDestroy(Bundle bundle);

    public Bundle getRestartBundle() {
        return null;
    }

    public String getRestartAppId() {
        return null;
    }

    public MicroApplicationContext getMicroApplicationContext() {
        return AlipayApplication.getInstance().getMicroApplicationContext();
    }

    public void destroy(Bundle bundle) {
        onDestroy(bundle);
    }
}
