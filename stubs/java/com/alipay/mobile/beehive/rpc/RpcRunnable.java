package com.alipay.mobile.beehive.rpc;

/**
 * Stand-in for the host's RPC call: it makes the call with the runner's params.
 */
public interface RpcRunnable<T> {
    Object execute(Object[] params);
}
