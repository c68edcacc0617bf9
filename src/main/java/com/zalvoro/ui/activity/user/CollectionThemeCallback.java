package com.zalvoro.ui.activity.user;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.model.ThemeWrapper;

/**
 * Shared result handler for refresh and load-more on CollectionActivity.
 */
class CollectionThemeCallback
  implements ValueCallback<ThemeWrapper>
{
  final CollectionActivity activity;

  CollectionThemeCallback(CollectionActivity paramCollectionActivity)
  {
    this.activity = paramCollectionActivity;
  }

  public void onResult(ThemeWrapper paramThemeWrapper)
  {
    this.activity.listView.onRefreshComplete();
    // A null wrapper, null data or zero items all count as the end of the list.
    if ((paramThemeWrapper != null) && (paramThemeWrapper.getData() != null) && (paramThemeWrapper.getData().size() > 0))
    {
      this.activity.themes.addAll(paramThemeWrapper.getData());
      this.activity.adapter.notifyDataSetChanged();
      this.activity.footer.showLoading();
    }
    else
    {
      this.activity.footer.showEmpty();
      // Blocks further loadMore calls until the next refresh.
      this.activity.noMoreData = true;
    }
  }

  public void onMessage(String paramString)
  {
    this.activity.listView.onRefreshComplete();
    this.activity.showToastOnUiThread(paramString);
  }
}
