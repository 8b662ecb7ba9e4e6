package com.alipay.mobile.antui.dialog;

import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.mobile.antui.basic.AUDialog;

/**
 * Stand-in for the host UI kit's notice dialog: a title, a message, a positive button and, when
 * it has a text, a negative one. Either button closes the dialog.
 */
public class AUNoticeDialog extends AUDialog {
    private OnClickPositiveListener positiveListener;

    public interface OnClickPositiveListener {
        void onClick();
    }

    public AUNoticeDialog(Context context, String title, String message, String positive, String negative) {
        this(context, title, message, positive, negative, true);
    }

    public AUNoticeDialog(Context context, String title, String message, String positive, String negative, boolean cancelable) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(cancelable);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        content.addView(titleView);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        content.addView(messageView);
        Button positiveButton = new Button(context);
        positiveButton.setText(positive);
        positiveButton.setOnClickListener(v -> {
            dismiss();
            if (positiveListener != null) {
                positiveListener.onClick();
            }
        });
        content.addView(positiveButton);
        if (negative != null) {
            Button negativeButton = new Button(context);
            negativeButton.setText(negative);
            negativeButton.setOnClickListener(v -> dismiss());
            content.addView(negativeButton);
        }
        setContentView(content);
    }

    public void setPositiveListener(OnClickPositiveListener listener) {
        this.positiveListener = listener;
    }
}
