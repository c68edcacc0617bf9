/*
 * Receives the app configuration result, copies its four share fields into a new entity for
 * ShareManager, and decides whether to download the login background image. The download starts
 * only when no update time is stored yet or the result's update time compares greater than the
 * stored one. AppConfigImageListener then saves the image and stores the new time, so the stored
 * time moves forward only after a save.
 */
package com.zalvoro.ui.activity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvoro.data.model.AppConfigEntity;
import com.zalvoro.data.model.AppConfigWrapper;
import com.zalvoro.social.ImageLoaderHelper;
import com.zalvoro.social.ShareManager;
import com.zalvoro.callback.ValueCallback;
import com.zalvoro.util.InputValidator;
import com.zalvoro.util.PreferenceUtils;

class AppConfigCallback implements ValueCallback<AppConfigWrapper> {

    final MainActivity activity;

    AppConfigCallback(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResult(AppConfigWrapper result) {
        // Any exception, including one from a null data section, is printed and dropped, so
        // nothing after the failing step runs.
        try {
            AppConfigEntity config = new AppConfigEntity();
            config.setShareImg(result.getData().getShareImg());
            config.setShareUrl(result.getData().getShareUrl());
            config.setShareTitle(result.getData().getShareTitle());
            config.setShareInfo(result.getData().getShareInfo());
            ShareManager.getInstance().setConfig(config);

            // 启动背景图片下载
            String url = result.getData().getIndexImage();
            String updatetime = PreferenceUtils.getString("PREF_NAME_LOGIN_BG_UPDATATIME", activity.context);
            if(InputValidator.isEmpty(updatetime) ||  result.getData().getUpdateTime().compareTo(updatetime) > 0){
                ImageLoader.getInstance().loadImage(url,  ImageLoaderHelper.getInstance().getDefaultOptions(), new AppConfigImageListener(this, result));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessage(String message) {
        activity.showToastOnUiThread(message);
    }
}
