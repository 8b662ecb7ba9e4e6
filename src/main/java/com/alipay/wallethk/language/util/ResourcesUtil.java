/*
 * Looks up string resources by id in this language bundle's own Resources and falls back to an
 * empty string on failure. The empty fallback means callers such as the emergency dialog never get
 * an Exception from a lookup. A hot patch may supply the string first.
 */
package com.alipay.wallethk.language.util;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.AlipayApplication;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallethk-language", ExportJarName = "unknown", Level = "product", Product = ":android-phone-wallethk-language")
public class ResourcesUtil {
    /**
     * Matches the BundleName in the class annotation; it selects which bundle's Resources the
     * lookup reads.
     */
    private static String bundleName = "android-phone-wallethk-language";
    public static ChangeQuickRedirect redirectTarget;

    public static String getResourceString(int key) {
        if (redirectTarget != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{key}, null, redirectTarget, true, "44", new Class[]{Integer.TYPE}, String.class);
            // A supported patch result is returned as is, bypassing the resource lookup entirely.
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Returned unchanged when the lookup throws, such as for an unknown id or a bundle whose
        // Resources cannot be fetched. Only Exception is caught, so an Error still propagates.
        String result = "";
        try {
            result = AlipayApplication.getInstance().getBundleContext().getResourcesByBundle(bundleName).getString(key);
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error("ResourcesUtil", "accountauthbiz get string resource by bundle name error");
        }
        return result;
    }
}
