package com.zalvoro.social;

public interface AuthCallback {
    public void onAuthError(String msg);

    /**
     * expTime is in seconds; token receives the access token and oauthToken the token secret.
     */
    public void onAuthSuccess(String userId, String nicName, String userImg, String token, String oauthToken,long expTime);
}
