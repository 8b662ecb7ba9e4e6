package com.alipay.imobilewallet.common.facade.result;

/**
 * Stand-in for the server's answer to UpdateUserCustomRequest.
 */
public class UpdateUserCustomResult {
    public boolean success;
    public String errorReason;
}
