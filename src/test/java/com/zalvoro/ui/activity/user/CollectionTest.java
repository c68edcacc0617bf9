/*
 * Checks CollectionActivity in both modes chosen by the themeType extra: 1 lists the themes the
 * user collected, and 2 the theme the user got a download token for. Test data is built through
 * the app's own ThemeRepository and QiniuApi calls, each awaited before the screen opens. Paging
 * is driven by scrollToEnd, and the expected counts assume pages of five: six collected themes
 * give one full page, then a page of one.
 */
package com.zalvoro.ui.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.zalvoro.AppTestBase;
import com.zalvoro.R;
import com.zalvoro.data.api.QiniuApi;
import com.zalvoro.data.api.ThemeRepository;
import com.zalvoro.data.model.BaseMsgWrapper;
import com.zalvoro.data.model.DownloadDataWrapper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * My collection (type 1) and my themes (type 2): load on opening, page, refresh.
 */
public class CollectionTest extends AppTestBase {

    CollectionActivity open(int type) {
        return start(CollectionActivity.class, new Intent(app, CollectionActivity.class).putExtra("themeType", type));
    }

    /**
     * Reports visible and total counts both equal to the adapter count, then an idle scroll state,
     * so the list behaves as if the user had scrolled to its last row.
     */
    static void scrollToEnd(CollectionActivity activity) {
        ListView list = activity.listView.getRefreshableView();
        int count = list.getAdapter().getCount();
        activity.listView.onScroll(list, 0, count, count);
        activity.listView.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    @Test
    public void collectionLoadsPagesToTheEndAndRefreshes() {
        registerUser(newPhone());
        for (String id : new String[]{"101", "102", "103", "104", "105", "106"}) {
            Result<BaseMsgWrapper> collected = new Result<>();
            new ThemeRepository(app).collectTheme(id, "collect", collected);
            await(() -> collected.done);
        }
        CollectionActivity collection = open(1);
        assertEquals("我的收藏", text(collection, R.id.titleText));
        await(() -> collection.themes.size() == 5);
        scrollToEnd(collection);
        // While the second page is loading, the footer's loading view shows.
        assertEquals(View.VISIBLE, collection.listView.getRefreshableView().findViewById(R.id.footerLoadingView).getVisibility());
        await(() -> collection.themes.size() == 6);
        scrollToEnd(collection);
        // A scroll after the short last page sets noMoreData, and the footer switches to its empty
        // view.
        await(() -> collection.noMoreData);
        assertEquals(View.VISIBLE, collection.listView.getRefreshableView().findViewById(R.id.footerEmptyView).getVisibility());

        // setRefreshing must clear noMoreData at once and reload from the first page, so the list
        // drops back to five themes.
        collection.listView.setRefreshing();
        assertEquals(false, collection.noMoreData);
        ListView list = collection.listView.getRefreshableView();
        assertEquals(list.getAdapter().getCount(), list.getCount());
        await(() -> collection.themes.size() == 5);
    }

    @Test
    public void myThemesListTheDownloadedOnes() {
        registerUser(newPhone());
        Result<DownloadDataWrapper> granted = new Result<>();
        // Asking for a download token for theme_103.zip is what these tests rely on to make theme
        // 103 show under My themes.
        new QiniuApi(app).getDownloadToken("theme_103.zip", granted);
        await(() -> granted.done);
        CollectionActivity mine = open(2);
        assertEquals("我的主题", text(mine, R.id.titleText));
        await(() -> mine.themes.size() == 1);
        assertEquals("103", mine.themes.get(0).getThemeId());
    }
}
