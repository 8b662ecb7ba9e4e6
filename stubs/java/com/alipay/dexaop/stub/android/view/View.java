package com.alipay.dexaop.stub.android.view;

/**
 * Stand-in for the host's AOP hooks on android.view.View.
 */
public interface View {
    /** The click handler's own body. */
    interface OnClickListener_onClick_androidviewView_stub {
        void __onClick_stub(android.view.View view);
    }
}
