/*
 * Opens ImageViewerActivity with the adapter's full image list, starting at the clicked page's
 * position, which is fixed when the listener is built.
 */
package com.zalvoro.ui.activity;

import com.zalvoro.ui.widget.imageriewer.ImageViewerActivity;

class ImageClickListener implements android.view.View.OnClickListener {

    final ThemeImagePagerAdapter adapter;

    final int position;

    ImageClickListener(ThemeImagePagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        ImageViewerActivity.start(adapter.controller.activity, adapter.images, position);
    }
}
