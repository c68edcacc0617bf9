/*
 * Creates one ImageView per page from the address at that position in the activity's images. The
 * view itself serves as the page key, which is why isViewFromObject compares by identity and
 * destroyItem removes it directly.
 */
package com.zalvoro.ui.widget.imageriewer;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalvoro.social.ImageLoaderHelper;

/**
 * One ImageView per address, loaded through the image loader.
 */
class ImageViewerAdapter extends PagerAdapter {
    final ImageViewerActivity activity;

    ImageViewerAdapter(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count is read from the activity's list on every call; onCreate sets that list before
        // this adapter is attached.
        return activity.images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(activity);
        ImageLoaderHelper.getInstance().displayImage(image, activity.images.get(position));
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
