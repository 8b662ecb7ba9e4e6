package com.alipay.mobile.beehive.rpc;

/**
 * Stand-in for the host's RPC outcome listener.
 */
public abstract class RpcSubscriber<T> {
    public void onSuccess(Object result) {
    }

    public void onFail(Object result) {
    }

    public void onException(Exception exception, RpcTask task) {
    }
}
