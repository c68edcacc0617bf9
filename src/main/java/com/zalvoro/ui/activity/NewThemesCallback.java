/*
 * Receives each page of new themes. A non-empty page is appended to newThemes, or replaces it
 * while newReplaceList is set, and the adapter redraws. A null or empty page shows the empty
 * footer and ends paging. Errors stop the spinner and show the message.
 */
package com.zalvoro.ui.activity;

import com.zalvoro.data.model.ThemeWrapper;
import com.zalvoro.callback.ValueCallback;

/**
 * Refresh completes first on every path, so the spinner always stops.
 */
class NewThemesCallback implements ValueCallback<ThemeWrapper> {

    final MainActivity mainActivity;

    NewThemesCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onResult(ThemeWrapper result) {
        mainActivity.newList.onRefreshComplete();

        if (result != null && result.getData() != null && result.getData().size() > 0) {
            // With newReplaceList set, results replace the list instead of appending.
            if (mainActivity.newReplaceList) {
                mainActivity.newThemes.clear();
            }
            mainActivity.newThemes.addAll(result.getData());
            mainActivity.newAdapter.notifyDataSetChanged();
            // The loading footer stays, since more pages may follow this one.
            mainActivity.newFooter.showLoading();
        } else {
            // An empty or missing page marks the end and sets newNoMoreData.
            mainActivity.newFooter.showEmpty();
            mainActivity.newNoMoreData = true;
        }
    }

    @Override
    public void onMessage(String msg) {
        mainActivity.newList.onRefreshComplete();
        mainActivity.showToastOnUiThread(msg);
    }
}
