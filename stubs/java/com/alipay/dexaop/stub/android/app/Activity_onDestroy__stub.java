package com.alipay.dexaop.stub.android.app;

/**
 * Stand-in for the host's AOP hook on Activity.onDestroy: the page's own body.
 */
public interface Activity_onDestroy__stub {
    void __onDestroy_stub();
}
