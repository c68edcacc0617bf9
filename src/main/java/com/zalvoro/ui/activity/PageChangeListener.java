/*
 * Keeps the image pager's indicator dots and its touch container in step with paging. Selection
 * restyles every dot in indicatorDots, so that list must match the pager's page count.
 * Scroll-state changes are ignored.
 */
package com.zalvoro.ui.activity;

import android.support.v4.view.ViewPager;

import com.zalvoro.R;
import com.zalvoro.util.UiUtils;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    final ThemeDetailController controller;

    PageChangeListener(ThemeDetailController controller) {
        this.controller = controller;
    }

    /**
     * Selects the dot at position and resets all others. A position outside indicatorDots leaves
     * every dot normal.
     */
    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < controller.activity.indicatorDots.size(); i++) {
            if (i == position) {
                UiUtils.setRawImage(controller.activity, controller.activity.indicatorDots.get(i), R.drawable.detail_point_selected);
            } else {
                UiUtils.setRawImage(controller.activity, controller.activity.indicatorDots.get(i), R.drawable.detail_point_normal);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The container is redrawn on every scroll frame when it is set; a null container is
        // skipped.
        if (controller.activity.imageContainer != null) {
            controller.activity.imageContainer.invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
