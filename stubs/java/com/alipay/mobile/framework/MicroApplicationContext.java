package com.alipay.mobile.framework;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.framework.app.ActivityApplication;
import com.alipay.mobile.framework.service.common.RpcService;
import com.alipay.mobile.framework.service.ext.security.AuthService;
import com.alipay.mobile.framework.service.ext.security.LoginService;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host's micro-app context: the services it hands to bundles, the micro-apps
 * that open pages, and the page on top (the resumed activity).
 */
public class MicroApplicationContext {
    /** Intent extra naming the micro-app that opened a page. */
    public static final String EXTRA_APP = "mpaas_app";
    private final Application application;
    private final Map<String, Object> services = new HashMap<>();
    private final Map<String, ActivityApplication> apps = new HashMap<>();
    private WeakReference<Activity> topActivity;

    MicroApplicationContext(Application application) {
        this.application = application;
        LoginService loginService = new LoginService(application);
        services.put(LoginService.class.getName(), loginService);
        services.put(AuthService.class.getName(), loginService);
        services.put(ConfigService.class.getName(), new ConfigService());
        services.put(RpcService.class.getName(), new RpcService(loginService));
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity activity) {
                topActivity = new WeakReference<>(activity);
            }

            public void onActivityPaused(Activity activity) {
                if (topActivity != null && topActivity.get() == activity) {
                    topActivity = null;
                }
            }

            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public Object findServiceByInterface(String interfaceName) {
        return services.get(interfaceName);
    }

    /** Opens a page for a micro-app; the page finds its app again through EXTRA_APP. */
    public void startActivity(ActivityApplication app, Intent intent) {
        String appKey = String.valueOf(System.identityHashCode(app));
        apps.put(appKey, app);
        intent.putExtra(EXTRA_APP, appKey);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    public ActivityApplication findAppByKey(String appKey) {
        return apps.get(appKey);
    }

    public WeakReference<Activity> getTopActivity() {
        return topActivity;
    }
}
