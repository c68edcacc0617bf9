/*
 * PullToRefreshListView calls this from onScrollStateChanged when scrolling goes idle.
 */
package com.zalvoro.ui.widget.pulltorefresh;

/**
 * Called when scrolling stops with the last item of the list in view.
 */
public interface OnLastItemVisibleListener {
    public void onLastItemVisible();
}
