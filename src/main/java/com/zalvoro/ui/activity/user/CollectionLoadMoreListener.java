/*
 * Forwards the list's last-item-visible event to CollectionActivity.loadMore, which fetches the
 * next page unless the end was already reached.
 */
package com.zalvoro.ui.activity.user;

import com.zalvoro.ui.widget.pulltorefresh.OnLastItemVisibleListener;

class CollectionLoadMoreListener
  implements OnLastItemVisibleListener
{
  final CollectionActivity activity;

  CollectionLoadMoreListener(CollectionActivity activity)
  {
    this.activity = activity;
  }

  public void onLastItemVisible()
  {
    this.activity.loadMore();
  }
}
