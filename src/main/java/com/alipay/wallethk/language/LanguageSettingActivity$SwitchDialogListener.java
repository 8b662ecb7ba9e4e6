/*
 * Positive-button listener for a notice dialog. It holds the LocaleInfo it was built with and,
 * when the user confirms, passes that LocaleInfo to the activity's applyLocale.
 */
package com.alipay.wallethk.language;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.antui.dialog.AUNoticeDialog;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallethk-language", ExportJarName = "unknown", Level = "product", Product = ":android-phone-wallethk-language")
public class LanguageSettingActivity$SwitchDialogListener implements AUNoticeDialog.OnClickPositiveListener {
    public static ChangeQuickRedirect patchRedirect;
    final LanguageSettingActivity activity;
    /**
     * This is fixed at construction, so confirming applies the locale captured when the listener
     * was made, even if the list selection changes afterwards.
     */
    final LocaleInfo localeInfo;

    LanguageSettingActivity$SwitchDialogListener(LanguageSettingActivity languageSettingActivity, LocaleInfo localeInfo) {
        this.activity = languageSettingActivity;
        this.localeInfo = localeInfo;
    }

    @Override // com.alipay.mobile.antui.dialog.AUNoticeDialog.OnClickPositiveListener
    public void onClick() {
        // When a patch reports that it handled the click, no locale is applied here.
        if (patchRedirect == null || !PatchProxy.proxy(new Object[0], this, patchRedirect, false, "40", new Class[0], Void.TYPE).isSupported) {
            this.activity.applyLocale(this.localeInfo);
        }
    }
}
