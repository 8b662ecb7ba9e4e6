package com.alipay.instantrun;

/**
 * Stand-in for the host's hot-patch hook: without a redirect the call is not taken, and the
 * method's own body runs.
 */
public class PatchProxy {
    public static PatchProxyResult proxy(Object[] args, Object target, ChangeQuickRedirect redirect, boolean isStatic,
                                         String methodId, Class[] paramTypes, Class returnType) {
        PatchProxyResult result = new PatchProxyResult();
        if (redirect != null && redirect.isSupport(methodId, args)) {
            result.isSupported = true;
            result.result = redirect.accessDispatch(methodId, args);
        }
        return result;
    }
}
