package com.alipay.mobile.framework;

import android.content.Context;
import android.content.res.Resources;

/**
 * Stand-in for the host's bundle registry. Here every bundle's resources are packed into the
 * host's own, so each bundle name leads to them.
 */
public class BundleContext {
    private final Context context;

    BundleContext(Context context) {
        this.context = context;
    }

    public Resources getResourcesByBundle(String bundleName) {
        return context.getResources();
    }
}
