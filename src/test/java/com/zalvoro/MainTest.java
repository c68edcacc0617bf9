/*
 * Checks the main screen's two theme lists, the config fetch that supplies share texts and the
 * login background image, and the new-version dot on the main, Mine and Settings screens. The
 * helpers drive PullToRefreshListView by hand: scrollToEnd reports a scroll that shows every row
 * and then stops, which the tests expect to load the next page. pullDown fakes a drag from the
 * top, which the tests expect to reload the first page. Each list count includes one extra row
 * besides the themes, so a page of five shows as 5 + 1. Counts and flags are awaited because the
 * data arrives from the fake server after the screen starts.
 */
package com.zalvoro;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvoro.data.api.CheckInApi;
import com.zalvoro.data.model.HDStatusWrapper;
import com.zalvoro.ui.activity.MainActivity;
import com.zalvoro.ui.activity.MineActivity;
import com.zalvoro.ui.activity.SettingActivity;
import com.zalvoro.ui.widget.pulltorefresh.PullToRefreshListView;

import com.zalvoro.social.ShareManager;
import com.zalvoro.util.PreferenceUtils;
import com.zalvoro.util.ThemeStorage;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class MainTest extends AppTestBase {

    /**
     * The row is built fresh from the adapter instead of read from an on-screen child, so rows
     * outside the visible area can still be checked.
     */
    static String title(ListView list, int position) {
        View item = list.getAdapter().getView(position, null, list);
        return ((TextView) item.findViewById(R.id.tv_theme_title)).getText().toString();
    }

    /** Scrolls the list to a stop with its end in view. */
    static void scrollToEnd(PullToRefreshListView view) {
        ListView list = view.getRefreshableView();
        int count = list.getAdapter().getCount();
        // Reports first visible 0 with a visible count equal to the total, so the last row counts
        // as on screen. The idle state change that follows marks the scroll as stopped.
        view.onScroll(list, 0, count, count);
        view.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /** Scrolls back to the top, then pulls the list down and lets go. */
    static void pullDown(PullToRefreshListView view) {
        ListView list = view.getRefreshableView();
        // The pull only counts from the very top, so the test waits until the first row is shown
        // with its top at 0 before touching.
        list.setSelection(0);
        await(() -> list.getFirstVisiblePosition() == 0 && list.getChildCount() > 0 && list.getChildAt(0).getTop() == 0);
        long now = SystemClock.uptimeMillis();
        // The finger goes down at y 10, moves to y 400 (a 390-pixel pull) and lifts there, all
        // within 200 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    @Test
    public void tabsPageThroughNewAndHotThemes() {
        MainActivity main = start(MainActivity.class);
        PullToRefreshListView newView = main.findViewById(R.id.list_theme_lastest);
        ListView news = newView.getRefreshableView();
        // The first page of new themes holds five, plus the extra row.
        await(() -> news.getAdapter().getCount() == 5 + 1);
        assertEquals("海洋之心", title(news, 0));
        View first = news.getAdapter().getView(0, null, news);
        assertEquals("￥12.00", ((TextView) first.findViewById(R.id.tv_size_cost)).getText().toString());
        // Reaching the end shows the loading footer at once and then adds two themes, 7 + 1.
        // Reaching the end again finds nothing more and shows the empty footer.
        scrollToEnd(newView);
        assertEquals(View.VISIBLE, news.findViewById(R.id.footerLoadingView).getVisibility());
        await(() -> news.getAdapter().getCount() == 7 + 1);
        assertEquals("萌宠乐园", title(news, 6));
        scrollToEnd(newView);
        await(() -> news.findViewById(R.id.footerEmptyView).getVisibility() == View.VISIBLE);

        // Pulling down drops the second page and loads only the first five again.
        pullDown(newView);
        await(() -> news.getAdapter().getCount() == 5 + 1);
        assertEquals("海洋之心", title(news, 0));

        // layout_sort switches to the hot list, which loads its own first page while the new list
        // is hidden.
        main.findViewById(R.id.layout_sort).performClick();
        PullToRefreshListView hotView = main.findViewById(R.id.list_theme_sort);
        ListView hots = hotView.getRefreshableView();
        await(() -> hots.getAdapter().getCount() == 5 + 1);
        assertEquals(View.VISIBLE, hotView.getVisibility());
        assertEquals(View.GONE, newView.getVisibility());
        assertEquals("极简黑白", title(hots, 0));
        scrollToEnd(hotView);
        assertEquals(View.VISIBLE, hots.findViewById(R.id.footerLoadingView).getVisibility());
    }

    @Test
    public void configGivesShareTextsAndNewerIndexImage() {
        start(MainActivity.class);
        // Starting MainActivity fetches the config; the share title and the index image both
        // follow from it.
        await(() -> ShareManager.getInstance().getConfig() != null);
        assertEquals("Zalvoro 主题皮肤", ShareManager.getInstance().getConfig().getShareTitle());
        await(() -> new File(ThemeStorage.getLoginImagePath()).exists());
        // Once the image is saved, its update time is stored under PREF_NAME_LOGIN_BG_UPDATATIME,
        // where a later start can compare against it.
        await(() -> "2026-12-01 10:00:00".equals(PreferenceUtils.getString("PREF_NAME_LOGIN_BG_UPDATATIME", app)));
    }

    @Test
    public void indexImageNotFetchedAgainWhenSavedOneIsNotOlder() {
        // Clearing the config forces a new fetch. The stored time equals the one the server gives,
        // so the image is not newer and no download is expected.
        ShareManager.getInstance().setConfig(null);
        PreferenceUtils.putString("PREF_NAME_LOGIN_BG_UPDATATIME", "2026-12-01 10:00:00", app);
        start(MainActivity.class);
        await(() -> ShareManager.getInstance().getConfig() != null);
        // Lets a second of idle time pass before checking that no image file was written.
        idle(1000);
        assertFalse(new File(ThemeStorage.getLoginImagePath()).exists());
    }

    /**
     * Makes the shadow ConnectivityManager report a connected Wi-Fi network; both version tests
     * call this before starting MainActivity.
     */
    void onWifi() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void newVersionLightsEveryUpdateDot() {
        onWifi();
        // The test expects a latest version code of 2 to count as newer, setting hasNewVersion and
        // lighting the dot on main, then on Mine, then on Settings.
        server.setLatestVersionCode(2);
        MainActivity main = start(MainActivity.class);
        await(() -> PreferenceUtils.getBoolean(app, "hasNewVersion", false));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_reddot).getVisibility());
        main.findViewById(R.id.layout_mine).performClick();
        MineActivity mine = follow(main, MineActivity.class);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.iv_newversion_dot).getVisibility());
        mine.findViewById(R.id.layout_setting).performClick();
        SettingActivity setting = follow(mine, SettingActivity.class);
        assertEquals(View.VISIBLE, setting.findViewById(R.id.iv_newversion_dot).getVisibility());
    }

    @Test
    public void checkedInUserWithoutNewVersionSeesNoDot() {
        onWifi();
        // With latest version 1 nothing is newer. Logging a share through CheckInApi first makes
        // this a checked-in user.
        server.setLatestVersionCode(1);
        registerUser(newPhone());
        Result<HDStatusWrapper> share = new Result<>();
        new CheckInApi(app).logShare("app", "pengyouquan", "", share);
        await(() -> share.done);
        MainActivity main = start(MainActivity.class);
        // Waiting for the hasNewVersion key to exist in the wxchange preferences means the false
        // read below is a stored value, not getBoolean's default of true.
        await(() -> app.getSharedPreferences("wxchange", 0).contains("hasNewVersion")
                && main.findViewById(R.id.iv_reddot).getVisibility() == View.GONE);
        assertFalse(PreferenceUtils.getBoolean(app, "hasNewVersion", true));
    }
}
