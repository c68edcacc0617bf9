/*
 * Runs on the UI thread after authorization completes. It reads the user id, token, token secret,
 * name, icon and expiry from the platform's stored account data and hands them to the
 * AuthCallback.
 */
package com.zalvoro.social;

import cn.sharesdk.framework.Platform;

class AuthSuccessRunnable implements Runnable {
    final Platform plat;
    final AuthActionListener parent;

    AuthSuccessRunnable(AuthActionListener parent, Platform platform) {
        this.parent = parent;
        plat = platform;
    }

    @Override
    public void run() {
        String userId = plat.getDb().getUserId();
        String accessToken = plat.getDb().getToken();
        String tokenSecret = plat.getDb().getTokenSecret();
        String nick = plat.getDb().getUserName();
        String icon = plat.getDb().getUserIcon();
        // Expiry time converted from milliseconds to seconds.
        long expTime = plat.getDb().getExpiresTime() / 1000;
        // The argument order follows AuthCallback, with nick and icon before the token pair. For
        // expTime, a stored 7200000 ms becomes 7200, and any leftover milliseconds are dropped by
        // integer division.
        parent.callback.onAuthSuccess(userId, nick, icon, accessToken, tokenSecret, expTime);
    }
}
