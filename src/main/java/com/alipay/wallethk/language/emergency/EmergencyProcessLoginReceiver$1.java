/*
 * Runnable that shows an alert dialog on a captured activity by calling showAlertDialog on the
 * receiver it was built with. run either hands the call to DexAOPEntry or runs the private body,
 * which first lets PatchProxy claim the call.
 */
package com.alipay.wallethk.language.emergency;

import android.app.Activity;

import com.alipay.dexaop.DexAOPCenter;
import com.alipay.dexaop.DexAOPEntry;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallethk-language", Product = ":android-phone-wallethk-language", ExportJarName = "unknown", Level = "product")
public class EmergencyProcessLoginReceiver$1 implements com.alipay.dexaop.stub.java.lang.Runnable_run__stub, Runnable {
    /**
     * Static, so shared by every instance; while it is null, the private body skips PatchProxy and
     * always shows the dialog.
     */
    public static ChangeQuickRedirect runnableRedirectTarget;
    final EmergencyProcessLoginReceiver receiver;
    final Activity topActivity;

    EmergencyProcessLoginReceiver$1(EmergencyProcessLoginReceiver emergencyProcessLoginReceiver, Activity activity) {
        this.receiver = emergencyProcessLoginReceiver;
        this.topActivity = activity;
    }

    private void __run_stub_private() {
        // If PatchProxy reports the call as supported, the dialog is not shown here.
        if (runnableRedirectTarget == null || !PatchProxy.proxy(new Object[0], this, runnableRedirectTarget, false, "48", new Class[0], Void.TYPE).isSupported) {
            this.receiver.showAlertDialog(this.topActivity);
        }
    }

    /**
     * Goes straight to the private body, without the flag check that run makes.
     */
    public void __run_stub() {
        __run_stub_private();
    }

    @Override
    public void run() {
        // The exact-class check sends only instances of this class, not subclasses, through the
        // proxy.
        if ((DexAOPCenter.sFlag & 2) != 0 && getClass() == EmergencyProcessLoginReceiver$1.class) {
            DexAOPEntry.java_lang_Runnable_run_proxy(EmergencyProcessLoginReceiver$1.class, this);
            return;
        }
        __run_stub_private();
    }
}
