/*
 * Sets hotReplaceList for HotThemesCallback and re-adds the footer that showEmpty may have
 * changed. Clearing hotNoMoreData lets load-more fetch again. It then requests themes with the
 * activity's sortType into hotCallback.
 */
package com.zalvoro.ui.activity;

import android.widget.ListView;

import com.zalvoro.ui.widget.pulltorefresh.OnRefreshListener;
import com.zalvoro.ui.widget.pulltorefresh.PullToRefreshBase;

/**
 * Pull-down restarts hot paging. A true hotReplaceList makes the next result replace the list.
 */
class HotRefreshListener implements OnRefreshListener<ListView> {

    final MainActivity mainActivity;

    HotRefreshListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        mainActivity.hotReplaceList = true;
        mainActivity.hotFooter.addFooter();
        mainActivity.hotNoMoreData = false;
        mainActivity.themeRepository.loadThemes(mainActivity.sortType, mainActivity.hotCallback);
    }
}
