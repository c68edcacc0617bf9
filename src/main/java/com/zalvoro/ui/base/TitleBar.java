/*
 * Wraps the title bar and content areas of the base_view shell, looking them up on the activity
 * with findViewById. It therefore works only after the activity has set that layout. The
 * constructor binds the views and installs a back handler that calls onBackPressed. The setters
 * change the title and right-side text only when given a usable id. setCustomView swaps the
 * content area for an inflated layout, and refresh binds everything again after the views change.
 */
package com.zalvoro.ui.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvoro.R;

public class TitleBar {

    TextView titleText;
    TextView rightText;
    View backButton;
    RelativeLayout contentLayout;
    RelativeLayout bottomLayout;
    RelativeLayout emptyLayout;

    /** 外面定制的view */
    private View customView;

    /**
     * Package-visible so BackClickListener can reach onBackPressed and finish through it.
     */
    Activity activity;

    public TitleBar(Activity activity) {
        this.activity = activity;
        bindViews();
    }

    private void bindViews() {
        titleText = (TextView) activity.findViewById(R.id.titleText);
        rightText = (TextView) activity.findViewById(R.id.rightText);
        backButton = activity.findViewById(R.id.backButton);
        contentLayout = (RelativeLayout) activity.findViewById(R.id.baseContentLayout);
        emptyLayout = (RelativeLayout) activity.findViewById(R.id.emptyLayout);
        bottomLayout = (RelativeLayout) activity.findViewById(R.id.titleBottom);
        setupBackButton();
    }

    /**
     * Each call installs a new BackClickListener in place of the previous one, and refresh runs it
     * again.
     */
    public TitleBar setupBackButton() {
        backButton.setOnClickListener(new BackClickListener(this));
        return this;
    }
    public void setRightClickListener(View.OnClickListener listener) {
        // A null view or null listener leaves the right text unchanged; otherwise it is made
        // visible along with the handler.
        if (rightText != null && listener != null) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setOnClickListener(listener);
        }
    }

    public void setRightText(int id) {
        // Ids of 0 or below are ignored and leave the right text unchanged; a positive id is shown
        // as a string resource.
        if (rightText != null && id > 0) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(id);
        }
    }

    public TitleBar setTitle(int id) {
        // -1 hides the title entirely; any other value is used as a string resource id and shows
        // the title.
        if (id != -1) {
            titleText.setText(id);
            titleText.setVisibility(View.VISIBLE);
        } else {
            titleText.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Finds every view again and reattaches the back handler. This is needed after the activity
     * swaps its content, because the old references would point at detached views.
     */
    public void refresh() {
        bindViews();
    }

    public View setCustomView(int layoutId) {
        // -1 hides the content, bottom and empty areas instead of inflating, and customView then
        // keeps whatever an earlier call set, possibly null.
        if (layoutId == -1) {
            contentLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            customView = LayoutInflater.from(activity).inflate(layoutId, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            customView.setLayoutParams(layoutParams);
            // The previous children are removed, so only the custom layout fills the content area,
            // and the empty placeholder is hidden.
            contentLayout.removeAllViews();
            contentLayout.addView(customView);
            emptyLayout.setVisibility(View.GONE);
        }
        // Returns the inflated view so callers can look up their own children in it.
        return customView;
    }

    public void hideBottom() {
        bottomLayout.setVisibility(View.GONE);
    }

    public void hideBackButton() {
        backButton.setVisibility(View.GONE);
    }
}
