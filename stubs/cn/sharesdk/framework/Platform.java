// Stand-in for the ShareSDK sign-in and share SDK, no network: authorize() signs in as the account
// named by the system property "sharesdk.account" (cancels when it is unset); share() always
// succeeds. The listener is called on the calling thread.
package cn.sharesdk.framework;

import java.util.HashMap;

public abstract class Platform {

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;

    private static final long SEVEN_DAYS_MS = 7L * 24 * 60 * 60 * 1000;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    // There is no client app to sign in through, so the SSO choice changes nothing.
    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void authorize() {
        String account = System.getProperty("sharesdk.account");
        if (account == null) {
            if (listener != null) {
                listener.onCancel(this, ACTION_AUTHORIZING);
            }
            return;
        }
        db.userId = account;
        db.userName = account;
        db.userIcon = "";
        db.token = "token-" + account;
        db.tokenSecret = "secret-" + account;
        db.expiresTime = System.currentTimeMillis() + SEVEN_DAYS_MS;
        if (listener != null) {
            listener.onComplete(this, ACTION_AUTHORIZING, new HashMap<String, Object>());
        }
    }

    /**
     * Params are ignored, so a share with missing or wrong fields still completes and onError is
     * never called; ShareSDK itself sends the share and can report failure through onError.
     */
    public void share(ShareParams params) {
        if (listener != null) {
            listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
        }
    }

    // What to share; the stand-in only keeps the values.
    public static class ShareParams {
        private String title;
        private String titleUrl;
        private String text;
        private String imageUrl;
        private String site;
        private String comment;
        private String imagePath;
        private int shareType;
        private String url;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
