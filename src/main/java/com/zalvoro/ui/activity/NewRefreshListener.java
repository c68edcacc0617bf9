/*
 * newReplaceList makes NewThemesCallback clear newThemes before adding the first page. The footer
 * is re-added because showEmpty may have changed it, and clearing newNoMoreData lets load-more
 * fetch again. Results go to newCallback.
 */
package com.zalvoro.ui.activity;

import android.widget.ListView;

import com.zalvoro.ui.widget.pulltorefresh.OnRefreshListener;
import com.zalvoro.ui.widget.pulltorefresh.PullToRefreshBase;

/**
 * Pull-to-refresh restarts from the first page: it resets the paging state, then requests the list
 * again with the current sortType.
 */
class NewRefreshListener implements OnRefreshListener<ListView> {
	
	final MainActivity mainActivity;
	
	NewRefreshListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}
	
	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		mainActivity.newReplaceList = true;
		
		mainActivity.newFooter.addFooter();
		
		mainActivity.newNoMoreData = false;
		
		mainActivity.themeRepository.loadThemes(mainActivity.sortType, mainActivity.newCallback);
	}

}
