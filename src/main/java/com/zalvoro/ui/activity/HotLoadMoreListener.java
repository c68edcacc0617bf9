/*
 * Forwards the list's end-reached event to MainActivity.loadHotThemes. That method takes no
 * arguments, so the paging state lives on the activity.
 */
package com.zalvoro.ui.activity;

import com.zalvoro.ui.widget.pulltorefresh.OnLastItemVisibleListener;

/**
 * Reaching the last item of the hot list loads more hot themes.
 */
class HotLoadMoreListener implements OnLastItemVisibleListener {

    final MainActivity mainActivity;

    HotLoadMoreListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onLastItemVisible() {
        mainActivity.loadHotThemes();
    }
}
