/*
 * Handles a broadcast by deciding whether to push users off a non-default language. Two conditions
 * must hold: the client language flag differs from code 3, and the remote config switch
 * "LANGUAGE_EN_EMERGENCY_SHUTDOWN" reads "YES". Then a notice dialog that the user cannot dismiss
 * is shown on the current top activity. Its button opens EmergencyLanguageSwitchActivity, which
 * resets the language. The dialogRef field carries the last shown dialog across receives so
 * repeated broadcasts don't stack dialogs. Showing always happens on the main thread, either
 * directly or posted through runOnUiThread.
 */
package com.alipay.wallethk.language.emergency;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.alipay.dexaop.DexAOPCenter;
import com.alipay.dexaop.DexAOPEntry;
import com.alipay.dexaop.stub.android.content.BroadcastReceiver_onReceive_androidcontentContext;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.antui.basic.AUDialog;
import com.alipay.mobile.antui.dialog.AUNoticeDialog;
import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.AlipayApplication;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.mobile.framework.locale.LocaleHelper;
import com.alipay.wallethk.language.R;
import com.alipay.wallethk.language.util.ResourcesUtil;

import java.lang.ref.WeakReference;

@MpaasClassInfo(BundleName = "android-phone-wallethk-language", ExportJarName = "unknown", Level = "product", Product = ":android-phone-wallethk-language")
public class EmergencyProcessLoginReceiver extends BroadcastReceiver
        implements BroadcastReceiver_onReceive_androidcontentContext.androidcontentIntent_stub {
    /**
     * Locale flag treated as the default language; it is compared against LocaleHelper here and
     * passed to setNewLocale by the switch activity.
     */
    public static final int DEFAULT_LANGUAGE_CODE = 3;
    public static ChangeQuickRedirect redirectTarget;
    /**
     * Weak so a remembered dialog does not keep it or its activity from being collected; a null
     * get() is treated like no dialog.
     */
    private WeakReference<AUNoticeDialog> dialogRef;

    private void __onReceive_stub_private(final Context context, Intent intent) {
        if (redirectTarget == null || !PatchProxy.proxy(new Object[]{context, intent}, this, redirectTarget, false, "37", new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
            // Already on the default language, so there is nothing to switch away from and no
            // config lookup is done.
            if (LocaleHelper.getInstance().getAlipayLocaleFlag() == DEFAULT_LANGUAGE_CODE) {
                LoggerFactory.getTraceLogger().debug("EmergencyProcessLoginReceiver", "Skip emergency process.Client is default language.LanguageCode:3");
                return;
            }
            // A missing config value gives null, and "YES".equalsIgnoreCase(null) is false, so an
            // absent switch means off.
            String emerUrl = ((ConfigService) AlipayApplication.getInstance().getMicroApplicationContext().findServiceByInterface(ConfigService.class.getName())).getConfig("LANGUAGE_EN_EMERGENCY_SHUTDOWN");
            LoggerFactory.getTraceLogger().debug("EmergencyProcessLoginReceiver", "Remote emergency switch:" + emerUrl);
            // Matching ignores case, so "yes" also triggers; patch id "38" can independently veto
            // the dialog path after the switch is on.
            if ("YES".equalsIgnoreCase(emerUrl) && (redirectTarget == null || !PatchProxy.proxy(new Object[0], this, redirectTarget, false, "38", new Class[0], Void.TYPE).isSupported)) {
                LoggerFactory.getTraceLogger().info("EmergencyProcessLoginReceiver", "show dialog.");
                // The top activity is held weakly by the framework, so both the reference and its
                // referent may be null.
                WeakReference<Activity> topActivityWeakReference = AlipayApplication.getInstance().getMicroApplicationContext().getTopActivity();
                final Activity topActivity;
                if (topActivityWeakReference != null) {
                    topActivity = topActivityWeakReference.get();
                } else {
                    topActivity = null;
                }
                LoggerFactory.getTraceLogger().info("EmergencyProcessLoginReceiver", "topActivity: " + topActivity);
                // Three outcomes follow: no top activity logs and stops, the switch activity
                // itself on top shows nothing, and any other activity gets the dialog.
                if (topActivity == null) {
                    LoggerFactory.getTraceLogger().info("EmergencyProcessLoginReceiver", "Skip show dialog,topActivity is null.");
                } else if (EmergencyLanguageSwitchActivity.class.isInstance(topActivity)) {
                } else {
                    // A dialog already showing on the same activity (its context wraps the
                    // activity) is kept, so duplicates don't stack. One left on an older activity
                    // is dismissed and replaced on the new top.
                    if (this.dialogRef != null) {
                        AUDialog emdialog = this.dialogRef.get();
                        if (emdialog != null && emdialog.isShowing()) {
                            // The dialog's context is a wrapper around the activity it was built
                            // with, so comparing the base context by identity tells whether it
                            // already sits on the current top.
                            if (((ContextWrapper) emdialog.getContext()).getBaseContext() == topActivity) {
                                LoggerFactory.getTraceLogger().info("EmergencyProcessLoginReceiver", "Skip show dialog,dialog is existing.");
                                return;
                            } else {
                                // Dismissing here and falling through means the old dialog is
                                // replaced by a new one on the new top activity.
                                emdialog.dismiss();
                                LoggerFactory.getTraceLogger().info("EmergencyProcessLoginReceiver", "Dialog's Activity is not current top activity,dismiss dialog.");
                            }
                        }
                    }
                    // Patch id "39" may supply the main-thread answer; otherwise the current
                    // thread is compared with the main Looper's thread.
                    boolean isMainThread = false;
                    PatchProxyResult proxyResult = null;
                    if (redirectTarget != null) {
                        proxyResult = PatchProxy.proxy(new Object[0], this, redirectTarget, false, "39", new Class[0], Boolean.TYPE);
                    }
                    if (proxyResult != null && proxyResult.isSupported) {
                        isMainThread = ((Boolean) proxyResult.result).booleanValue();
                    } else if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                        isMainThread = true;
                    }
                    if (isMainThread) {
                        showAlertDialog(topActivity);
                    } else {
                        // Dialogs must be shown on the UI thread, so a broadcast handled elsewhere
                        // posts the work to the activity.
                        topActivity.runOnUiThread(new Runnable() {
                            public void run() {
                                // Inside the Runnable, this is the Runnable itself, so the patch
                                // hook sees the anonymous class, not the receiver.
                                if (redirectTarget == null || !PatchProxy.proxy(new Object[0], this, redirectTarget, false, "41", new Class[0], Void.TYPE).isSupported) {
                                    showAlertDialog(topActivity);
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Builds the emergency notice with an empty title and the tip and button text from this
     * bundle's resources. It blocks Back, touch-outside and cancel, and shows it on the given
     * activity. Any Throwable while building or showing is logged and swallowed, leaving dialogRef
     * unchanged.
     */
    final void showAlertDialog(final Activity activity) {
        if (redirectTarget == null || !PatchProxy.proxy(new Object[]{activity}, this, redirectTarget, false, "40", new Class[]{Activity.class}, Void.TYPE).isSupported) {
            LoggerFactory.getTraceLogger().info("EmergencyProcessLoginReceiver", "alertDialog is invoked.");
            try {
                AUNoticeDialog.OnClickPositiveListener positiveListener = new AUNoticeDialog.OnClickPositiveListener() {
                    public void onClick() {
                        if (redirectTarget == null || !PatchProxy.proxy(new Object[0], this, redirectTarget, false, "42", new Class[0], Void.TYPE).isSupported) {
                            // The switch activity is started from the same activity the dialog
                            // belongs to, so it opens on top of it.
                            Intent intent = new Intent(activity, EmergencyLanguageSwitchActivity.class);
                            DexAOPEntry.android_content_Context_startActivity_proxy(activity, intent);
                        }
                    }
                };
                // Consume every key so the dialog cannot be dismissed with Back
                DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        return true;
                    }
                };
                // ResourcesUtil returns "" when a lookup fails, so a missing string gives blank
                // text instead of an exception.
                AUNoticeDialog alertDialog = new AUNoticeDialog(activity, "", ResourcesUtil.getResourceString(R.string.language_emergency_tip), ResourcesUtil.getResourceString(R.string.language_emergency_button_name), null);
                alertDialog.setPositiveListener(positiveListener);
                alertDialog.setOnKeyListener(keyListener);
                alertDialog.setCancelable(false);
                alertDialog.setCanceledOnTouchOutside(false);
                DexAOPEntry.android_app_Dialog_show_proxy(alertDialog);
                // Recorded only after show returns, so a failed show keeps the previous reference
                // and the next receive does not see a dialog that never appeared.
                this.dialogRef = new WeakReference<>(alertDialog);
                // The two Chinese log lines record success and failure of showing the dialog.
                LoggerFactory.getTraceLogger().info("EmergencyProcessLoginReceiver", "应急预案弹框成功");
            } catch (Throwable th) {
                LoggerFactory.getTraceLogger().info("EmergencyProcessLoginReceiver", "应急预案弹框失败");
            }
        }
    }

    /**
     * Entry point the DexAOP proxy calls back into, sharing the same body as the direct path.
     */
    public void __onReceive_stub(Context context, Intent intent) {
        __onReceive_stub_private(context, intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Route through the DexAOP hook when it is enabled for this exact class
        if ((DexAOPCenter.sFlag & 2) != 0 && getClass() == EmergencyProcessLoginReceiver.class) {
            DexAOPEntry.android_content_BroadcastReceiver_onReceive_proxy(EmergencyProcessLoginReceiver.class, this, context, intent);
            return;
        }
        __onReceive_stub_private(context, intent);
    }
}
