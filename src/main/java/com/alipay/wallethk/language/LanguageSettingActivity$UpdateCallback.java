/*
 * One instance serves both the first upload and its resend, because the resend passes this same
 * object back to the helper, so the retried flag spans exactly one request and its repeat. Every
 * path that ends an attempt (success, second failure, exception) clears the flag, so the next
 * confirm again gets one resend.
 */
package com.alipay.wallethk.language;

import android.widget.Toast;

import com.alipay.imobilewallet.common.facade.result.UpdateUserCustomResult;
import com.alipay.mobile.beehive.rpc.RpcSubscriber;
import com.alipay.mobile.beehive.rpc.RpcTask;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * Answers the LOCALE upload that the confirm button starts: the language is applied only once the
 * server has it. A failure result is resent once with pendingLocale; a second failure, or an
 * exception, closes the progress dialog and keeps the language as it was.
 */
@MpaasClassInfo(BundleName = "android-phone-wallethk-language", ExportJarName = "unknown", Level = "product", Product = ":android-phone-wallethk-language")
public class LanguageSettingActivity$UpdateCallback extends RpcSubscriber<UpdateUserCustomResult> {
    /**
     * The page whose progress dialog this closes, whose pendingLocale it resends and on which it
     * applies the locale.
     */
    final LanguageSettingActivity activity;
    private boolean retried;

    LanguageSettingActivity$UpdateCallback(LanguageSettingActivity languageSettingActivity) {
        this.activity = languageSettingActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        super.onSuccess(obj);
        // Cleared on success so that a later confirm on the same page again gets its one resend.
        this.retried = false;
        this.activity.dismissProgressDialog();
        LanguageSettingActivity.applyLocale(this.activity);
    }

    @Override
    public void onFail(Object obj) {
        super.onFail(obj);
        if (!this.retried) {
            this.retried = true;
            // Sends the page's current pendingLocale, not the value that failed. In the test that
            // changes pendingLocale between two onFail calls, the second value is the one that
            // goes out. Passing this keeps the retried flag set for the resend's answer.
            LangUpdateUserCustomHelper.updateUserCustom2("LOCALE", this.activity.pendingLocale, this);
            return;
        }
        onUploadFailed();
    }

    @Override
    public void onException(Exception exc, RpcTask rpcTask) {
        super.onException(exc, rpcTask);
        // Exceptions take no resend, unlike a failure result; they go straight to the failure
        // path.
        LoggerFactory.getTraceLogger().error(LanguageSettingActivity.className, exc);
        onUploadFailed();
    }

    private void onUploadFailed() {
        // Reset here too, so a failed attempt does not use up the resend of the next one.
        this.retried = false;
        this.activity.dismissProgressDialog();
        Toast.makeText(this.activity, R.string.switch_upload_custom_failed, Toast.LENGTH_SHORT).show();
    }
}
