/*
 * Supplies a plain ListView as the refreshable view and registers itself as its scroll listener.
 * onScroll keeps lastItemVisible current, and onScrollStateChanged reports it when scrolling
 * stops. isReadyForPull decides from the first child's position whether a downward drag may start
 * a pull.
 */
package com.zalvoro.ui.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A pull-to-refresh ListView that also reports scrolling to a stop with its last item in view.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> implements AbsListView.OnScrollListener {
    OnLastItemVisibleListener lastItemVisibleListener;
    boolean lastItemVisible;

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshableView.setOnScrollListener(this);
    }

    @Override
    protected ListView createRefreshableView(Context context) {
        return new ListView(context);
    }

    @Override
    protected boolean isReadyForPull() {
        // && binds tighter than ||, so an empty list is always ready. Otherwise the first adapter
        // item must be shown with its top not above the list's top padding: top 0 with padding 0
        // is ready, top -5 is not.
        return refreshableView.getChildCount() == 0 || refreshableView.getFirstVisiblePosition() == 0
                && refreshableView.getChildAt(0).getTop() >= refreshableView.getPaddingTop();
    }

    public void setAdapter(ListAdapter adapter) {
        refreshableView.setAdapter(adapter);
    }

    public void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
        lastItemVisibleListener = listener;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, first item 15 plus 5 visible out of 20 gives 20 >= 20, which is true; an
        // empty list never counts.
        lastItemVisible = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // This fires on every stop at the end, so a listener that loads more gets repeat calls.
        if (scrollState == SCROLL_STATE_IDLE && lastItemVisible && lastItemVisibleListener != null) {
            lastItemVisibleListener.onLastItemVisible();
        }
    }
}
