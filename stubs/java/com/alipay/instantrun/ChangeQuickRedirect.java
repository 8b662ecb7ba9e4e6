package com.alipay.instantrun;

/**
 * Stand-in for the host's hot patch: set as a class's redirectTarget, it may take over its methods.
 */
public interface ChangeQuickRedirect {
    boolean isSupport(String methodId, Object[] args);

    Object accessDispatch(String methodId, Object[] args);
}
