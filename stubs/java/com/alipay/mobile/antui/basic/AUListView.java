package com.alipay.mobile.antui.basic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Stand-in for the host UI kit's list.
 */
public class AUListView extends ListView {
    public AUListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
