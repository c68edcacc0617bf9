// Stand-in for the ShareSDK sign-in and share SDK: the QQ platform.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {

    public static final String NAME = "QQ";

    public static class ShareParams extends Platform.ShareParams {
        public String title;
        public String titleUrl;
        public String imageUrl;
        public String text;
    }
}
