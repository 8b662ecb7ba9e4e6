package com.alipay.iap.android.common.product.delegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's user delegate: tells its observers of each login.
 */
public class IAPUserDelegate {
    private final List<IAPUserChangeObserver> observers = new ArrayList<>();

    public void addUserChangeObserver(IAPUserChangeObserver observer) {
        observers.add(observer);
    }

    public void notifyUserLogin(IAPLoginUserInfo userInfo) {
        for (IAPUserChangeObserver observer : observers) {
            observer.onUserLogin(userInfo);
        }
    }
}
