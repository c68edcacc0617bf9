/*
 * Opens the phone login screen from the most recently created live BaseActivity, and does nothing
 * when none exists.
 */
package com.zalvoro.ui.base;

import android.app.Activity;

import com.zalvoro.ui.activity.login.PhoneLoginActivity;

public class LoginLauncher {

    public static void launchLogin() {
        Activity top = BaseActivity.getTopActivity();
        if (top != null) {
            PhoneLoginActivity.start(top, null);
        }
    }

}
