package com.alipay.mobile.framework.service.ext.security;

import android.content.Context;
import android.content.Intent;

import com.alipay.iap.android.common.product.delegate.IAPLoginUserInfo;
import com.alipay.iap.android.common.product.delegate.IAPUserDelegate;

/**
 * Stand-in for the host's sign-in: one user at a time. A login is told to the user delegate's
 * observers and sent as the login broadcast.
 */
public class LoginService implements AuthService {
    public static final String ACTION_LOGIN = "com.alipay.security.login";
    private final Context context;
    private final IAPUserDelegate userDelegate = new IAPUserDelegate();
    private String userId;

    public LoginService(Context context) {
        this.context = context;
    }

    public void login(String userId) {
        this.userId = userId;
        userDelegate.notifyUserLogin(new IAPLoginUserInfo(userId));
        context.sendBroadcast(new Intent(ACTION_LOGIN));
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public boolean isLogin() {
        return userId != null;
    }

    public IAPUserDelegate getUserDelegate() {
        return userDelegate;
    }
}
