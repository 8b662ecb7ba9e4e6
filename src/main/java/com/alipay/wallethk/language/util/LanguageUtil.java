/*
 * Switches the app locale to a numeric language type through LocaleHelper. It then updates the
 * logging context's language from the locale description LocaleHelper now reports, so log records
 * follow the new language.
 */
package com.alipay.wallethk.language.util;

import android.app.Activity;
import android.os.Bundle;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.mobile.framework.locale.LocaleHelper;

@MpaasClassInfo(BundleName = "android-phone-wallethk-language", ExportJarName = "unknown", Level = "product", Product = ":android-phone-wallethk-language")
public class LanguageUtil {
    public static ChangeQuickRedirect redirectTarget;

    public static void setAppLanguage(Activity activity, int type, String currentLang, Bundle bundle) {
        // The static method passes null as the instance and true as the static flag to PatchProxy.
        if (redirectTarget == null || !PatchProxy.proxy(new Object[]{activity, type, currentLang, bundle}, null, redirectTarget, true, "43", new Class[]{Activity.class, Integer.TYPE, String.class, Bundle.class}, Void.TYPE).isSupported) {
            LocaleHelper.getInstance().setNewLocale(type, activity, currentLang, bundle);
            // Must run after setNewLocale so getAlipayLocaleDes reads the locale just applied, not
            // the previous one.
            LoggerFactory.getLogContext().setLanguage(LocaleHelper.getInstance().getAlipayLocaleDes());
        }
    }
}
