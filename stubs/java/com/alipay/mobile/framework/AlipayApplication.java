package com.alipay.mobile.framework;

import android.app.Application;

/**
 * Stand-in for the host's Application, which loads the bundles: it holds the micro-app context
 * and the bundles' resources.
 */
public class AlipayApplication extends Application {
    private static AlipayApplication instance;
    private MicroApplicationContext microApplicationContext;
    private BundleContext bundleContext;

    public static AlipayApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        microApplicationContext = new MicroApplicationContext(this);
        bundleContext = new BundleContext(this);
    }

    public MicroApplicationContext getMicroApplicationContext() {
        return microApplicationContext;
    }

    public BundleContext getBundleContext() {
        return bundleContext;
    }
}
