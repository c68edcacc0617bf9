/*
 * Manages one footer view on a ListView that shows a loading, error or empty state. The
 * constructor inflates footer_view, finds the state views inside it and adds the footer at once.
 * Each show method re-adds the footer if it was removed, then makes one state visible and hides
 * the rest. The attached flag tracks whether the footer is on the list, so adding and removing can
 * be repeated in any order.
 */
package com.zalvoro.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.zalvoro.R;

public class ListFooter {

    View footerView;
    View loadingView;
    View errorView;
    View emptyView;
    View noMoreView;
    Context context;
    ListView listView;
    /**
     * True while footerView is added to listView. addFooter and removeFooter check it, so a second
     * add or remove does nothing.
     */
    boolean attached;

    public ListFooter(Context context, ListView listView) {
        this.context = context;
        this.listView = listView;
        initFooter();
    }

    void initFooter() {
        LayoutInflater inflater = LayoutInflater.from(context);
        footerView = inflater.inflate(R.layout.footer_view, null);
        loadingView = footerView.findViewById(R.id.footerLoadingView);
        errorView = footerView.findViewById(R.id.footerErrorView);
        emptyView = footerView.findViewById(R.id.footerEmptyView);
        noMoreView = footerView.findViewById(R.id.footerNoMoreView);
        // The footer is added here already, so attached starts true and the first show call does
        // not add it twice.
        listView.addFooterView(footerView);
        attached = true;
    }

    /**
     * addFooter runs before the visibility changes, so a footer removed earlier comes back showing
     * the requested state.
     */
    public void showLoading() {
        addFooter();
        errorView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        noMoreView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    public void showError() {
        addFooter();
        errorView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        noMoreView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    public void showEmpty() {
        addFooter();
        errorView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        noMoreView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    public void removeFooter() {
        // Removing only when attached keeps removeFooterView from being called for a footer that
        // is not on the list.
        if(attached) {
            listView.removeFooterView(footerView);
        }
        attached = false;
    }

    public void addFooter() {
        if (!attached) {
            listView.addFooterView(footerView);
        }
        attached = true;
    }

}
