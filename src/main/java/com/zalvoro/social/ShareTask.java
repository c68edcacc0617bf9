/*
 * One queued share, run on ShareManager's worker thread. It adjusts the text for Weibo, builds the
 * platform parameters and looks up the platform by code. It then sets the SSO mode, attaches a
 * ShareActionListener that holds this task, and starts the share. The fields are package-visible
 * so the listener can read callback, shareType and actionName.
 */
package com.zalvoro.social;

import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.zalvoro.util.InputValidator;

class ShareTask implements Runnable {
    String url;
    String imageUrl;
    String actionName;

    String title;
    String text;
    int shareType;

    ShareCallback callback;
    Bitmap imageData;
    final ShareManager manager;

    public ShareTask(ShareManager manager,int shareType, String imageUrl, String text, String url, String title, ShareCallback callback, Bitmap imageData, String actionName) {
        this.manager = manager;
        // actionName starts empty and is replaced only by a non-empty argument, so a null argument
        // leaves it as "".
        this.actionName= "";
        this.shareType = shareType;
        this.imageUrl = imageUrl;
        this.text = text;
        this.url = url;
        this.title = title;
        this.callback = callback;
        this.imageData=imageData;
        if (!InputValidator.isEmpty(actionName)) {
            this.actionName = actionName;
        }
    }

    @Override
    public void run() {
        // Sina Weibo shares carry an attribution suffix in the text.
        if (shareType == 2) {
            // Empty text becomes the attribution alone; otherwise three spaces separate the text
            // from the attribution. The text is never empty after this, so the Weibo text never
            // falls back to the app name.
            if (InputValidator.isEmpty(text)) {
                text="来自[@sample_studio] ";
            }else{
                text=text+"   来自[@sample_studio] ";
            }
        }

        // For Weibo, buildShareParams then appends the url right after the attribution.
        Platform.ShareParams sp = manager.buildShareParams(shareType, text, imageUrl, title, url,imageData);
        Platform plat = ShareSDK.getPlatform(manager.context, manager.getPlatformName(shareType));
        // Weibo is the only platform shared with SSO enabled; every other code disables it.
        if (shareType == 2) {
            plat.SSOSetting(true);
        }else{
            plat.SSOSetting(false);
        }

        // The listener keeps this task so it can read callback, shareType and actionName when
        // ShareSDK reports back.
        plat.setPlatformActionListener(new ShareActionListener(this));
        plat.share(sp);
    }


}
