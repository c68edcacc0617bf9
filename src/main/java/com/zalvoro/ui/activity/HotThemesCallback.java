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
            // After a pull-down hotHasMore is true, so the first page replaces the old list.
            if (mainActivity.hotHasMore) {
                mainActivity.hotThemes.clear();
            }
            mainActivity.hotThemes.addAll(result.getData());
            mainActivity.hotAdapter.notifyDataSetChanged();
            mainActivity.hotPager.showLoading();
        } else {
            // An empty or missing page marks the end and sets hotLoading.
            mainActivity.hotPager.showEmpty();
            mainActivity.hotLoading = true;
        }
    }

    @Override
    public void onMessage(String msg) {
        mainActivity.hotList.onRefreshComplete();
        mainActivity.showToastOnUiThread(msg);
    }
}
