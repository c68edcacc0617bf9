/*
 * Receives each page of themes for CollectionActivity and ends the refresh spinner in both
 * outcomes.
 */
package com.zalvoro.ui.activity.user;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.model.ThemeWrapper;

class CollectionThemeCallback
  implements ValueCallback<ThemeWrapper>
{
  final CollectionActivity activity;

  CollectionThemeCallback(CollectionActivity activity)
  {
    this.activity = activity;
  }

  public void onResult(ThemeWrapper result)
  {
    this.activity.listView.onRefreshComplete();
    // A null wrapper, null data or an empty list all count as the end: the footer shows empty and
    // loadMore stops requesting until the next refresh. A non-empty page is appended and the
    // footer stays in its loading state.
    if ((result != null) && (result.getData() != null) && (result.getData().size() > 0))
    {
      this.activity.themes.addAll(result.getData());
      this.activity.adapter.notifyDataSetChanged();
      this.activity.footer.showLoading();
    }
    else
    {
      this.activity.footer.showEmpty();
      this.activity.noMoreData = true;
    }
  }

  public void onMessage(String message)
  {
    this.activity.listView.onRefreshComplete();
    this.activity.showToastOnUiThread(message);
  }
}
