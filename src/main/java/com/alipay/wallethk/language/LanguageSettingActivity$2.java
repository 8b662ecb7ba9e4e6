/*
 * Applies the language marked in the activity's adapter to the app through
 * LanguageUtil.setAppLanguage. It passes along a restart app id and bundle from the activity's
 * LanguageApp when one is set, then logs a tracker click for language ids 4 and 3. The activity's
 * static applyLocale(LanguageSettingActivity) creates this handler and calls onClick directly.
 */
package com.alipay.wallethk.language;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alipay.android.phone.wallet.spmtracker.SpmTracker;
import com.alipay.dexaop.DexAOPEntry;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.wallethk.language.util.LanguageUtil;

@MpaasClassInfo(BundleName = "android-phone-wallethk-language", ExportJarName = "unknown", Level = "product", Product = ":android-phone-wallethk-language")
public class LanguageSettingActivity$2 implements View.OnClickListener,
        com.alipay.dexaop.stub.android.view.View.OnClickListener_onClick_androidviewView_stub {
    public static ChangeQuickRedirect redirectTarget;
    final LanguageSettingActivity activity;

    LanguageSettingActivity$2(LanguageSettingActivity activity) {
        this.activity = activity;
    }

    private void __onClick_stub_private(View v) {
        if (redirectTarget == null || !PatchProxy.proxy(new Object[]{v}, this, redirectTarget, false, "32", new Class[]{View.class}, Void.TYPE).isSupported) {
            Bundle bundle = null;
            String restartAppId = null;
            LanguageApp languageApp = (LanguageApp) this.activity.mApp;
            if (languageApp != null) {
                restartAppId = languageApp.getRestartAppId();
                // The restart bundle is fetched only for a non-empty restart app id; otherwise the
                // bundle stays null, and both stay null when mApp is null.
                if (!TextUtils.isEmpty(restartAppId)) {
                    bundle = languageApp.getRestartBundle();
                }
            }
            // Read from the adapter rather than the activity; applyLocale(LocaleInfo) keeps the
            // two in step.
            int index = this.activity.languageAdapter.selectedLanguageId;
            LanguageUtil.setAppLanguage(this.activity, index, restartAppId, bundle);
            // Any other id is still applied but logs no click.
            if (index == 4) {
                SpmTracker.click(this.activity, "a140.b5704.c12513.d22944", "alipayhkapp");
            } else if (index == 3) {
                SpmTracker.click(this.activity, "a140.b5704.c12513.d22943", "alipayhkapp");
            }
        }
    }

    public void __onClick_stub(View v) {
        __onClick_stub_private(v);
    }

    @Override
    public void onClick(View v) {
        // A subclass runs the body directly; an exact instance hands the call to DexAOPEntry.
        if (getClass() != LanguageSettingActivity$2.class) {
            __onClick_stub_private(v);
            return;
        }
        DexAOPEntry.android_view_View_OnClickListener_onClick_proxy(LanguageSettingActivity$2.class, this, v);
    }
}
