/*
 * Positive-button listener of the switch-language dialog built in LanguageSettingActivity$1. It
 * holds the chosen LocaleInfo and, when the user confirms, passes it to applyLocale(LocaleInfo),
 * which moves the mark and updates the confirm button but leaves the app language unchanged.
 */
package com.alipay.wallethk.language;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.antui.dialog.AUNoticeDialog;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallethk-language", ExportJarName = "unknown", Level = "product", Product = ":android-phone-wallethk-language")
public class LanguageSettingActivity$3 implements AUNoticeDialog.OnClickPositiveListener {
    public static ChangeQuickRedirect redirectTarget;
    final LocaleInfo info;
    final LanguageSettingActivity activity;

    LanguageSettingActivity$3(LanguageSettingActivity activity, LocaleInfo localeInfo) {
        this.activity = activity;
        this.info = localeInfo;
    }

    public void onClick() {
        if (redirectTarget == null || !PatchProxy.proxy(new Object[0], this, redirectTarget, false, "33", new Class[0], Void.TYPE).isSupported) {
            this.activity.applyLocale(this.info);
        }
    }
}
