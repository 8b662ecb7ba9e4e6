/*
 * Reaches the host's services through the AlipayApplication service registry, looked up by
 * interface name, and wraps Robolectric calls that tests use. These calls run queued main-thread
 * work, pop started intents, count log lines and gather view texts. Tests typically log in, act,
 * idle, then read server() or the logs to see what the language code did.
 */
package com.alipay.wallethk.language;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.imobilewallet.common.facade.custom.UserCustomServer;
import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.framework.AlipayApplication;
import com.alipay.mobile.framework.service.common.RpcService;
import com.alipay.mobile.framework.service.ext.security.LoginService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the tests do in the host's place, through the host stand-ins. */
public final class Host {
    public static final String LANGUAGE_ACTION = "com.alipay.wallethk.language.ACTION_LANGUAGE_CHANGED";

    public static Object service(Class<?> type) {
        // Looked up by the interface's fully qualified name; callers cast the result to that
        // interface.
        return AlipayApplication.getInstance().getMicroApplicationContext().findServiceByInterface(type.getName());
    }

    public static void login(String userId) {
        ((LoginService) service(LoginService.class)).login(userId);
        // Idles after the login so that work the login posts to the main looper, such as receivers
        // and runnables, has run before the caller asserts.
        idle();
    }

    public static void config(String key, String value) {
        ((ConfigService) service(ConfigService.class)).putConfig(key, value);
    }

    public static UserCustomServer server() {
        return ((RpcService) service(RpcService.class)).getUserCustomServer();
    }

    public static void idle() {
        // Runs the tasks queued on the main looper now, so posted work has a fixed point at which
        // it is done.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent nextStartedActivity() {
        // Pops the intent: each call returns the next started activity in order and null once none
        // are left, which LanguageAppTest uses to prove nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** How often a tag logged exactly this message. */
    public static long logged(String tag, String message) {
        // Counts exact matches on the message, not substrings, over every log of that tag in the
        // test. A send that is logged once and then resent once gives 2.
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(message)).count();
    }

    /** The texts of all text views under a view, in layout order. */
    public static List<String> texts(View view) {
        // Depth-first. A TextView, including a Button, adds its own text and its children are not
        // searched; views that are neither a TextView nor a ViewGroup add nothing.
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
