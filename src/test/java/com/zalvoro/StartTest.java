/*
 * Checks the splash screen: it shows a background saved through ThemeStorage, then moves on to
 * MainActivity. Destroyed early, it must leave no SplashTimerTask on any thread's stack. Native
 * graphics mode gives the saved bitmap real pixel data to write and read back.
 */
package com.zalvoro;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.zalvoro.ui.activity.MainActivity;
import com.zalvoro.ui.activity.SplashActivity;
import com.zalvoro.util.ThemeStorage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTestBase {

    @Test
    public void splashShowsSavedBackgroundThenOpensMain() {
        // The unusual 7 by 9 size makes it clear that the shown image is the saved file.
        ThemeStorage.saveBitmap(app, ThemeStorage.getLoginImagePath(), Bitmap.createBitmap(7, 9, Bitmap.Config.ARGB_8888));
        SplashActivity splash = start(SplashActivity.class);
        Bitmap shown = ((BitmapDrawable) ((ImageView) splash.findViewById(R.id.splash_image)).getDrawable()).getBitmap();
        assertEquals(7, shown.getWidth());
        assertEquals(9, shown.getHeight());
        follow(splash, MainActivity.class);
    }

    @Test
    public void splashLeftEarlyEndsItsTimer() {
        Robolectric.buildActivity(SplashActivity.class).setup().destroy();
        // After 2.5 s of idle time, every live thread's stack is searched for a frame from a class
        // whose name ends in SplashTimerTask.
        idle(2500);
        assertFalse(Thread.getAllStackTraces().keySet().stream().anyMatch(thread -> Arrays.stream(thread.getStackTrace())
                .anyMatch(frame -> frame.getClassName().endsWith("SplashTimerTask"))));
    }
}
