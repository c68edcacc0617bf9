package com.zalvoro.social;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.d_2;
import com.zalvoro.ui.widget.image.RoundedBitmapDisplayer;

/**
 * Eagerly created singleton; the loader is fetched once and reused for every display call.
 */
public class ImageLoaderHelper {
    static ImageLoaderHelper instance = new ImageLoaderHelper();
    com.nostra13.universalimageloader.core.g imageLoader;
    d_2 defaultOptions;
    d_2 roundedOptions;

    public ImageLoaderHelper() {
        imageLoader = com.nostra13.universalimageloader.core.g.a();
    }

    public static ImageLoaderHelper getInstance() {
        return instance;
    }


    public void displayImage(ImageView imageView, String url) {
        imageLoader.a(url, imageView, getDefaultOptions());
    }

    public void displayImage(ImageView imageView, String url, d_2 options) {
        imageLoader.a(url, imageView, options);
    }

    /**
     * Built on the first call and then cached; all three drawable slots use pic_loading_default.
     */
    public d_2 getDefaultOptions() {
        if (defaultOptions == null) {
            defaultOptions = new com.nostra13.universalimageloader.core.f().c(com.zalvoro.R.drawable.pic_loading_default).a(com.zalvoro.R.drawable.pic_loading_default).b(com.zalvoro.R.drawable.pic_loading_default).a(true).c(true).a();
        }
        return defaultOptions;
    }



    /**
     * Built on the first call and cached; draws through RoundedBitmapDisplayer with
     * pic_default_head in every drawable slot.
     */
    public d_2 getRoundedOptions() {
        if (roundedOptions == null) {
            roundedOptions = new com.nostra13.universalimageloader.core.f().a(true).c(true).a(new RoundedBitmapDisplayer()).b(com.zalvoro.R.drawable.pic_default_head).a(com.zalvoro.R.drawable.pic_default_head).c(com.zalvoro.R.drawable.pic_default_head).a();

        }
        return roundedOptions;
    }
}
