package com.zalvoro;

import com.zalvoro.ui.activity.MainActivity;
import com.zalvoro.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTestBase {

    @Test
    public void splashOpensMainAfterInitAndTimer() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        follow(splash, MainActivity.class);
    }
}
