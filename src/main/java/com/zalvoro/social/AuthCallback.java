/*
 * The contract through which authorization results reach callers: either an error message, or the
 * user's identity and token data.
 */
package com.zalvoro.social;

public interface AuthCallback {
    public void onAuthError(String msg);

    /**
     * expTime is in seconds.
     */
    public void onAuthSuccess(String userId, String nickName, String userImg, String accessToken, String tokenSecret,long expTime);
}
