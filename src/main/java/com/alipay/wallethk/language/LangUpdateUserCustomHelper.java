/*
 * Pushes the user's display language to the server as a custom setting under the key "LOCALE".
 * updateLocaleLanguage reads the current language flag from LocaleHelper, turns it into a locale
 * string and hands it to updateUserCustom2. updateUserCustom2 wraps the key and value in an
 * UpdateUserCustomRequest and runs it through RpcRunner against the UserCustomFacade proxy.
 * Outcomes come back only through the RpcSubscriber passed in, and the one used here just logs
 * them. Each method first offers its call to PatchProxy when redirectTarget is set, and returns
 * early if the proxy reports it handled the call.
 */
package com.alipay.wallethk.language;

import android.text.TextUtils;

import com.alipay.imobilewallet.common.facade.custom.UserCustomFacade;
import com.alipay.imobilewallet.common.facade.request.UpdateUserCustomRequest;
import com.alipay.imobilewallet.common.facade.result.UpdateUserCustomResult;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.beehive.rpc.BaseRpcResultProcessor;
import com.alipay.mobile.beehive.rpc.RpcRunConfig;
import com.alipay.mobile.beehive.rpc.RpcRunnable;
import com.alipay.mobile.beehive.rpc.RpcRunner;
import com.alipay.mobile.beehive.rpc.RpcSubscriber;
import com.alipay.mobile.beehive.rpc.RpcTask;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.mobile.framework.locale.LocaleHelper;
import com.alipay.mobile.framework.service.common.RpcService;

@MpaasClassInfo(BundleName = "android-phone-wallethk-language", ExportJarName = "unknown", Level = "product", Product = ":android-phone-wallethk-language")
public class LangUpdateUserCustomHelper {
    /**
     * Nothing in this class assigns it; while it stays null, every method here skips the
     * PatchProxy check and runs its own body.
     */
    public static ChangeQuickRedirect redirectTarget;

    public static void updateLocaleLanguage() {
        // Returns without sending when PatchProxy takes the call or when no LocaleHelper instance
        // exists, since every later step reads from that instance.
        if (redirectTarget != null && PatchProxy.proxy(new Object[0], null, redirectTarget, true, "1", new Class[0], Void.TYPE).isSupported || LocaleHelper.getInstance() == null) {
            return;
        }
        int currentFlag = LocaleHelper.getInstance().getCurrentLanguage();
        // A flag of -1 is skipped, as is a flag whose locale string is null or empty, so the
        // server is never sent a blank LOCALE value.
        if (currentFlag != -1) {
            String locale = LocaleHelper.getInstance().getLocaleDesByFlag(currentFlag);
            if (!TextUtils.isEmpty(locale)) {
                // This subscriber only logs and never retries, so a failed update is dropped until
                // the method is called again.
                updateUserCustom2("LOCALE", locale, new RpcSubscriber<UpdateUserCustomResult>() {
                    public static ChangeQuickRedirect redirectTarget;

                    @Override
                    public final void onFail(Object obj) {
                        UpdateUserCustomResult updateUserCustomResult = (UpdateUserCustomResult) obj;
                        if (redirectTarget == null || !PatchProxy.proxy(new Object[]{updateUserCustomResult}, this, redirectTarget, false, "4", new Class[]{UpdateUserCustomResult.class}, Void.TYPE).isSupported) {
                            super.onFail(updateUserCustomResult);
                            // onFail may be handed a null result, so errorReason is read only when
                            // the result is non-null.
                            if (updateUserCustomResult != null) {
                                LoggerFactory.getTraceLogger().error("UpdateUserCustomHelper", "UpdateUserCustomResult fail: " + updateUserCustomResult.errorReason);
                            }
                        }
                    }

                    @Override
                    public final void onSuccess(Object obj) {
                        UpdateUserCustomResult updateUserCustomResult = (UpdateUserCustomResult) obj;
                        if (redirectTarget == null || !PatchProxy.proxy(new Object[]{updateUserCustomResult}, this, redirectTarget, false, "3", new Class[]{UpdateUserCustomResult.class}, Void.TYPE).isSupported) {
                            super.onSuccess(updateUserCustomResult);
                            LoggerFactory.getTraceLogger().info("UpdateUserCustomHelper", "UpdateUserCustomResult language success");
                        }
                    }

                    @Override
                    public final void onException(Exception exc, RpcTask rpcTask) {
                        if (redirectTarget == null || !PatchProxy.proxy(new Object[]{exc, rpcTask}, this, redirectTarget, false, "5", new Class[]{Exception.class, RpcTask.class}, Void.TYPE).isSupported) {
                            super.onException(exc, rpcTask);
                            LoggerFactory.getTraceLogger().error("UpdateUserCustomHelper", exc);
                        }
                    }
                });
            }
        }
    }

    /**
     * Sends one key/value pair through RpcRunner and reports the outcome only to subscriber. For
     * example, ("LOCALE", locale) comes from updateLocaleLanguage or from LanguageChangeReceiver.
     */
    public static void updateUserCustom2(String customKey, String customValue, RpcSubscriber<UpdateUserCustomResult> subscriber) {
        if (redirectTarget != null && PatchProxy.proxy(new Object[]{customKey, customValue, subscriber}, null, redirectTarget, true, "2", new Class[]{String.class, String.class, RpcSubscriber.class}, Void.TYPE).isSupported) {
            return;
        }
        RpcRunConfig rpcRunConfig = new RpcRunConfig();
        // A new run config is built on each call, so the exception mode set here applies only to
        // this request.
        rpcRunConfig.exceptionMode = "exception_only_overflow";
        LoggerFactory.getTraceLogger().info("UpdateUserCustomHelper", "updateSwitch customKey:" + customKey + " customValue:" + customValue);
        UpdateUserCustomRequest updateUserCustomRequest = new UpdateUserCustomRequest();
        updateUserCustomRequest.customKey = customKey;
        updateUserCustomRequest.customValue = customValue;
        // The request travels as params[0] of the trailing Object[] argument rather than being
        // captured by the runnable; execute casts it back, so that array's order must match.
        RpcRunner.runWithProcessor(rpcRunConfig, new RpcRunnable<UpdateUserCustomResult>() {
            public static ChangeQuickRedirect redirectTarget;

            public final Object execute(Object[] params) {
                if (redirectTarget != null) {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{params}, this, redirectTarget, false, "6", new Class[]{Object[].class}, UpdateUserCustomResult.class);
                    if (proxy.isSupported) {
                        return (UpdateUserCustomResult) proxy.result;
                    }
                }
                UpdateUserCustomRequest updateUserCustomRequest = (UpdateUserCustomRequest) params[0];
                // Looks up RpcService from the micro-application context on each run, takes its
                // UserCustomFacade proxy and returns the result of updateUserCustom to the runner.
                return ((UserCustomFacade) ((RpcService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(RpcService.class.getName())).getRpcProxy(UserCustomFacade.class)).updateUserCustom(updateUserCustomRequest);
            }
        }, subscriber, new BaseRpcResultProcessor<UpdateUserCustomResult>() {
            public final boolean isSuccess(Object obj) {
                UpdateUserCustomResult updateUserCustomResult = (UpdateUserCustomResult) obj;
                // A result counts as a success only when it is non-null and its success flag is
                // true; a null result or success=false is judged a failure.
                return updateUserCustomResult != null && updateUserCustomResult.success;
            }
        }, new Object[]{updateUserCustomRequest});
    }
}
