package com.zalvoro.ui.activity;

import android.widget.ListView;

import com.zalvoro.ui.widget.pulltorefresh.OnRefreshListener;
import com.zalvoro.ui.widget.pulltorefresh.PullToRefreshBase;

/**
 * Pull-down restarts hot paging. A true hotHasMore makes the next result replace the list.
 */
class HotRefreshListener implements OnRefreshListener<ListView> {

    final MainActivity mainActivity;

    HotRefreshListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        mainActivity.hotHasMore = true;
        mainActivity.hotPager.addFooter();
        mainActivity.hotLoading = false;
        mainActivity.themeRepository.loadThemes(mainActivity.sortType, mainActivity.hotCallback);
    }
}
