package com.alipay.mobile.antui.basic;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for the host UI kit's dialog.
 */
public class AUDialog extends Dialog {
    public AUDialog(Context context) {
        super(context);
    }
}
