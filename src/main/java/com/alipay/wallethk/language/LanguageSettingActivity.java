/*
 * Runs the language settings page. onCreate builds a fixed list of two LocaleInfo entries, reads
 * the current language from LocaleHelper and shows the list through LanguageAdapter with that
 * language marked. Row taps go through LanguageSettingActivity$1 to applyLocale(LocaleInfo), which
 * moves the mark in both selectedLanguage and the adapter. That method enables the title bar's
 * right button only while the mark differs from the language the page opened with. The button is
 * wired to LanguageSettingActivity$ConfirmClickListener, while the static applyLocale runs the
 * LanguageSettingActivity$2 handler directly, and each lifecycle method reports page events to
 * SpmTracker.
 */
package com.alipay.wallethk.language;

import android.os.Bundle;
import android.view.Window;

import com.alipay.android.phone.wallet.spmtracker.SpmTracker;
import com.alipay.dexaop.DexAOPEntry;
import com.alipay.dexaop.stub.android.app.Activity_onCreate_androidosBundle_stub;
import com.alipay.dexaop.stub.android.app.Activity_onDestroy__stub;
import com.alipay.dexaop.stub.android.app.Activity_onPause__stub;
import com.alipay.dexaop.stub.android.app.Activity_onResume__stub;
import com.alipay.imobilewallet.common.facade.result.UpdateUserCustomResult;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.beehive.rpc.RpcSubscriber;
import com.alipay.mobile.antui.basic.AUListView;
import com.alipay.mobile.antui.basic.AURelativeLayout;
import com.alipay.mobile.antui.basic.AUTitleBar;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.mobile.framework.app.ui.ActivityHelper;
import com.alipay.mobile.framework.app.ui.BaseActivity;
import com.alipay.mobile.framework.locale.LocaleHelper;

import java.util.ArrayList;

@MpaasClassInfo(BundleName = "android-phone-wallethk-language", ExportJarName = "unknown", Level = "product", Product = ":android-phone-wallethk-language")
public class LanguageSettingActivity extends BaseActivity implements Activity_onCreate_androidosBundle_stub,
        Activity_onDestroy__stub, Activity_onPause__stub, Activity_onResume__stub {
    public static final String className = LanguageSettingActivity.class.getSimpleName();
    public static ChangeQuickRedirect redirectTarget;
    /**
     * When true, a row tap marks the choice directly; when false, LanguageSettingActivity$1 asks
     * first in a dialog.
     */
    boolean applyImmediately;
    /**
     * Null until onCreate; the click handlers read its selectedLanguageId and getLocaleInfo.
     */
    LanguageAdapter languageAdapter = null;
    private ArrayList<LocaleInfo> localeInfos;
    private AUListView languageList;
    /**
     * Language current when the page opened; the confirm button stays disabled while the mark
     * equals it.
     */
    private int originalLanguage;
    private AURelativeLayout rightButton;
    /**
     * Id of the marked row, written by onCreate and applyLocale(LocaleInfo) together with the
     * adapter's selectedLanguageId.
     */
    int selectedLanguage;
    /** LOCALE value of the upload in flight, resent once by updateCallback after a failure. */
    String pendingLocale;
    final RpcSubscriber<UpdateUserCustomResult> updateCallback = new LanguageSettingActivity$UpdateCallback(this);
    private AUTitleBar titleBar;

    private void __onCreate_stub_private(Bundle savedInstanceState) {
        if (redirectTarget == null || !PatchProxy.proxy(new Object[]{savedInstanceState}, this, redirectTarget, false, "22", new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            // The base activity must be created before the tracker call and the content setup that
            // follow.
            super.onCreate(savedInstanceState);
            SpmTracker.onPageCreate(this, "a140.b5704");
            // Window features must be requested before setContentView, otherwise Android throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.language_setting);
            this.titleBar = findViewById(R.id.title_bar);
            this.languageList = findViewById(R.id.language_list);
            // Must be set before setConfirmEnabled runs below, since that method dereferences it.
            this.rightButton = this.titleBar.getRightButton();
            // Fills localeInfos, which the adapter built below takes; if the patch guard in
            // getLanguages skips its body, the list stays null.
            getLanguages();
            this.originalLanguage = LocaleHelper.getInstance().getCurrentLanguage();
            this.applyImmediately = true;
            // The page starts with the current language marked, so selectedLanguage equals
            // originalLanguage here.
            this.selectedLanguage = this.originalLanguage;
            this.languageAdapter = new LanguageAdapter(this, this.localeInfos, this.selectedLanguage);
            this.languageList.setAdapter(this.languageAdapter);
            // The confirm button starts enabled only if the adapter holds a different id from the
            // one it was given.
            if (this.selectedLanguage == this.languageAdapter.selectedLanguageId) {
                setConfirmEnabled(false);
            } else {
                setConfirmEnabled(true);
            }
            this.languageList.setOnItemClickListener(new LanguageSettingActivity$1(this));
            this.rightButton.setOnClickListener(new LanguageSettingActivity$ConfirmClickListener(this));
        }
    }

    // Builds the list of languages offered on this page
    private void getLanguages() {
        // Entries are added in the order id 3, then id 4; both are available, and each call
        // replaces any earlier list with a new one.
        if (redirectTarget == null || !PatchProxy.proxy(new Object[0], this, redirectTarget, false, "23", new Class[0], Void.TYPE).isSupported) {
            LocaleInfo chinese = new LocaleInfo();
            chinese.languageId = 3;
            chinese.displayName = "\u7e41\u9ad4\u4e2d\u6587\uff08\u9999\u6e2f\uff09";
            chinese.available = true;
            LocaleInfo english = new LocaleInfo();
            english.languageId = 4;
            english.displayName = "English";
            english.available = true;
            this.localeInfos = new ArrayList<>();
            this.localeInfos.add(chinese);
            this.localeInfos.add(english);
        }
    }

    /**
     * Updates only the on-screen mark and the confirm button, not the app language; info must be
     * non-null because its languageId is read directly. Example: opened on 3, choosing 4 enables
     * the button, and choosing 3 again disables it.
     */
    void applyLocale(LocaleInfo info) {
        if (redirectTarget == null || !PatchProxy.proxy(new Object[]{info}, this, redirectTarget, false, "25", new Class[]{LocaleInfo.class}, Void.TYPE).isSupported) {
            this.selectedLanguage = info.languageId;
            this.languageAdapter.selectedLanguageId = info.languageId;
            // Redraws the list so the mark moves to the new row.
            this.languageAdapter.notifyDataSetChanged();
            if (this.selectedLanguage == this.originalLanguage) {
                setConfirmEnabled(false);
            } else {
                setConfirmEnabled(true);
            }
        }
    }

    /**
     * Applies the selected language at once, through the confirm handler of this version ($2).
     */
    static void applyLocale(LanguageSettingActivity activity) {
        // The right button is passed as the view; the handler body does not use it beyond the
        // patch guard.
        new LanguageSettingActivity$2(activity).onClick(activity.rightButton);
    }

    private void setConfirmEnabled(boolean enabled) {
        // The flag is boxed as a Byte of 1 or 0 for the patch guard, though the declared parameter
        // type is boolean.
        if (redirectTarget == null || !PatchProxy.proxy(new Object[]{Byte.valueOf(enabled ? (byte) 1 : (byte) 0)}, this, redirectTarget, false, "26", new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            this.rightButton.setEnabled(enabled);
            if (enabled) {
                this.rightButton.setAlpha(1.0f);
            } else {
                // A disabled button is also drawn at 40 percent opacity.
                this.rightButton.setAlpha(0.4f);
            }
        }
    }

    private void __onResume_stub_private() {
        if (redirectTarget == null || !PatchProxy.proxy(new Object[0], this, redirectTarget, false, "28", new Class[0], Void.TYPE).isSupported) {
            super.onResume();
            SpmTracker.onPageResume(this, "a140.b5704");
        }
    }

    private void __onPause_stub_private() {
        if (redirectTarget == null || !PatchProxy.proxy(new Object[0], this, redirectTarget, false, "29", new Class[0], Void.TYPE).isSupported) {
            super.onPause();
            SpmTracker.onPagePause(this, "a140.b5704", "alipayhkapp", null);
            // When ActivityHelper reports the app is not being brought to the foreground, the
            // application returned by getActivityApplication is destroyed, so leaving this page
            // that way ends it.
            if (!ActivityHelper.isBrought2Foreground()) {
                getActivityApplication().destroy(null);
            }
        }
    }

    private void __onDestroy_stub_private() {
        if (redirectTarget == null || !PatchProxy.proxy(new Object[0], this, redirectTarget, false, "30", new Class[0], Void.TYPE).isSupported) {
            super.onDestroy();
            SpmTracker.onPageDestroy(this);
        }
    }

    /**
     * These public stub methods expose the private lifecycle bodies through the stub interfaces
     * this class implements.
     */
    public void __onCreate_stub(Bundle savedInstanceState) {
        __onCreate_stub_private(savedInstanceState);
    }

    public void __onDestroy_stub() {
        __onDestroy_stub_private();
    }

    public void __onPause_stub() {
        __onPause_stub_private();
    }

    public void __onResume_stub() {
        __onResume_stub_private();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A subclass runs the body directly; an exact LanguageSettingActivity hands the call to
        // DexAOPEntry, and the other lifecycle overrides split the same way.
        if (getClass() != LanguageSettingActivity.class) {
            __onCreate_stub_private(savedInstanceState);
            return;
        }
        DexAOPEntry.android_app_Activity_onCreate_proxy(LanguageSettingActivity.class, this, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (getClass() != LanguageSettingActivity.class) {
            __onDestroy_stub_private();
            return;
        }
        DexAOPEntry.android_app_Activity_onDestroy_proxy(LanguageSettingActivity.class, this);
    }

    @Override
    public void onPause() {
        if (getClass() != LanguageSettingActivity.class) {
            __onPause_stub_private();
            return;
        }
        DexAOPEntry.android_app_Activity_onPause_proxy(LanguageSettingActivity.class, this);
    }

    @Override
    public void onResume() {
        if (getClass() != LanguageSettingActivity.class) {
            __onResume_stub_private();
            return;
        }
        DexAOPEntry.android_app_Activity_onResume_proxy(LanguageSettingActivity.class, this);
    }
}
