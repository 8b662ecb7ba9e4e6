package com.alipay.mobile.beehive.rpc;

/**
 * Stand-in for the host's RPC options.
 */
public class RpcRunConfig {
    public String exceptionMode;
}
