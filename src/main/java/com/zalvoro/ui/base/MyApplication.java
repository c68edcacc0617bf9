/*
 * Process-wide setup that runs when the application starts. It turns on analytics debug mode if
 * debug logging is enabled. It then initializes the analytics, theme storage, account, share,
 * theme download and theme installer components with the application context, and finally sets up
 * the image loader with its default configuration.
 */
package com.zalvoro.ui.base;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.umeng.analytics.MobclickAgent;
import com.zalvoro.social.AccountManager;
import com.zalvoro.social.AnalyticsManager;
import com.zalvoro.social.ThemeDownloadManager;
import com.zalvoro.social.ThemeInstaller;
import com.zalvoro.social.ShareManager;
import com.zalvoro.util.LogConfig;
import com.zalvoro.util.ThemeStorage;

public class MyApplication extends Application {

    // ----------------------- Override Methods Start ----------------------

    @Override
    public void onCreate() {
        super.onCreate();
        // Debug mode is switched on before any analytics init so it is in effect for the whole
        // session.
        if (LogConfig.debugEnabled) {
            MobclickAgent.setDebugMode(true);
        }
        AnalyticsManager.getInstance().init(getApplicationContext());

        ThemeStorage.init(getApplicationContext());

        AccountManager.getInstance().init(getApplicationContext());

        ShareManager.getInstance().init(getApplicationContext());

        ThemeDownloadManager.getInstance().init(getApplicationContext());

        ThemeInstaller.getInstance().init(getApplicationContext());

        initImageLoader();
    }

    // ----------------------- Override Methods End ----------------------

    // ----------------------- Private Methods Start ----------------------

    private void initImageLoader() {
        // createDefault gives the library's standard options, and ImageLoader must be initialized
        // once before it displays any image.
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(getApplicationContext());
        ImageLoader.getInstance().init(config);
    }
    
    // ----------------------- Private Methods End ----------------------

}
