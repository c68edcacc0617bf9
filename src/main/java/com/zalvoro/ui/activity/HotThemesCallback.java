/*
 * Receives each page of hot themes. A non-empty page is appended to hotThemes, or replaces it
 * after a pull-down, and the adapter redraws. A null or empty page shows the empty footer and ends
 * paging. Errors stop the spinner and show the message.
 */
package com.zalvoro.ui.activity;

import com.zalvoro.data.model.ThemeWrapper;
import com.zalvoro.callback.ValueCallback;

/**
 * Refresh completes first on every path, so the spinner always stops.
 */
class HotThemesCallback implements ValueCallback<ThemeWrapper> {

    final MainActivity mainActivity;

    HotThemesCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onResult(ThemeWrapper result) {
        mainActivity.hotList.onRefreshComplete();

        if (result != null && result.getData() != null && result.getData().size() > 0) {
            // After a pull-down hotReplaceList is true, so the first page replaces the old list.
            if (mainActivity.hotReplaceList) {
                mainActivity.hotThemes.clear();
            }
            mainActivity.hotThemes.addAll(result.getData());
            mainActivity.hotAdapter.notifyDataSetChanged();
            // The loading footer stays, since more pages may follow this one.
            mainActivity.hotFooter.showLoading();
        } else {
            // An empty or missing page marks the end and sets hotNoMoreData.
            mainActivity.hotFooter.showEmpty();
            mainActivity.hotNoMoreData = true;
        }
    }

    @Override
    public void onMessage(String msg) {
        mainActivity.hotList.onRefreshComplete();
        mainActivity.showToastOnUiThread(msg);
    }
}
