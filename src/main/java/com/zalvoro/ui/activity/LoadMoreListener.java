package com.zalvoro.ui.activity;

import com.zalvoro.ui.widget.pulltorefresh.OnLastItemVisibleListener;

/**
 * Reaching the last item of the hot list loads more hot themes.
 */
class LoadMoreListener implements OnLastItemVisibleListener {

    final MainActivity mainActivity;

    LoadMoreListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onLastItemVisible() {
        mainActivity.loadHotThemes();
    }
}
