/*
 * Serializable holder for app-wide settings: an index image, the text, title, link and image used
 * for sharing, and an update time, all kept as strings.
 */
package com.zalvoro.data.model;

import java.io.Serializable;

public class AppConfigEntity implements Serializable {

    /**
     * indexImage and updateTime have getters but no setters, unlike the four share fields, so
     * their values can only arrive with the object, for example through Java deserialization.
     */
    private String indexImage;

    private String shareInfo;
    private String shareTitle;
    private String shareUrl;
    private String shareImg;

    private String updateTime;

    public String getIndexImage() {
        return indexImage;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareInfo() {
        return shareInfo;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setShareInfo(String shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
