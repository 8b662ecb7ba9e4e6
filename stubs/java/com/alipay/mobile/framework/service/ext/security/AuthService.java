package com.alipay.mobile.framework.service.ext.security;

/**
 * Stand-in for the host's session check.
 */
public interface AuthService {
    boolean isLogin();
}
