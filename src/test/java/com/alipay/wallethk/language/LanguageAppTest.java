/*
 * Checks that LanguageApp opens the settings page only on onStart. The page's intent carries
 * restart_appid from the launch bundle, and the app keeps restart_appid and restart_bundle.
 * onRestart replaces both with the new bundle's values, so missing keys become null rather than
 * keeping the old ones.
 */
package com.alipay.wallethk.language;

import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.alipay.wallethk.language.Host.nextStartedActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class LanguageAppTest {
    @Test
    public void startAndRestartOpenThePageWithTheNewestBundle() {
        Bundle restartBundle = new Bundle();
        restartBundle.putString("tab", "me");
        Bundle launch = new Bundle();
        launch.putString("restart_appid", "20000001");
        launch.putBundle("restart_bundle", restartBundle);
        LanguageApp app = new LanguageApp();

        app.onCreate(launch);
        // onCreate alone must start no activity; the page opens on onStart.
        assertNull(nextStartedActivity());
        app.onStart();
        Intent intent = nextStartedActivity();
        assertEquals(LanguageSettingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("20000001", intent.getStringExtra("restart_appid"));
        assertEquals("20000001", app.getRestartAppId());
        assertEquals("me", app.getRestartBundle().getString("tab"));

        // An empty restart bundle clears both values: the intent then has no restart_appid and the
        // getters return null.
        app.onRestart(new Bundle());
        assertFalse(nextStartedActivity().hasExtra("restart_appid"));
        assertNull(app.getRestartAppId());
        assertNull(app.getRestartBundle());
    }
}
