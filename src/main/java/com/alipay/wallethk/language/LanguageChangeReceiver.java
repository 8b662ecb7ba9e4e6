/*
 * Reacts to a broadcast carrying a "language" extra by sending that language to the server as the
 * user's LOCALE setting. It does so only when an AuthService is found and reports the user logged
 * in. The value is kept in pendingLanguage and sent through
 * LangUpdateUserCustomHelper.updateUserCustom2 with updateSubscriber. If that call reports
 * failure, the value is sent once more with retrySubscriber, which only logs; exceptions are
 * logged by both subscribers and never retried. onReceive either hands the broadcast to
 * DexAOPEntry or calls __onReceive_stub_private directly.
 */
package com.alipay.wallethk.language;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alipay.dexaop.DexAOPCenter;
import com.alipay.dexaop.DexAOPEntry;
import com.alipay.dexaop.stub.android.content.BroadcastReceiver_onReceive_androidcontentContext;
import com.alipay.imobilewallet.common.facade.result.UpdateUserCustomResult;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.beehive.rpc.RpcSubscriber;
import com.alipay.mobile.beehive.rpc.RpcTask;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.AlipayApplication;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.mobile.framework.service.ext.security.AuthService;

@MpaasClassInfo(BundleName = "android-phone-wallethk-language", ExportJarName = "unknown", Level = "product", Product = ":android-phone-wallethk-language")
public class LanguageChangeReceiver extends BroadcastReceiver
        implements BroadcastReceiver_onReceive_androidcontentContext.androidcontentIntent_stub {
    public static ChangeQuickRedirect redirectTarget;
    /**
     * Holds the language from the latest accepted broadcast. The retry reads this field when the
     * first call fails, so if a newer broadcast arrives in between, the retry sends the newer
     * value.
     */
    private String pendingLanguage;
    /**
     * First-attempt subscriber; its onFail is the only place a retry is started.
     */
    private RpcSubscriber<UpdateUserCustomResult> updateSubscriber = new RpcSubscriber<UpdateUserCustomResult>() {
        public static ChangeQuickRedirect redirectTarget;

        @Override // com.alipay.mobile.beehive.rpc.RpcSubscriber
        public void onSuccess(Object obj) {
            UpdateUserCustomResult updateUserCustomResult = (UpdateUserCustomResult) obj;
            if (redirectTarget == null || !PatchProxy.proxy(new Object[]{updateUserCustomResult}, this, redirectTarget, false, "16", new Class[]{UpdateUserCustomResult.class}, Void.TYPE).isSupported) {
                super.onSuccess(updateUserCustomResult);
                LoggerFactory.getTraceLogger().info("LanguageChangeReceiver", "UpdateUserCustomResult language success");
            }
        }

        @Override // com.alipay.mobile.beehive.rpc.RpcSubscriber
        public void onFail(Object obj) {
            UpdateUserCustomResult updateUserCustomResult = (UpdateUserCustomResult) obj;
            if (redirectTarget == null || !PatchProxy.proxy(new Object[]{updateUserCustomResult}, this, redirectTarget, false, "17", new Class[]{UpdateUserCustomResult.class}, Void.TYPE).isSupported) {
                super.onFail(updateUserCustomResult);
                if (updateUserCustomResult != null) {
                    LoggerFactory.getTraceLogger().error("LanguageChangeReceiver", "UpdateUserCustomResult fail: " + updateUserCustomResult.errorReason);
                }
                // Retries only when a non-empty language is pending, and uses retrySubscriber,
                // whose onFail does not retry. So at most two requests go out per broadcast.
                if (!TextUtils.isEmpty(LanguageChangeReceiver.this.pendingLanguage)) {
                    LangUpdateUserCustomHelper.updateUserCustom2("LOCALE", LanguageChangeReceiver.this.pendingLanguage, LanguageChangeReceiver.this.retrySubscriber);
                }
            }
        }

        @Override // com.alipay.mobile.beehive.rpc.RpcSubscriber
        public void onException(Exception exc, RpcTask rpcTask) {
            if (redirectTarget == null || !PatchProxy.proxy(new Object[]{exc, rpcTask}, this, redirectTarget, false, "18", new Class[]{Exception.class, RpcTask.class}, Void.TYPE).isSupported) {
                super.onException(exc, rpcTask);
                LoggerFactory.getTraceLogger().error("LanguageChangeReceiver", exc);
            }
        }
    };
    /**
     * Used only for the retry. Its success and failure messages differ from the first attempt's,
     * so the two attempts can be told apart in the trace log.
     */
    private RpcSubscriber<UpdateUserCustomResult> retrySubscriber = new RpcSubscriber<UpdateUserCustomResult>() {
        public static ChangeQuickRedirect redirectTarget;

        @Override // com.alipay.mobile.beehive.rpc.RpcSubscriber
        public void onSuccess(Object obj) {
            UpdateUserCustomResult updateUserCustomResult = (UpdateUserCustomResult) obj;
            if (redirectTarget == null || !PatchProxy.proxy(new Object[]{updateUserCustomResult}, this, redirectTarget, false, "19", new Class[]{UpdateUserCustomResult.class}, Void.TYPE).isSupported) {
                super.onSuccess(updateUserCustomResult);
                LoggerFactory.getTraceLogger().info("LanguageChangeReceiver", "RetryUpdateUserCustomResult language success");
            }
        }

        @Override // com.alipay.mobile.beehive.rpc.RpcSubscriber
        public void onFail(Object obj) {
            UpdateUserCustomResult updateUserCustomResult = (UpdateUserCustomResult) obj;
            if (redirectTarget == null || !PatchProxy.proxy(new Object[]{updateUserCustomResult}, this, redirectTarget, false, "20", new Class[]{UpdateUserCustomResult.class}, Void.TYPE).isSupported) {
                super.onFail(updateUserCustomResult);
                if (updateUserCustomResult != null) {
                    LoggerFactory.getTraceLogger().error("LanguageChangeReceiver", "RetryUpdateUserCustomResult fail: " + updateUserCustomResult.errorReason);
                }
            }
        }

        @Override // com.alipay.mobile.beehive.rpc.RpcSubscriber
        public void onException(Exception exc, RpcTask rpcTask) {
            if (redirectTarget == null || !PatchProxy.proxy(new Object[]{exc, rpcTask}, this, redirectTarget, false, "21", new Class[]{Exception.class, RpcTask.class}, Void.TYPE).isSupported) {
                super.onException(exc, rpcTask);
                LoggerFactory.getTraceLogger().error("LanguageChangeReceiver", exc);
            }
        }
    };

    /**
     * Handles each broadcast: it looks up AuthService and reads the extra, and leaves without
     * sending when either is missing or the user is not logged in.
     */
    private void __onReceive_stub_private(Context context, Intent intent) {
        if (redirectTarget == null || !PatchProxy.proxy(new Object[]{context, intent}, this, redirectTarget, false, "15", new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
            AlipayApplication instance = AlipayApplication.getInstance();
            AuthService authService = (AuthService) instance.getMicroApplicationContext().findServiceByInterface(AuthService.class.getName());
            String str = null;
            // Reading the extra is wrapped in try/catch, so a failure while reading the intent's
            // extras is logged and then treated like a missing language.
            try {
                str = intent.getStringExtra("language");
            } catch (Exception e) {
                LoggerFactory.getTraceLogger().error("LanguageChangeReceiver", e);
            }
            if (str == null || authService == null) {
                return;
            }
            if (!authService.isLogin()) {
                LoggerFactory.getTraceLogger().info("LanguageChangeReceiver", "Not login. ignore UpdateUserCustomRequest");
                return;
            }
            // Stored before the request is sent so that the failure callback can read it for the
            // retry.
            this.pendingLanguage = str;
            LangUpdateUserCustomHelper.updateUserCustom2("LOCALE", str, this.updateSubscriber);
        }
    }

    /**
     * Public entry required by the implemented stub interface; it runs the same body as a direct
     * onReceive.
     */
    public void __onReceive_stub(Context context, Intent intent) {
        __onReceive_stub_private(context, intent);
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // Route through the DexAOP proxy when receiver interception is enabled
        if ((DexAOPCenter.sFlag & 2) != 0 && getClass() == LanguageChangeReceiver.class) {
            DexAOPEntry.android_content_BroadcastReceiver_onReceive_proxy(LanguageChangeReceiver.class, this, context, intent);
            return;
        }
        __onReceive_stub_private(context, intent);
    }
}
