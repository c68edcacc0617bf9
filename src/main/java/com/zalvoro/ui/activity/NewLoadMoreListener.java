/*
 * Forwards the list's end-reached event to MainActivity.loadNewThemes. That method takes no
 * arguments, so the paging state lives on the activity.
 */
package com.zalvoro.ui.activity;

import com.zalvoro.ui.widget.pulltorefresh.OnLastItemVisibleListener;

/**
 * Reaching the last item of the new list loads more new themes.
 */
class NewLoadMoreListener implements OnLastItemVisibleListener {

    final MainActivity mainActivity;

    NewLoadMoreListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onLastItemVisible() {
        mainActivity.loadNewThemes();
    }
}
