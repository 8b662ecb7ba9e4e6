package com.alipay.dexaop.stub.java.lang;

/**
 * Stand-in for the host's AOP hook on Runnable.run: the runnable's own body.
 */
public interface Runnable_run__stub {
    void __run_stub();
}
