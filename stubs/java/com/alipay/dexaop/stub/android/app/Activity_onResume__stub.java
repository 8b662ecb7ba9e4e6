package com.alipay.dexaop.stub.android.app;

/**
 * Stand-in for the host's AOP hook on Activity.onResume: the page's own body.
 */
public interface Activity_onResume__stub {
    void __onResume_stub();
}
