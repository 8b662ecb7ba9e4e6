/*
 * Drives LanguageSettingActivity as the host does, through LanguageApp, then checks row rendering,
 * moving the tick and enabling confirm. It also covers the three confirm paths (logged out, upload
 * switched off, upload first), the resend-once rule and the exception path. Each test builds its
 * own app, controller and page through openPage. In the assertions, language 3 is the Chinese row
 * and 4 is English, and Robolectric's default English locale ticks English at start.
 */
package com.alipay.wallethk.language;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.mobile.antui.basic.AUTitleBar;
import com.alipay.mobile.framework.locale.LocaleHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static com.alipay.wallethk.language.Host.config;
import static com.alipay.wallethk.language.Host.logged;
import static com.alipay.wallethk.language.Host.login;
import static com.alipay.wallethk.language.Host.nextStartedActivity;
import static com.alipay.wallethk.language.Host.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LanguageSettingActivityTest {
    /**
     * Row positions: Chinese first, English second, as the name assertions show.
     */
    private static final int CHINESE = 0;
    private static final int ENGLISH = 1;
    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<LanguageSettingActivity> controller;
    private LanguageSettingActivity page;
    private LanguageApp app;
    /**
     * Set by the overriding onDestroy, so a test can see whether the page tore the app down.
     */
    private boolean appDestroyed;

    /** The host starts LanguageApp with a launch bundle; Android brings up the page it opens. */
    private void openPage(Bundle launch) {
        // Overrides onDestroy to record the call instead of running it.
        app = new LanguageApp() {
            @Override
            public void onDestroy(Bundle bundle) {
                appDestroyed = true;
            }
        };
        app.onCreate(launch);
        app.onStart();
        controller = Robolectric.buildActivity(LanguageSettingActivity.class, nextStartedActivity()).setup();
        page = controller.get();
    }

    private ListView list() {
        return page.findViewById(R.id.language_list);
    }

    private View row(int position) {
        // Builds a fresh row each call, so it reflects the adapter's state at that moment, for
        // example after a tap.
        return list().getAdapter().getView(position, null, list());
    }

    private void tap(int position) {
        // Goes through the list's item click listener as a user tap would; the id passed is 0.
        list().performItemClick(row(position), position, 0);
    }

    private boolean ticked(View row) {
        int visibility = row.findViewById(R.id.language_selected).getVisibility();
        // Fails the test if the tick is ever GONE: rows only switch it between VISIBLE and
        // INVISIBLE.
        assertTrue(visibility == View.VISIBLE || visibility == View.INVISIBLE);
        return visibility == View.VISIBLE;
    }

    private View confirm() {
        return ((AUTitleBar) page.findViewById(R.id.title_bar)).getRightButton();
    }

    private int backgroundOf(View row) {
        // The drawable resource the background was created from, so row shapes are compared by
        // resource id.
        return shadowOf(row.getBackground()).getCreatedFromResId();
    }

    @Test
    public void pageListsTheLanguagesWithTheCurrentOneTickedAndConfirmOff() {
        openPage(new Bundle());

        // The page holds the same LanguageApp instance that started it.
        assertSame(app, page.mApp);
        assertEquals(Arrays.asList("Language", "Save"), Host.texts(page.findViewById(R.id.title_bar)));
        assertEquals("繁體中文（香港）", ((TextView) row(CHINESE).findViewById(R.id.language_name)).getText().toString());
        assertEquals("English", ((TextView) row(ENGLISH).findViewById(R.id.language_name)).getText().toString());
        assertFalse(ticked(row(CHINESE)));
        assertTrue(ticked(row(ENGLISH)));
        // The first row gets the top shape and the last gets the bottom shape; inner rows get the
        // middle shape, as the adapter test checks.
        assertEquals(com.alipay.mobile.ui.R.drawable.table_square_top_selector, backgroundOf(row(CHINESE)));
        assertEquals(com.alipay.mobile.ui.R.drawable.table_square_bottom_selector, backgroundOf(row(ENGLISH)));
        assertFalse(confirm().isEnabled());
        // A disabled confirm is drawn at alpha 0.4, compared exactly with a delta of 0.
        assertEquals(0.4f, confirm().getAlpha(), 0f);
        // setup runs create and resume once each, so each page event is logged exactly once.
        assertEquals(1, logged("SpmTracker", "create a140.b5704"));
        assertEquals(1, logged("SpmTracker", "resume a140.b5704"));
    }

    @Test
    public void adapterDimsUnavailableRowsAndGivesInnerRowsTheMiddleShape() {
        LocaleInfo unavailable = new LocaleInfo();
        unavailable.languageId = 5;
        unavailable.displayName = "Français";
        LocaleInfo english = new LocaleInfo();
        english.languageId = 4;
        english.displayName = "English";
        english.available = true;
        // The selected id is 4, and the unavailable row sits at position 1, so it is an inner row
        // and gets the middle shape.
        LanguageAdapter adapter = new LanguageAdapter(context, new ArrayList<>(Arrays.asList(english, unavailable, english)), 4);
        FrameLayout parent = new FrameLayout(context);

        View middle = adapter.getView(1, null, parent);
        assertEquals(View.VISIBLE, middle.findViewById(R.id.text_unavailable_state).getVisibility());
        assertEquals(0.4f, middle.findViewById(R.id.language_name).getAlpha(), 0f);
        assertFalse(middle.isEnabled());
        assertFalse(ticked(middle));
        assertEquals(com.alipay.mobile.ui.R.drawable.table_square_middle_selector, backgroundOf(middle));

        // The dimmed row is passed back as convertView for an available, selected item. The
        // adapter must reuse it and reset the unavailable label, alpha, enabled state and tick, or
        // recycled rows would keep the last row's look.
        View recycled = adapter.getView(0, middle, parent);
        assertSame(middle, recycled);
        assertEquals(View.GONE, recycled.findViewById(R.id.text_unavailable_state).getVisibility());
        assertEquals(1f, recycled.findViewById(R.id.language_name).getAlpha(), 0f);
        assertTrue(recycled.isEnabled());
        assertTrue(ticked(recycled));
    }

    @Test
    public void leavingThePageDestroysTheAppOnlyWhenTheAppGoesToTheBackground() {
        openPage(new Bundle());
        // The first pause comes before the process list is changed and leaves the app alive.
        controller.pause();
        assertFalse(appDestroyed);

        controller.resume();
        // Marks this package's own process as cached, so the next pause sees the app in the
        // background and destroys it.
        ActivityManager.RunningAppProcessInfo background = new ActivityManager.RunningAppProcessInfo(
                context.getPackageName(), Process.myPid(), null);
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(context.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(background));
        controller.pause();
        assertTrue(appDestroyed);
    }

    @Test
    public void pickingALanguageMovesTheTickAndTogglesConfirm() {
        openPage(new Bundle());
        // An array so the anonymous observer can count changes.
        int[] redraws = {0};
        list().getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                redraws[0]++;
            }
        });

        tap(CHINESE);
        assertTrue(ticked(row(CHINESE)));
        assertFalse(ticked(row(ENGLISH)));
        assertTrue(confirm().isEnabled());
        assertEquals(1f, confirm().getAlpha(), 0f);

        // Tapping the row that is already ticked sends no second change notice: the count stays at
        // 1, from the first tap.
        tap(CHINESE);
        assertEquals(1, redraws[0]);

        tap(ENGLISH);
        assertTrue(ticked(row(ENGLISH)));
        // Returning to the current language disables confirm again, so confirm is on only while
        // the pick differs from the current one.
        assertFalse(confirm().isEnabled());
    }

    @Test
    public void confirmLoggedOutAppliesTheLanguageAtOnceWithTheRestartTarget() {
        Bundle launch = new Bundle();
        launch.putString("restart_appid", "20000001");
        launch.putBundle("restart_bundle", new Bundle());
        // Logged out, so nothing is uploaded: the language is applied at once, and the restart app
        // id and bundle go to LocaleHelper, as its log line shows.
        openPage(launch);

        tap(CHINESE);
        confirm().performClick();

        assertEquals(3, LocaleHelper.getInstance().getCurrentLanguage());
        assertEquals(1, logged("LocaleHelper", "setNewLocale zh-HK restartAppId=20000001 restartBundle=Bundle[{}]"));
        assertEquals(1, logged("LogContext", "language: zh-HK"));
        // The click id differs by language: d22943 for Chinese here, d22944 for English below.
        assertEquals(1, logged("SpmTracker", "click a140.b5704.c12513.d22943 alipayhkapp"));
    }

    @Test
    @Config(qualifiers = "zh-rHK")
    public void confirmWithTheUploadSwitchedOffAppliesAtOnceEvenLoggedIn() {
        login("u1");
        // With this key set to TRUE the language is applied at once although a user is logged in,
        // and the server receives no LOCALE value.
        config("HK_LANGUAGE_UPDATE_CUSTOM_FIRST_DISABLE", "TRUE");
        openPage(new Bundle());

        tap(ENGLISH);
        confirm().performClick();

        assertEquals(4, LocaleHelper.getInstance().getCurrentLanguage());
        assertEquals(1, logged("SpmTracker", "click a140.b5704.c12513.d22944 alipayhkapp"));
        assertNull(server().getCustom("u1", "LOCALE"));
    }

    @Test
    public void confirmLoggedInUploadsTheLanguageAndAppliesItOnSuccess() {
        login("u1");
        openPage(new Bundle());

        tap(CHINESE);
        confirm().performClick();

        assertEquals("zh-HK", server().getCustom("u1", "LOCALE"));
        assertEquals(3, LocaleHelper.getInstance().getCurrentLanguage());
        // The latest dialog is the progress dialog shown during the upload; the success callback
        // has closed it.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailedUploadIsResentOnceWithThePendingLocaleThenGivenUp() {
        login("u1");
        openPage(new Bundle());
        tap(CHINESE);

        // Stands in for a refused first request by setting pendingLocale and calling onFail
        // directly; the resend carries zh-HK, and its success applies Chinese (3).
        page.pendingLocale = "zh-HK";
        page.updateCallback.onFail(null);
        assertEquals("zh-HK", server().getCustom("u1", "LOCALE"));
        assertEquals(3, LocaleHelper.getInstance().getCurrentLanguage());

        // That success cleared the retried flag, so this onFail resends again. The server refuses
        // "no tag!", so the second failure shows the toast and Chinese stays. One log line means
        // only the resend went out, since onFail was called directly.
        page.pendingLocale = "no tag!";
        page.updateCallback.onFail(null);
        assertEquals(1, logged("UpdateUserCustomHelper", "updateSwitch customKey:LOCALE customValue:no tag!"));
        assertEquals(page.getString(R.string.switch_upload_custom_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(3, LocaleHelper.getInstance().getCurrentLanguage());
    }

    @Test
    public void anUnreachableServerLeavesTheLanguageAndTellsTheUser() {
        login("u1");
        // An offline server makes the call end in an exception. There is no resend, the progress
        // dialog is closed, and the language stays English (4).
        server().setOffline(true);
        openPage(new Bundle());

        tap(CHINESE);
        confirm().performClick();

        Dialog progress = ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());
        assertEquals(page.getString(R.string.switch_upload_custom_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(4, LocaleHelper.getInstance().getCurrentLanguage());
    }
}
