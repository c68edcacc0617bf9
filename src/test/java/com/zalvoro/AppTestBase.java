/*
 * Each test begins in pointAppAtServer, which starts the ThemeServer once and then resets what
 * earlier tests may have changed. That covers the server address in both the app preference and
 * the "stubs.server" property, the third-party account property, the stored users, the paid flag
 * and the su-granted file. Screens are opened through start so closeScreens can close them after
 * the test, and follow moves to a screen the app asked for. The rest are small helpers over
 * Robolectric shadows. await is the one way to wait: it pumps the main looper so results posted
 * from the app's worker threads are delivered.
 */
package com.zalvoro;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.api.SmsApi;
import com.zalvoro.data.model.BaseWrapper;
import com.zalvoro.data.model.UserInfo;
import com.zalvoro.database.MyDatabase;
import com.zalvoro.social.AccountManager;
import com.zalvoro.util.PreferenceUtils;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import billing.Billing;
import server.ThemeServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric as the host does: storage mounted, permissions granted, the app
 * pointed at one server replacement for the whole run, no user logged in, and every screen a test
 * opened closed after it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Started on first use and never stopped, so its state, such as the latest version code,
     * carries from test to test.
     */
    protected static ThemeServer server;
    /**
     * Deleted before every test so no test inherits a grant from another.
     */
    protected static final File SU_GRANTED = new File("target/su-granted");
    /**
     * A counter mixed into newPhone so two calls in the same microsecond still differ.
     */
    private static int phones;
    protected Application app;
    /**
     * Every controller that start created, closed in reverse order after the test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * The server from answerEveryRequestWith, if a test started one.
     */
    private HttpServer answering;

    @Before
    public void pointAppAtServer() {
        if (server == null) {
            // Port 0 lets the system pick a free port, and getOrigin gives the address the app is
            // then pointed at.
            server = ThemeServer.start(0);
        }
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Both the preference and the property are reset, since tests point either one at an
        // unreachable address.
        PreferenceUtils.putString("server", server.getOrigin(), app);
        System.setProperty("stubs.server", server.getOrigin());
        // Without this property, third-party authorisation ends as a cancel.
        System.clearProperty("sharesdk.account");
        MyDatabase.clearTable(UserInfo.class);
        Billing.setPaid(false);
        com.umeng.update.UmengUpdateAgent.setUpdateOnlyWifi(true);
        SU_GRANTED.delete();
    }

    @After
    public void closeScreens() {
        // Reverse order closes each screen before the one that opened it.
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).close();
        }
        // Runs whatever closing posted to the main looper before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
        stopAnswering();
    }

    private void stopAnswering() {
        if (answering != null) {
            answering.stop(0);
        }
    }

    /**
     * Points the app at a server that answers every request with json, as a failing backend would.
     */
    protected void answerEveryRequestWith(String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        stopAnswering();
        // Port 0 takes a free port, and any earlier answering server has just been stopped, so
        // only one runs.
        answering = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The "/" context matches every path, so every request gets the same 200 and body.
        answering.createContext("/", ex -> {
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        answering.start();
        // Only the preference moves; "stubs.server" still points at the theme server, and the next
        // pointAppAtServer restores the preference.
        PreferenceUtils.putString("server", "http://127.0.0.1:" + answering.getAddress().getPort(), app);
    }

    /**
     * A new phone number for each call, so accounts of one test don't meet another's.
     */
    protected static String newPhone() {
        // Eight digits follow 138. For example, (1234567890123 + 1) % 100000000 = 67890124, which
        // formats as 13867890124; %08d pads small values, so 42 becomes 13800000042.
        return String.format("138%08d", (System.nanoTime() / 1000 + ++phones) % 100000000);
    }

    /**
     * Registers phone (password "secret1") through the app's own SMS and account calls, which
     * also logs it in.
     */
    protected void registerUser(String phone) {
        Result<BaseWrapper> sent = new Result<>();
        // The server records the code it was asked to send, and lastSmsCode returns it for the
        // register call.
        new SmsApi(app).sendSmsCode(phone, sent);
        await(() -> sent.done);
        Result<UserInfo> registered = new Result<>();
        AccountManager.getInstance().register(phone, server.lastSmsCode(phone), "secret1", registered);
        await(() -> registered.done);
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app, type));
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // Recorded before setup, so the screen is closed after the test even when setup throws.
        screens.add(controller);
        // setup drives the activity through create, start and resume to a visible state.
        return controller.setup().get();
    }

    protected static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        // Peeks without consuming. Returns null when nothing was started or the intent names no
        // component, as with a camera or picker intent.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Does the host's part when activity starts another screen: creates and shows it.
     */
    protected <T extends Activity> T follow(Activity activity, Class<T> type) {
        // Waits for the app to ask for type, then consumes that intent and starts from it, so its
        // extras reach the new screen.
        await(() -> type.getName().equals(nextStarted(activity)));
        return start(type, shadowOf(activity).getNextStartedActivity());
    }

    protected static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    protected static boolean visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Fills phone login with phone and password and taps its login button.
     */
    protected static void logIn(Activity login, String phone, String password) {
        type(login, R.id.phoneTxt, phone);
        type(login, R.id.passwordTxt, password);
        tap(login, R.id.login_button);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The message of the dialog shown last if DialogFactory made it, else null.
     */
    protected static String dialogMessage() {
        // findViewById returns null when the latest dialog has no such view.
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message);
        return message == null ? null : message.getText().toString();
    }

    protected static void clickDialogOk() {
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_dialog_btn).performClick();
    }

    /**
     * A callback that records what it got.
     */
    public static class Result<T> implements ValueCallback<T> {
        /**
         * Set on the app's threads and polled by await on the test thread. value and message are
         * written before it, so as a volatile it makes them visible once done reads true.
         */
        public volatile boolean done;
        public T value;
        public String message;

        @Override
        public void onResult(T t) {
            value = t;
            done = true;
        }

        @Override
        public void onMessage(String msg) {
            message = msg;
            done = true;
        }
    }

    /**
     * Runs the main looper until condition holds, while the app's worker threads and the server
     * answer.
     */
    protected static void await(BooleanSupplier condition) {
        // A 15-second deadline, after which fail throws an AssertionError that ends the test.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached");
            }
            // Runs whatever is queued on the main looper, including callbacks posted from the
            // app's worker threads.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Gives worker threads and the server time between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Lets the app's threads and the main looper run for millis of real time.
     */
    protected static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        // The condition is time itself, so the main looper keeps running for the whole wait.
        await(() -> System.currentTimeMillis() > end);
    }

    protected static void assertToast(String expected) {
        // toast() returns the latest toast, so a matching toast shown earlier and not followed by
        // another satisfies this at once.
        await(() -> expected.equals(toast()));
        assertEquals(expected, toast());
    }
}
