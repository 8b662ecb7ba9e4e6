package com.alipay.iap.android.common.product.delegate;

/**
 * Stand-in for the host's record of the user logged in.
 */
public class IAPLoginUserInfo {
    public final String userId;

    public IAPLoginUserInfo(String userId) {
        this.userId = userId;
    }
}
