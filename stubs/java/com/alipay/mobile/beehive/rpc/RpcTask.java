package com.alipay.mobile.beehive.rpc;

/**
 * Stand-in for the host's handle on a running RPC call.
 */
public class RpcTask {
}
