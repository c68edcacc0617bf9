/*
 * onInterceptTouchEvent watches each gesture from its down event. It takes the gesture over once
 * the child is at its top and the finger has moved down past the touch slop. onTouchEvent then
 * follows the pull, growing the header's top padding with it and switching its text at threshold.
 * Releasing past threshold calls setRefreshing, which notifies refreshListener. refreshing blocks
 * new pulls until onRefreshComplete clears it.
 */
package com.zalvoro.ui.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A header above a scrollable view: pulling the view down at its top further than the header's
 * threshold and letting go starts a refresh; onRefreshComplete hides the header again.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    T refreshableView;
    TextView headerView;
    OnRefreshListener<T> refreshListener;
    boolean refreshing;
    /**
     * The Y of the last down event, from which every pull in onTouchEvent is measured.
     */
    float downY;
    boolean pulling;
    int touchSlop;
    /**
     * 60 dp in pixels, for example 120 at density 2. It is compared with half the finger's travel,
     * so there the finger must move 240 pixels.
     */
    int threshold;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * context.getResources().getDisplayMetrics().density);
        headerView = new TextView(context);
        headerView.setGravity(Gravity.CENTER);
        headerView.setVisibility(GONE);
        // The header is added first, so it sits above the refreshable view in this vertical
        // layout.
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // This is called from the base constructor, so a subclass override runs before that
        // subclass's own field initialisers and constructor body; it must not rely on them.
        refreshableView = createRefreshableView(context);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context);

    /**
     * True when the view shows its very top, so a pull down means refresh.
     */
    protected abstract boolean isReadyForPull();

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        refreshListener = listener;
    }

    /**
     * Shows the header at zero padding and calls the listener before returning; the header stays
     * until onRefreshComplete.
     */
    public void setRefreshing() {
        refreshing = true;
        showHeader("正在刷新...", 0);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    public void onRefreshComplete() {
        refreshing = false;
        headerView.setVisibility(GONE);
    }

    private void showHeader(String text, int pull) {
        headerView.setText(text);
        headerView.setPadding(0, pull, 0, 0);
        headerView.setVisibility(VISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            // Each new gesture starts unclaimed, even if the previous one ended without an up
            // event.
            pulling = false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && !refreshing && isReadyForPull()
                && event.getY() - downY > touchSlop) {
            // Once this is true, the method returns true, and the rest of the gesture goes to
            // onTouchEvent instead of the child.
            pulling = true;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!pulling) {
            return false;
        }
        // The cast applies before the halving. A move of 250.7 pixels gives (int) 250.7 = 250,
        // then 125; with threshold 120, the past-threshold text shows.
        int pull = (int) (event.getY() - downY) / 2;
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            showHeader(pull >= threshold ? "松开刷新" : "下拉刷新", pull);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // A cancel never refreshes, even past threshold; an up below threshold just hides the
            // header.
            pulling = false;
            if (pull >= threshold && event.getAction() == MotionEvent.ACTION_UP) {
                setRefreshing();
            } else {
                headerView.setVisibility(GONE);
            }
        }
        return true;
    }
}
