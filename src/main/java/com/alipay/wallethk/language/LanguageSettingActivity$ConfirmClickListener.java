/*
 * Handles the confirm button on the language setting screen. Unless a switch config turns it off,
 * a logged-in user's chosen locale is sent to the server through LangUpdateUserCustomHelper, and
 * the result comes back through the activity's updateCallback. Otherwise the locale is applied
 * only on the device with LanguageSettingActivity.applyLocale. When patchRedirect is set and
 * PatchProxy reports the call as supported, the body is skipped.
 */
package com.alipay.wallethk.language;

import android.text.TextUtils;
import android.view.View;

import com.alipay.dexaop.DexAOPEntry;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.base.config.SwitchConfigUtils;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.AlipayApplication;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.mobile.framework.locale.LocaleHelper;
import com.alipay.mobile.framework.service.ext.security.AuthService;

@MpaasClassInfo(BundleName = "android-phone-wallethk-language", ExportJarName = "unknown", Level = "product", Product = ":android-phone-wallethk-language")
public class LanguageSettingActivity$ConfirmClickListener implements View.OnClickListener,
        com.alipay.dexaop.stub.android.view.View.OnClickListener_onClick_androidviewView_stub {
    public static ChangeQuickRedirect patchRedirect;
    final LanguageSettingActivity activity;

    LanguageSettingActivity$ConfirmClickListener(LanguageSettingActivity languageSettingActivity) {
        this.activity = languageSettingActivity;
    }

    private void __onClick_stub_private(View view) {
        if (patchRedirect == null || !PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, "33", new Class[]{View.class}, Void.TYPE).isSupported) {
            // Only the string "true", in any case, turns off the server update. A null, empty or
            // any other value lets the update go ahead.
            String configValue = SwitchConfigUtils.getConfigValue("HK_LANGUAGE_UPDATE_CUSTOM_FIRST_DISABLE");
            if (TextUtils.isEmpty(configValue) || !"true".equalsIgnoreCase(configValue)) {
                // A missing AuthService is handled the same way as a logged-out user, so both fall
                // through to applying the locale locally.
                AuthService authService = (AuthService) AlipayApplication.getInstance().getMicroApplicationContext().findServiceByInterface(AuthService.class.getName());
                if (authService != null && authService.isLogin()) {
                    // The id comes from the adapter's current selection, not from the row that was
                    // last tapped.
                    int languageId = this.activity.languageAdapter.selectedLanguageId;
                    String localeDesByFlag = LocaleHelper.getInstance().getLocaleDesByFlag(languageId);
                    // If the id maps to no locale description, nothing happens: no dialog is
                    // shown, no request is sent, and the return below still skips the local
                    // fallback.
                    if (localeDesByFlag != null && !TextUtils.isEmpty(localeDesByFlag)) {
                        // pendingLocale is set and the progress dialog is shown before the request
                        // starts, so both are already in place by the time updateCallback can run.
                        this.activity.pendingLocale = localeDesByFlag;
                        this.activity.showProgressDialog("");
                        LangUpdateUserCustomHelper.updateUserCustom2("LOCALE", localeDesByFlag, this.activity.updateCallback);
                    }
                    return;
                }
                // When logged out, the locale is applied on the device only and the server is not
                // asked to store it.
                LoggerFactory.getTraceLogger().info(LanguageSettingActivity.className, "Not login. ignore UpdateUserCustomRequest");
                LanguageSettingActivity.applyLocale(this.activity);
                return;
            }
            LoggerFactory.getTraceLogger().info(LanguageSettingActivity.className, "config is true, ignore UpdateUserCustomRequest");
            LanguageSettingActivity.applyLocale(this.activity);
        }
    }

    public void __onClick_stub(View view) {
        __onClick_stub_private(view);
    }

    // Subclasses run the body directly; this class goes through the AOP proxy
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (getClass() != LanguageSettingActivity$ConfirmClickListener.class) {
            __onClick_stub_private(view);
            return;
        }
        DexAOPEntry.android_view_View_OnClickListener_onClick_proxy(LanguageSettingActivity$ConfirmClickListener.class, this, view);
    }
}
