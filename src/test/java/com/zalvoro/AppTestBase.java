package com.zalvoro;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.zalvoro.util.PreferenceUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;


import java.util.function.BooleanSupplier;

import server.ThemeServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric as the host does: storage mounted, permissions granted, and the
 * app pointed at one server replacement for the whole run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static ThemeServer server;
    protected Application app;

    @Before
    public void pointAppAtServer() {
        if (server == null) {
            server = ThemeServer.start(0);
        }
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        PreferenceUtils.putString("server", server.getOrigin(), app);
        System.setProperty("stubs.server", server.getOrigin());
        System.clearProperty("sharesdk.account");
    }

    /**
     * Runs the main looper until condition holds, while the app's worker threads and the server
     * answer.
     */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Does the host's part when activity starts another screen: creates and shows it.
     */
    protected static <T extends Activity> T follow(Activity activity, Class<T> type) {
        await(() -> type.getName().equals(nextStarted(activity)));
        return Robolectric.buildActivity(type, shadowOf(activity).getNextStartedActivity()).setup().get();
    }
}
