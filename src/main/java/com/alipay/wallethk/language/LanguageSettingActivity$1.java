/*
 * Handles a tap on a row of the language list by looking up the tapped LocaleInfo in the
 * activity's adapter. If that entry is non-null, available and differs from the activity's
 * selectedLanguage, it either marks it at once or first asks in a dialog whose positive button
 * marks it. Both paths end in LanguageSettingActivity.applyLocale(LocaleInfo), and the app
 * language itself is not changed here.
 */
package com.alipay.wallethk.language;

import android.view.View;
import android.widget.AdapterView;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.antui.dialog.AUNoticeDialog;
import com.alipay.dexaop.DexAOPEntry;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallethk-language", ExportJarName = "unknown", Level = "product", Product = ":android-phone-wallethk-language")
public class LanguageSettingActivity$1 implements AdapterView.OnItemClickListener {
    public static ChangeQuickRedirect redirectTarget;
    final LanguageSettingActivity activity;

    LanguageSettingActivity$1(LanguageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The body runs unless a redirect target is installed and PatchProxy reports the call as
        // supported, the guard pattern used throughout these classes.
        if (redirectTarget == null || !PatchProxy.proxy(new Object[]{adapterView, view, Integer.valueOf(position), Long.valueOf(id)}, this, redirectTarget, false, "31", new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            LocaleInfo localeInfo = this.activity.languageAdapter.getLocaleInfo(position);
            // Tapping the row already marked is ignored: with selectedLanguage 3, only a row whose
            // languageId is not 3 goes on.
            if ((LanguageSettingActivity.redirectTarget == null || !PatchProxy.proxy(new Object[]{localeInfo}, this.activity, LanguageSettingActivity.redirectTarget, false, "24", new Class[]{LocaleInfo.class}, Void.TYPE).isSupported) && localeInfo != null && localeInfo.available && localeInfo.languageId != this.activity.selectedLanguage) {
                // onCreate sets applyImmediately to true, so there a tap marks the row directly;
                // the dialog path is taken only while the flag is false.
                if (!this.activity.applyImmediately) {
                    if (LanguageSettingActivity.redirectTarget == null || !PatchProxy.proxy(new Object[]{localeInfo}, this.activity, LanguageSettingActivity.redirectTarget, false, "27", new Class[]{LocaleInfo.class}, Void.TYPE).isSupported) {
                        AUNoticeDialog alert = new AUNoticeDialog(this.activity, this.activity.getString(R.string.dialog_title_switch_language), this.activity.getString(R.string.dialog_switch_language_desc, localeInfo.displayName), this.activity.getString(R.string.button_switch_language), this.activity.getString(R.string.button_cancel), true);
                        // LanguageSettingActivity$3 keeps this LocaleInfo, so the row is marked
                        // only if the user confirms.
                        alert.setPositiveListener(new LanguageSettingActivity$3(this.activity, localeInfo));
                        DexAOPEntry.android_app_Dialog_show_proxy(alert);
                        return;
                    }
                    return;
                }
                this.activity.applyLocale(localeInfo);
            }
        }
    }
}
