// Stand-in for the ShareSDK sign-in and share SDK: the WeChat (friends) platform.
package cn.sharesdk.wechat.friends;

import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    public static class ShareParams extends Platform.ShareParams {
        public int shareType;
        public String title;
        public String text;
        public String url;
        public String imageUrl;
        public Bitmap imageData;
    }
}
