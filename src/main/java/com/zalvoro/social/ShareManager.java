/*
 * A singleton that builds ShareSDK share parameters for each platform code, runs each share on a
 * single background worker, and starts authorization for a platform. The platform codes are 1
 * QZone, 2 Sina Weibo, 3 WeChat, 5 QQ and 6 WeChat Moments. init(context) must run before any
 * share, because it creates the executor and stores the context used to build parameters and look
 * up platforms. An optional AppConfigEntity supplies the default content for shareAppConfig.
 */
package com.zalvoro.social;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.zalvoro.R;
import com.zalvoro.data.model.AppConfigEntity;
import com.zalvoro.util.InputValidator;
import com.zalvoro.util.NetworkUtils;
import com.zalvoro.util.ThemeStorage;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ShareManager {
    static ShareManager instance = new ShareManager();
    /**
     * Set by init. It is used for string resources here and for the platform lookup in ShareTask.
     */
    Context context;

    private AppConfigEntity config;
    /**
     * Created by init with one thread and an unbounded queue, so shares run one at a time in
     * submission order.
     */
    private ThreadPoolExecutor executor;

    public ShareManager() {
    }

    /**
     * Returns null for an unknown code. Empty text or title fall back to the app name before any
     * platform uses them. Weibo and Moments take their image from stored paths rather than
     * imageUrl.
     */
    final Platform.ShareParams buildShareParams(int shareType, String text, String imageUrl, String title, String url, Bitmap imageData) {

        Platform.ShareParams sp;
        if (InputValidator.isEmpty(text)) {
            text = context.getString(R.string.app_name);
        }
        if (InputValidator.isEmpty(title)) {
            title = context.getString(R.string.app_name);
        }
        switch (shareType) {
            case 1:
                QZone.ShareParams qzoneSp = new QZone.ShareParams();
                sp = qzoneSp;
                qzoneSp.setTitle(title);
                qzoneSp.setTitleUrl(url);
                qzoneSp.setText(text);
                qzoneSp.setImageUrl(imageUrl);
                qzoneSp.setSite(context.getString(R.string.app_name));
                qzoneSp.setComment(text);
                break;

            case 2:
                SinaWeibo.ShareParams weiboSp = new SinaWeibo.ShareParams();
                sp = weiboSp;
                // Weibo carries the link inside the text with no separator: text T and url U
                // become T followed directly by U. The image comes from the stored share path.
                weiboSp.text = (text + url);
                weiboSp.setImagePath(ThemeStorage.getSharePath());
                break;

            case 3:
                Wechat.ShareParams wechatSp = new Wechat.ShareParams();
                sp = wechatSp;
                wechatSp.shareType = 4;
                wechatSp.title = title;
                wechatSp.text = text;
                wechatSp.url = url;
                // A non-empty imageUrl wins. The bitmap is used only when imageUrl is empty and
                // imageData is non-null; with both missing, the empty imageUrl is set.
                if (!InputValidator.isEmpty(imageUrl) || imageData == null) {
                    wechatSp.imageUrl = imageUrl;

                } else {
                    wechatSp.imageData = imageData;
                }
                break;

            case 5:
                QQ.ShareParams qqSp = new QQ.ShareParams();
                sp = qqSp;
                qqSp.title = title;
                qqSp.titleUrl = url;
                qqSp.imageUrl = imageUrl;
                qqSp.text = text;

                break;

            case 6:
                WechatMoments.ShareParams momentsSp = new WechatMoments.ShareParams();
                sp = momentsSp;
                momentsSp.setShareType(4);
                momentsSp.setTitle(title);
                momentsSp.setText(text);
                // Moments always uses the stored logo image, whatever imageUrl or imageData hold.
                momentsSp.setImagePath(ThemeStorage.getLogoPath());
                momentsSp.setUrl(url);
                break;

            default:
                // Codes outside the listed cases, such as 4, produce null params.
                sp = null;
        }
        return sp;
    }

    /**
     * Uses the same codes as buildShareParams; any other code returns null.
     */
    final String getPlatformName(int shareType) {
        String name=null;
        switch (shareType) {
            case 1:
                name = QZone.NAME;
                break;

            case 2:
                name = SinaWeibo.NAME;
                break;

            case 3:
                name = Wechat.NAME;
                break;

            case 5:
                name = QQ.NAME;
                break;

            case 6:
                name = WechatMoments.NAME;
                break;
        }
        return name;
    }

    public static ShareManager getInstance() {
        return instance;
    }

    public AppConfigEntity getConfig() {
        return this.config;
    }

    /**
     * Reads the stored config's image, text, url and title for each call. With no config all of
     * them are null, so text and title fall back to the app name. No bitmap is passed.
     */
    public void shareAppConfig(int shareType, ShareCallback callback) {
        String actionName=null;
        String url=null;
        String title=null;
        String text=null;
        String imageUrl=null;
        if (this.config != null) {
            imageUrl = this.config.getShareImg();
            text = this.config.getShareInfo();
            url = this.config.getShareUrl();
            title = this.config.getShareTitle();
            actionName = "";
        }
        // The share is queued on the single worker; the outcome later reaches the callback through
        // ShareActionListener.
        this.executor.execute(new ShareTask(this, shareType, imageUrl, text, url, title, callback, null, actionName));
    }

    /**
     * Queues a share. ShareTask adds the Weibo attribution and chooses the SSO mode before
     * sharing.
     */
    public void share(int shareType, String imageUrl, String text, String url, String title, ShareCallback callback,Bitmap imageData, String actionName) {
        this.executor.execute(new ShareTask(this, shareType, imageUrl, text, url, title, callback,imageData, actionName));
    }

    public void init(Context context) {
        // One core and one maximum thread, a 10-second keep-alive, and an unbounded queue.
        this.executor = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadPoolExecutor.DiscardOldestPolicy());
        ShareSDK.initSDK(context);
        this.context = context;
    }

    /**
     * Checks connectivity first and, with no network, reports a string resource through the
     * callback synchronously. Otherwise it authorizes with SSO disabled, and AuthActionListener
     * delivers the outcome on the activity's UI thread.
     */
    public void authorize(AuthCallback callback, Activity activity, int platformType) {
        Platform plat;
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            callback.onAuthError(activity.getString(R.string.http_error_nonetwork));
            return;
        }
        // platformType uses the same codes as sharing.
        String platformName =getPlatformName(platformType);
        plat = ShareSDK.getPlatform(activity, platformName);
        plat.SSOSetting(false);
        plat.setPlatformActionListener(new AuthActionListener(this, activity,callback));
        plat.authorize();

    }

    /**
     * The config is read at each shareAppConfig call, so a later change affects only later shares.
     */
    public void setConfig(AppConfigEntity config) {
        this.config = config;
    }


}
