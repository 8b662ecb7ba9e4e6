package com.alipay.dexaop.stub.android.content;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the host's AOP hook on BroadcastReceiver.onReceive(Context, Intent).
 */
public interface BroadcastReceiver_onReceive_androidcontentContext {
    /** The receiver's own body. */
    interface androidcontentIntent_stub {
        void __onReceive_stub(Context context, Intent intent);
    }
}
