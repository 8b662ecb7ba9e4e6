package com.alipay.imobilewallet.common.facade.request;

/**
 * Stand-in for the server's request to set one of the user's custom values.
 */
public class UpdateUserCustomRequest {
    public String customKey;
    public String customValue;
}
