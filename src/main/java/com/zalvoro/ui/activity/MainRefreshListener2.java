package com.zalvoro.ui.activity;

import com.zalvoro.ui.widget.pulltorefresh.OnLastItemVisibleListener;

/**
 * Reaching the last item of the new list loads more new themes.
 */
class MainRefreshListener2 implements OnLastItemVisibleListener {

    final MainActivity mainActivity;

    MainRefreshListener2(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onLastItemVisible() {
        mainActivity.loadNewThemes();
    }
}
