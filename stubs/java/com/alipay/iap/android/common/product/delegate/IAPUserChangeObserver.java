package com.alipay.iap.android.common.product.delegate;

/**
 * Stand-in for the host's user-change listener.
 */
public interface IAPUserChangeObserver {
    void onUserLogin(IAPLoginUserInfo userInfo);

    void onUserLogout();

    void onUserChanged(IAPLoginUserInfo userInfo);
}
