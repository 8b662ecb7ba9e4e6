/*
 * Acts as the language micro-application: each time it is started or restarted it opens
 * LanguageSettingActivity and forwards the launch bundle as intent extras. The bundle from
 * onCreate, or the newer one from onRestart, is kept in savedBundle. The same bundle is where
 * getRestartBundle and getRestartAppId read their answers.
 */
package com.alipay.wallethk.language;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.framework.AlipayApplication;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.mobile.framework.app.ActivityApplication;

@MpaasClassInfo(BundleName = "android-phone-wallethk-language", ExportJarName = "unknown", Level = "product", Product = ":android-phone-wallethk-language")
public class LanguageApp extends ActivityApplication {
    public static ChangeQuickRedirect redirectTarget;
    /**
     * Last launch bundle. It may be null; the activity then starts with no extras and both restart
     * getters return null.
     */
    private Bundle savedBundle;

    @Override
    public String getEntryClassName() {
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        this.savedBundle = bundle;
    }

    @Override
    public void onDestroy(Bundle bundle) {
    }

    @Override
    public void onRestart(Bundle bundle) {
        if (redirectTarget == null || !PatchProxy.proxy(new Object[]{bundle}, this, redirectTarget, false, "10", new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            // The new bundle replaces the old one before the activity starts, so a restart
            // forwards its own extras rather than those from onCreate.
            this.savedBundle = bundle;
            startLanguageSettings();
        }
    }

    @Override
    public void onStart() {
        if (redirectTarget == null || !PatchProxy.proxy(new Object[0], this, redirectTarget, false, "11", new Class[0], Void.TYPE).isSupported) {
            startLanguageSettings();
        }
    }

    @Override
    public void onStop() {
    }

    private void startLanguageSettings() {
        if (redirectTarget == null || !PatchProxy.proxy(new Object[0], this, redirectTarget, false, "12", new Class[0], Void.TYPE).isSupported) {
            Context applicationContext = AlipayApplication.getInstance().getApplicationContext();
            // The intent is built on the AlipayApplication context rather than on an activity, and
            // the launch goes through the micro-application context with this app passed in.
            Intent intent = new Intent(applicationContext, LanguageSettingActivity.class);
            if (this.savedBundle != null) {
                intent.putExtras(this.savedBundle);
            }
            getMicroApplicationContext().startActivity(this, intent);
        }
    }

    @Override
    public Bundle getRestartBundle() {
        if (redirectTarget != null) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, redirectTarget, false, "13", new Class[0], Bundle.class);
            if (proxy.isSupported) {
                return (Bundle) proxy.result;
            }
        }
        if (this.savedBundle == null) {
            return null;
        }
        // Reads a nested bundle stored under "restart_bundle"; Bundle.getBundle returns null when
        // that key is absent.
        return this.savedBundle.getBundle("restart_bundle");
    }

    @Override
    public String getRestartAppId() {
        if (redirectTarget != null) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, redirectTarget, false, "14", new Class[0], String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
        }
        if (this.savedBundle == null) {
            return null;
        }
        // Reads the string under "restart_appid"; this is null when the key is absent.
        return this.savedBundle.getString("restart_appid");
    }
}
