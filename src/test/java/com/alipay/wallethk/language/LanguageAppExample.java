/*
 * Walks the start-up a real host would take, then prints the opened page: the title, each language
 * row with its tick, and whether confirm is enabled. It asserts nothing and serves as a runnable
 * example of the wiring.
 */
package com.alipay.wallethk.language;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.mobile.antui.basic.AUTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does the host's part under Robolectric (sign-in, the start-up observer, starting
 * LanguageApp with a launch bundle) and prints the page that the micro-app opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageAppExample {
    @Test
    public void start() {
        // Registered before the login, so the login itself uploads the current language, as
        // LanguageUserChangeObserverTest shows.
        new LanguageUserChangeObserver().run();
        Host.login("2088000000000001");
        Bundle launch = new Bundle();
        // Carried through to the page's intent as the restart target used when a language is
        // applied.
        launch.putString("restart_appid", "20000001");
        LanguageApp app = new LanguageApp();
        app.onCreate(launch);
        app.onStart();
        // The app only starts the page by intent, so the intent is popped from Robolectric and the
        // activity is built from it; setup takes the activity through create, start and resume.
        LanguageSettingActivity page = Robolectric.buildActivity(LanguageSettingActivity.class, Host.nextStartedActivity()).setup().get();

        AUTitleBar titleBar = page.findViewById(R.id.title_bar);
        System.out.println("title: " + Host.texts(titleBar).get(0));
        ListView list = page.findViewById(R.id.language_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes a fresh row, so the read does not depend on the ListView
            // having laid out.
            View row = list.getAdapter().getView(i, null, list);
            boolean ticked = row.findViewById(R.id.language_selected).getVisibility() == View.VISIBLE;
            System.out.println("row: " + ((TextView) row.findViewById(R.id.language_name)).getText() + (ticked ? "  [ticked]" : ""));
        }
        // Confirm is the title bar's right button; it stays disabled until a language other than
        // the current one is ticked.
        View confirm = titleBar.getRightButton();
        System.out.println("confirm \"" + Host.texts(confirm).get(0) + "\": " + (confirm.isEnabled() ? "enabled" : "disabled"));
    }
}
