package com.zalvoro;

import com.zalvoro.ui.activity.MainActivity;
import com.zalvoro.ui.activity.SplashActivity;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void splashOpensMainAfterInitAndTimer() {
        SplashActivity splash = start(SplashActivity.class);
        follow(splash, MainActivity.class);
    }
}
