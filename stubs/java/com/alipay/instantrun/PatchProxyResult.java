package com.alipay.instantrun;

/**
 * Stand-in for the host's hot-patch answer: whether the patch took the call, and its result.
 */
public class PatchProxyResult {
    public boolean isSupported;
    public Object result;
}
