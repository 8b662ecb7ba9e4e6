package com.alipay.mobile.framework.app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.alipay.mobile.framework.AlipayApplication;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.alipay.mobile.framework.app.ActivityApplication;

/**
 * Stand-in for the host's base page: it knows the micro-app that opened it and shows a progress
 * dialog.
 */
public class BaseActivity extends Activity {
    public ActivityApplication mApp;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mApp = AlipayApplication.getInstance().getMicroApplicationContext()
                .findAppByKey(getIntent().getStringExtra(MicroApplicationContext.EXTRA_APP));
    }

    public ActivityApplication getActivityApplication() {
        return this.mApp;
    }

    public void showProgressDialog(String message) {
        this.progressDialog = ProgressDialog.show(this, null, message);
    }

    public void dismissProgressDialog() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }
}
