/*
 * PullToRefreshBase calls this synchronously from setRefreshing, passing itself; the refresh lasts
 * until onRefreshComplete is called.
 */
package com.zalvoro.ui.widget.pulltorefresh;

import android.view.View;

/**
 * Called when the user pulls the view down at its top, or setRefreshing is called.
 */
public interface OnRefreshListener<T extends View> {
    public void onRefresh(PullToRefreshBase<T> refreshView);
}
