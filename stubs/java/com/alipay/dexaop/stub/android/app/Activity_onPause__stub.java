package com.alipay.dexaop.stub.android.app;

/**
 * Stand-in for the host's AOP hook on Activity.onPause: the page's own body.
 */
public interface Activity_onPause__stub {
    void __onPause_stub();
}
