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
        String token = plat.getDb().getUserId();
        String oauthToken = plat.getDb().getToken();
        String token_screect = plat.getDb().getTokenSecret();
        String nick = plat.getDb().getUserName();
        String icon = plat.getDb().getUserIcon();
        // Expiry time converted from milliseconds to seconds.
        long ex = plat.getDb().getExpiresTime() / 1000;
        // Argument order matters: the access token fills the token slot and the token secret fills
        // oauthToken; the local named token holds the user id.
        parent.callback.onAuthSuccess(token, nick, icon, oauthToken, token_screect, ex);
    }
}
