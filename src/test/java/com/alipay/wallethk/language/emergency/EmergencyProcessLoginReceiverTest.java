/*
 * Covers the prompt shown at login while the LANGUAGE_EN_EMERGENCY_SHUTDOWN config is on and the
 * app language is not Chinese. The dialog attaches to the topmost page and cannot be dismissed by
 * back or an outside touch. Only one prompt lives per page, and a newer page takes it over. Its
 * button opens EmergencyLanguageSwitchActivity, which sets Chinese so later logins no longer
 * prompt. A delivery off the main thread is posted to the UI thread rather than shown at once.
 */
package com.alipay.wallethk.language.emergency;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alipay.mobile.framework.locale.LocaleHelper;
import com.alipay.mobile.framework.service.ext.security.LoginService;
import com.alipay.wallethk.language.Host;
import com.alipay.wallethk.language.LanguageSettingActivity;
import com.alipay.wallethk.language.R;
import com.alipay.wallethk.language.util.LanguageUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.alipay.wallethk.language.Host.config;
import static com.alipay.wallethk.language.Host.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EmergencyProcessLoginReceiverTest {
    @Before
    public void switchOn() {
        config("LANGUAGE_EN_EMERGENCY_SHUTDOWN", "yes");
    }

    private static ActivityController<LanguageSettingActivity> page() {
        // Built without an intent; it only serves as the top page that the dialog attaches to.
        return Robolectric.buildActivity(LanguageSettingActivity.class).setup();
    }

    /**
     * Depth-first, returning the first Button found or null, used to reach the dialog's action
     * button.
     */
    private static Button button(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        // The instanceof check in the loop condition ends the loop at once for leaf views, so no
        // cast is tried.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button button = button(((ViewGroup) view).getChildAt(i));
            if (button != null) {
                return button;
            }
        }
        return null;
    }

    @Test
    public void aLoginWithTheSwitchOnPromptsOnTheTopPage() {
        LanguageSettingActivity top = page().get();
        login("u1");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog wraps its context; the base context being the page proves the dialog attached
        // to the top page.
        assertSame(top, ((ContextWrapper) dialog.getContext()).getBaseContext());
        View content = dialog.getWindow().getDecorView();
        // The content holds three texts in order: an empty one, the tip and the button name.
        assertEquals(Arrays.asList("", top.getString(R.string.language_emergency_tip), top.getString(R.string.language_emergency_button_name)),
                Host.texts(content.findViewById(android.R.id.content)));
        // A back press and an outside touch would cancel a cancelable dialog; this one stays
        // showing.
        dialog.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        dialog.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void noPromptOnChineseOnAnotherValueWithoutATopPageOrOverTheSwitchPage() {
        // Each login below covers one case that must not prompt. The single null check at the end
        // proves none of the four showed a dialog.
        login("u1"); // no top page
        ActivityController<LanguageSettingActivity> page = page();
        config("LANGUAGE_EN_EMERGENCY_SHUTDOWN", "no");
        login("u1"); // another value
        config("LANGUAGE_EN_EMERGENCY_SHUTDOWN", "YES");
        // Puts the app on Chinese (3), which suppresses the prompt.
        LanguageUtil.setAppLanguage(page.get(), 3, null, null);
        login("u1"); // already on Chinese
        // With the switch page built on top and the language back to English (4), only that page
        // being on top explains why no prompt appears.
        Robolectric.buildActivity(EmergencyLanguageSwitchActivity.class).setup();
        LanguageUtil.setAppLanguage(page.get(), 4, null, null);
        login("u1"); // over the switch page
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aPromptIsNotRepeatedOnItsPageAndMovesToANewerPage() {
        page();
        login("u1");
        Dialog first = ShadowDialog.getLatestDialog();
        // A second login on the same page reuses the shown dialog instead of adding one.
        login("u1");
        assertSame(first, ShadowDialog.getLatestDialog());
        assertTrue(first.isShowing());

        // A newer top page dismisses the old prompt and gets its own.
        LanguageSettingActivity newer = page().get();
        login("u1");
        Dialog second = ShadowDialog.getLatestDialog();
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
        assertSame(newer, ((ContextWrapper) second.getContext()).getBaseContext());
    }

    @Test
    public void aBroadcastOffTheMainThreadPromptsOnTheUiThread() throws InterruptedException {
        page();
        // onReceive is called on a plain thread: it posts the prompt, so nothing shows until the
        // main looper is idled.
        Thread receiving = new Thread(() -> new EmergencyProcessLoginReceiver()
                .onReceive(RuntimeEnvironment.getApplication(), new Intent(LoginService.ACTION_LOGIN)));
        receiving.start();
        receiving.join();
        assertNull(ShadowDialog.getLatestDialog());
        Host.idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void itsButtonOpensTheSwitchPageWhichSetsChineseAndEndsThePrompt() {
        ActivityController<LanguageSettingActivity> page = page();
        login("u1");
        Dialog dialog = ShadowDialog.getLatestDialog();
        button(dialog.getWindow().getDecorView()).performClick();

        Intent intent = Host.nextStartedActivity();
        assertEquals(EmergencyLanguageSwitchActivity.class.getName(), intent.getComponent().getClassName());
        EmergencyLanguageSwitchActivity switchPage = Robolectric.buildActivity(EmergencyLanguageSwitchActivity.class, intent).setup().get();
        // The switch page draws an opaque black background and sets the locale flag to 3, the
        // Chinese value, on creation.
        assertEquals(0xFF000000, ((ColorDrawable) switchPage.getWindow().getDecorView().getBackground()).getColor());
        assertEquals(3, LocaleHelper.getInstance().getAlipayLocaleFlag());

        // Pausing and resuming makes the original page top again; the next login finds Chinese, so
        // the dialog stays dismissed and no new one appears.
        page.pause().resume();
        login("u1");
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertFalse(dialog.isShowing());
    }
}
