/*
 * Wraps the Universal Image Loader singleton with two display presets that are built lazily. The
 * default preset shows a generic loading picture; the rounded preset shows a head picture through
 * a rounding displayer. Both cache in memory and on disk. Callers take the shared instance and
 * call displayImage, optionally passing one of the presets.
 */
package com.zalvoro.social;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvoro.ui.widget.image.RoundedBitmapDisplayer;

public class ImageLoaderHelper {
    /**
     * Created eagerly when the class loads, which also fetches the ImageLoader singleton at that
     * moment. The loader must still be configured before displayImage is used.
     */
    static ImageLoaderHelper instance = new ImageLoaderHelper();
    ImageLoader imageLoader;
    DisplayImageOptions defaultOptions;
    DisplayImageOptions roundedOptions;

    public ImageLoaderHelper() {
        imageLoader = ImageLoader.getInstance();
    }

    public static ImageLoaderHelper getInstance() {
        return instance;
    }


    /**
     * Uses the default preset, which is built and cached on the first call.
     */
    public void displayImage(ImageView imageView, String url) {
        imageLoader.displayImage(url, imageView, getDefaultOptions());
    }

    public void displayImage(ImageView imageView, String url, DisplayImageOptions options) {
        imageLoader.displayImage(url, imageView, options);
    }

    public DisplayImageOptions getDefaultOptions() {
        // Built on the first call and reused afterwards. One placeholder drawable covers loading,
        // an empty URI and a failed load.
        if (defaultOptions == null) {
            defaultOptions = new DisplayImageOptions.Builder().showImageOnLoading(com.zalvoro.R.drawable.pic_loading_default).showImageForEmptyUri(com.zalvoro.R.drawable.pic_loading_default).showImageOnFail(com.zalvoro.R.drawable.pic_loading_default).cacheInMemory(true).cacheOnDisk(true).build();
        }
        return defaultOptions;
    }



    public DisplayImageOptions getRoundedOptions() {
        // Cached the same way as the default preset, but it draws through RoundedBitmapDisplayer
        // and uses the head placeholder in all three states.
        if (roundedOptions == null) {
            roundedOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).displayer(new RoundedBitmapDisplayer()).showImageOnFail(com.zalvoro.R.drawable.pic_default_head).showImageForEmptyUri(com.zalvoro.R.drawable.pic_default_head).showImageOnLoading(com.zalvoro.R.drawable.pic_default_head).build();

        }
        return roundedOptions;
    }
}
