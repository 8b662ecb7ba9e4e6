/*
 * When run, registers an IAP user-change observer with the LoginService found through the
 * launcher's micro-application context; nothing is registered if that service is not found. On
 * each login notification the observer logs the event and calls
 * LangUpdateUserCustomHelper.updateLocaleLanguage, while logout and user-change notifications are
 * ignored. run either hands the call to DexAOPEntry or does the registration directly, depending
 * on a flag bit and the runtime class.
 */
package com.alipay.wallethk.language;

import com.alipay.dexaop.DexAOPCenter;
import com.alipay.dexaop.DexAOPEntry;
import com.alipay.iap.android.common.product.delegate.IAPLoginUserInfo;
import com.alipay.iap.android.common.product.delegate.IAPUserChangeObserver;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.mobile.framework.service.ext.security.LoginService;

@MpaasClassInfo(BundleName = "android-phone-wallethk-language", ExportJarName = "unknown", Level = "product", Product = ":android-phone-wallethk-language")
public class LanguageUserChangeObserver implements com.alipay.dexaop.stub.java.lang.Runnable_run__stub, Runnable {
    public static ChangeQuickRedirect redirectTarget;
    /**
     * One instance per object, so every registration made by this object adds the same observer.
     */
    private IAPUserChangeObserver userChangeObserver = new IAPUserChangeObserver() {
        public static ChangeQuickRedirect redirectTarget;

        public void onUserLogin(IAPLoginUserInfo userInfo) {
            if (redirectTarget == null || !PatchProxy.proxy(new Object[]{userInfo}, this, redirectTarget, false, "35", new Class[]{IAPLoginUserInfo.class}, Void.TYPE).isSupported) {
                LoggerFactory.getTraceLogger().info("UserChangeObserver", "UserChange Login");
                LangUpdateUserCustomHelper.updateLocaleLanguage();
            }
        }

        public void onUserLogout() {
        }

        public void onUserChanged(IAPLoginUserInfo userInfo) {
        }
    };

    private void __run_stub_private() {
        if (redirectTarget == null || !PatchProxy.proxy(new Object[0], this, redirectTarget, false, "34", new Class[0], Void.TYPE).isSupported) {
            LoginService loginService = (LoginService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(LoginService.class.getName());
            if (loginService != null) {
                loginService.getUserDelegate().addUserChangeObserver(this.userChangeObserver);
            }
        }
    }

    public void __run_stub() {
        __run_stub_private();
    }

    @Override
    public void run() {
        // Only an exact LanguageUserChangeObserver with bit 2 of DexAOPCenter.sFlag set is routed
        // to DexAOPEntry; otherwise, as in any subclass, the registration runs here.
        if ((DexAOPCenter.sFlag & 2) != 0 && getClass() == LanguageUserChangeObserver.class) {
            DexAOPEntry.java_lang_Runnable_run_proxy(LanguageUserChangeObserver.class, this);
            return;
        }
        __run_stub_private();
    }
}
