/*
 * run() sets up handling so that each login uploads the app's current language as that user's
 * LOCALE value. A locale the app has no language for sends nothing. With the AOP switch on, the
 * same login and broadcast paths still reach the server through the proxies.
 */
package com.alipay.wallethk.language;

import android.content.Intent;

import com.alipay.dexaop.DexAOPCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.alipay.wallethk.language.Host.LANGUAGE_ACTION;
import static com.alipay.wallethk.language.Host.login;
import static com.alipay.wallethk.language.Host.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class LanguageUserChangeObserverTest {
    @Test
    public void eachLoginSendsTheCurrentLanguage() {
        new LanguageUserChangeObserver().run();
        login("u1");
        // Robolectric's default English locale is uploaded as "en", again for each later user.
        assertEquals("en", server().getCustom("u1", "LOCALE"));
        login("u2");
        assertEquals("en", server().getCustom("u2", "LOCALE"));
    }

    @Test
    @Config(qualifiers = "fr")
    public void noCurrentLanguageSendsNothing() {
        new LanguageUserChangeObserver().run();
        login("u1");
        assertNull(server().getCustom("u1", "LOCALE"));
    }

    @Test
    public void theAopSwitchRunsReceiversAndRunnablesThroughTheirProxies() {
        // The flag is static and shared across tests in the same JVM; the finally block resets it
        // even when an assertion fails, so later tests take the direct path.
        DexAOPCenter.sFlag = 2;
        try {
            new LanguageUserChangeObserver().run();
            login("u1");
            assertEquals("en", server().getCustom("u1", "LOCALE"));
            LanguageChangeReceiverTest.broadcast(new Intent(LANGUAGE_ACTION).putExtra("language", "zh-HK"));
            assertEquals("zh-HK", server().getCustom("u1", "LOCALE"));
        } finally {
            DexAOPCenter.sFlag = 0;
        }
    }
}
