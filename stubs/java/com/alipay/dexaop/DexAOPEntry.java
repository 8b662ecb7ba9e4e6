package com.alipay.dexaop;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.dexaop.stub.android.app.Activity_onCreate_androidosBundle_stub;
import com.alipay.dexaop.stub.android.app.Activity_onDestroy__stub;
import com.alipay.dexaop.stub.android.app.Activity_onPause__stub;
import com.alipay.dexaop.stub.android.app.Activity_onResume__stub;
import com.alipay.dexaop.stub.android.content.BroadcastReceiver_onReceive_androidcontentContext;
import com.alipay.dexaop.stub.android.view.View;
import com.alipay.dexaop.stub.java.lang.Runnable_run__stub;

/**
 * Stand-in for the host's AOP entry points. No aspect is installed, so each proxy runs its
 * target's own body, or the framework call it stands for.
 */
public class DexAOPEntry {
    public static void android_app_Activity_onCreate_proxy(Class<?> clazz, Activity_onCreate_androidosBundle_stub target, Bundle savedInstanceState) {
        target.__onCreate_stub(savedInstanceState);
    }

    public static void android_app_Activity_onDestroy_proxy(Class<?> clazz, Activity_onDestroy__stub target) {
        target.__onDestroy_stub();
    }

    public static void android_app_Activity_onPause_proxy(Class<?> clazz, Activity_onPause__stub target) {
        target.__onPause_stub();
    }

    public static void android_app_Activity_onResume_proxy(Class<?> clazz, Activity_onResume__stub target) {
        target.__onResume_stub();
    }

    public static void android_view_View_OnClickListener_onClick_proxy(Class<?> clazz, View.OnClickListener_onClick_androidviewView_stub target, android.view.View view) {
        target.__onClick_stub(view);
    }

    public static void android_content_BroadcastReceiver_onReceive_proxy(Class<?> clazz, BroadcastReceiver_onReceive_androidcontentContext.androidcontentIntent_stub target, Context context, Intent intent) {
        target.__onReceive_stub(context, intent);
    }

    public static void java_lang_Runnable_run_proxy(Class<?> clazz, Runnable_run__stub target) {
        target.__run_stub();
    }

    public static void android_app_Dialog_show_proxy(Dialog dialog) {
        dialog.show();
    }

    public static void android_content_Context_startActivity_proxy(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
