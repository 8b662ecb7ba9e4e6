/*
 * Shows a black screen and resets the app language to the default locale code shared with
 * EmergencyProcessLoginReceiver. onCreate decides how the body runs. For this exact class it goes
 * through the DexAOP proxy, which calls back via __onCreate_stub. Subclasses run the body
 * directly. The body first asks PatchProxy whether a hot patch replaces it.
 */
package com.alipay.wallethk.language.emergency;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.alipay.dexaop.DexAOPEntry;
import com.alipay.dexaop.stub.android.app.Activity_onCreate_androidosBundle_stub;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.mobile.framework.app.ui.BaseActivity;
import com.alipay.wallethk.language.util.LanguageUtil;

@MpaasClassInfo(BundleName = "android-phone-wallethk-language", ExportJarName = "unknown", Level = "product", Product = ":android-phone-wallethk-language")
public class EmergencyLanguageSwitchActivity extends BaseActivity implements Activity_onCreate_androidosBundle_stub {

    public static ChangeQuickRedirect redirectTarget;

    private void __onCreate_stub_private(Bundle savedInstanceState) {
        // If a patch target is installed and reports the call as supported, the patch has handled
        // onCreate and the whole body, including super.onCreate, is skipped.
        if (redirectTarget == null || !PatchProxy.proxy(new Object[]{savedInstanceState}, this, redirectTarget, false, "36", new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            // Opaque black window background.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            // Passes the shared default code 3 with null currentLang and bundle, so LanguageUtil
            // sends LocaleHelper only the numeric type.
            LanguageUtil.setAppLanguage(this, EmergencyProcessLoginReceiver.DEFAULT_LANGUAGE_CODE, null, null);
        }
    }

    /**
     * Entry point the DexAOP proxy calls back into, so hooked and direct paths share one body.
     */
    public void __onCreate_stub(Bundle savedInstanceState) {
        __onCreate_stub_private(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Subclasses run the body directly; this class goes through the DexAOP hook
        if (getClass() != EmergencyLanguageSwitchActivity.class) {
            __onCreate_stub_private(savedInstanceState);
            return;
        }
        DexAOPEntry.android_app_Activity_onCreate_proxy(EmergencyLanguageSwitchActivity.class, this, savedInstanceState);
    }
}
