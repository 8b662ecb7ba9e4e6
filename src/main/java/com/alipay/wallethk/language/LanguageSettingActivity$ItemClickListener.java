/*
 * Handles a tap on a row of the language list. It looks up the LocaleInfo at the tapped position
 * in the activity's adapter and applies it at once, without the login check or server request that
 * the confirm button makes.
 */
package com.alipay.wallethk.language;

import android.view.View;
import android.widget.AdapterView;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallethk-language", ExportJarName = "unknown", Level = "product", Product = ":android-phone-wallethk-language")
public class LanguageSettingActivity$ItemClickListener implements AdapterView.OnItemClickListener {
    public static ChangeQuickRedirect patchRedirect;
    final LanguageSettingActivity activity;

    LanguageSettingActivity$ItemClickListener(LanguageSettingActivity languageSettingActivity) {
        this.activity = languageSettingActivity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // When a patch reports that it handled the call, the listener returns without applying any
        // locale.
        if (patchRedirect != null && PatchProxy.proxy(new Object[]{adapterView, view, Integer.valueOf(i), Long.valueOf(j)}, this, patchRedirect, false, "32", new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only the position i is used to pick the locale, and the row id j is ignored.
        this.activity.applyLocale(this.activity.languageAdapter.getLocaleInfo(i));
    }
}
