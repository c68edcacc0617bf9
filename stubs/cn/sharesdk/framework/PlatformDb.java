// Stand-in for the ShareSDK sign-in and share SDK: the signed-in account of a platform, filled by
// Platform.authorize().
package cn.sharesdk.framework;

/**
 * The account is held only in this object and lost with it, unlike ShareSDK, whose PlatformDb
 * keeps authorization data on the device.
 */
public class PlatformDb {

    String userId;
    String userName;
    String userIcon;
    String token;
    String tokenSecret;
    long expiresTime;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getTokenSecret() {
        return tokenSecret;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    // Expiry time in milliseconds since the epoch.
    public long getExpiresTime() {
        return expiresTime;
    }
}
