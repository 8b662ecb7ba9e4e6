package com.alipay.wallethk.language;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static com.alipay.wallethk.language.Host.LANGUAGE_ACTION;
import static com.alipay.wallethk.language.Host.logged;
import static com.alipay.wallethk.language.Host.login;
import static com.alipay.wallethk.language.Host.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LanguageChangeReceiverTest {
    static void broadcast(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Delivery goes through the main looper, so idling makes the receiver run before the
        // caller asserts. LanguageUserChangeObserverTest reuses this.
        Host.idle();
    }

    @Test
    public void aLanguageBroadcastWhileLoggedInReachesTheServer() {
        login("u1");
        broadcast(new Intent(LANGUAGE_ACTION).putExtra("language", "zh-HK"));
        assertEquals("zh-HK", server().getCustom("u1", "LOCALE"));
    }

    @Test
    public void aRefusedValueIsResentOnceAndNeverAThirdTime() {
        login("u1");
        // The server refuses this value, so the helper logs two sends: the first and one resend. A
        // third attempt would make the count 3.
        broadcast(new Intent(LANGUAGE_ACTION).putExtra("language", "no tag!"));
        assertEquals(2, logged("UpdateUserCustomHelper", "updateSwitch customKey:LOCALE customValue:no tag!"));
    }

    @Test
    public void nothingIsSentLoggedOutOrWithoutTheExtra() {
        // The first broadcast comes before any login and the second lacks the language extra. An
        // empty log for the helper's tag shows that neither started a send.
        broadcast(new Intent(LANGUAGE_ACTION).putExtra("language", "zh-HK"));
        login("u1");
        broadcast(new Intent(LANGUAGE_ACTION));
        assertTrue(ShadowLog.getLogsForTag("UpdateUserCustomHelper").isEmpty());
    }
}
