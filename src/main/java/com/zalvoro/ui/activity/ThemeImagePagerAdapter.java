/*
 * Pager adapter that shows one ImageView per image URL. Each image is loaded through
 * ImageLoaderHelper and opens the full-screen viewer at its position when clicked.
 */
package com.zalvoro.ui.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalvoro.R;
import com.zalvoro.social.ImageLoaderHelper;

import java.util.ArrayList;

class ThemeImagePagerAdapter extends PagerAdapter {

    final ThemeDetailController controller;

    ArrayList<String> images;

    public ThemeImagePagerAdapter(ThemeDetailController controller, ArrayList<String> images) {
        this.controller = controller;
        this.images = images;
    }

    @Override
    public int getCount() {
        // The page count equals images.size(); the controller builds one indicator dot per theme
        // image to match it.
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(controller.activity);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setBackgroundColor(controller.activity.getResources().getColor(R.color.light_gray));
        // The one-pixel padding lets the light gray background show as a border around the image.
        image.setPadding(1, 1, 1, 1);
        ImageLoaderHelper.getInstance().displayImage(image, images.get(position));
        image.setOnClickListener(new ImageClickListener(this, position));
        // The adapter adds and removes its views itself. isViewFromObject matches them because
        // instantiateItem returns the view as its key.
        container.addView(image, 0);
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
