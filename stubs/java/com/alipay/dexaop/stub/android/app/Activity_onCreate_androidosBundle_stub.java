package com.alipay.dexaop.stub.android.app;

import android.os.Bundle;

/**
 * Stand-in for the host's AOP hook on Activity.onCreate: the page's own body.
 */
public interface Activity_onCreate_androidosBundle_stub {
    void __onCreate_stub(Bundle savedInstanceState);
}
