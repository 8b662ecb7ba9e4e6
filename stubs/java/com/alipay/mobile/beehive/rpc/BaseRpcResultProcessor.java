package com.alipay.mobile.beehive.rpc;

/**
 * Stand-in for the host's RPC result check.
 */
public abstract class BaseRpcResultProcessor<T> {
    public abstract boolean isSuccess(Object result);
}
