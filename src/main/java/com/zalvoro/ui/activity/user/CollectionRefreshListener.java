/*
 * Runs on pull-to-refresh. It clears the end flag and the shown themes, then requests the first
 * page for the activity's themeType through the shared theme callback.
 */
package com.zalvoro.ui.activity.user;

import android.widget.ListView;

import com.zalvoro.ui.widget.pulltorefresh.OnRefreshListener;
import com.zalvoro.ui.widget.pulltorefresh.PullToRefreshBase;

class CollectionRefreshListener
  implements OnRefreshListener<ListView>
{
  final CollectionActivity activity;

  CollectionRefreshListener(CollectionActivity activity)
  {
    this.activity = activity;
  }

  public void onRefresh(PullToRefreshBase<ListView> refreshView)
  {
    this.activity.noMoreData = false;
    // Clearing before loading matters because the callback appends pages rather than replacing the
    // list.
    this.activity.themes.clear();
    this.activity.adapter.notifyDataSetChanged();
    if (this.activity.themeType == 1)
      this.activity.themeService.loadCollectThemes(this.activity.themeCallback);
    else if (this.activity.themeType == 2)
      this.activity.themeService.loadOrderThemes(this.activity.themeCallback);
  }
}
