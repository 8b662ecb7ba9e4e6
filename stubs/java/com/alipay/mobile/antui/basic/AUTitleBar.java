package com.alipay.mobile.antui.basic;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.mobile.ui.R;

/**
 * Stand-in for the host UI kit's title bar: a title and a right button, their texts from the
 * layout's titleText and rightText.
 */
public class AUTitleBar extends RelativeLayout {
    private final AURelativeLayout rightButton;

    public AUTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AUTitleBar);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText(a.getString(R.styleable.AUTitleBar_titleText));
        title.setTextSize(18);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(title, titleParams);
        TextView rightText = new TextView(context);
        rightText.setText(a.getString(R.styleable.AUTitleBar_rightText));
        rightText.setTextColor(0xFF1677FF);
        rightButton = new AURelativeLayout(context);
        rightButton.addView(rightText);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightButton, rightParams);
        a.recycle();
    }

    public AURelativeLayout getRightButton() {
        return rightButton;
    }
}
