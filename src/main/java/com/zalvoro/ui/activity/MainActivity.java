/*
 * Shows the home screen with two tabs, "new" (index 0) and "hot" (index 1). Each tab is a
 * pull-to-refresh list with its own theme list, adapter, footer, paging flags and result callback.
 * Refresh and last-item listeners are attached to each list, and loadNewThemes and loadHotThemes
 * ask the shared ThemeRepository for the next page. On creation the screen also starts an update
 * check, fetches app config and, for a logged-in user, the check-in status; the status and the
 * "hasNewVersion" preference decide a red dot. A user-info event refreshes both lists.
 */
package com.zalvoro.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.update.UmengUpdateAgent;
import com.zalvoro.R;
import com.zalvoro.data.api.ThemeRepository;
import com.zalvoro.data.api.AppConfigApi;
import com.zalvoro.data.api.CheckInApi;
import com.zalvoro.data.model.ThemeEntity;
import com.zalvoro.data.model.ThemeWrapper;
import com.zalvoro.social.AccountManager;
import com.zalvoro.social.UserEventBus;
import com.zalvoro.social.UserInfoEvent;
import com.zalvoro.callback.ValueCallback;
import com.zalvoro.ui.base.BaseActivity;
import com.zalvoro.ui.base.ListFooter;
import com.zalvoro.ui.theme.ThemeAdapter;
import com.zalvoro.ui.widget.pulltorefresh.PullToRefreshListView;
import com.zalvoro.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    private View hotTab;
    private ImageView hotIndicator;
    private TextView hotTabText;
    private View newTab;
    private ImageView newIndicator;
    private TextView newTabText;
    private ImageView updateDot;

    PullToRefreshListView newList;
    PullToRefreshListView hotList;
    List<ThemeEntity> newThemes;
    List<ThemeEntity> hotThemes;
    ListFooter newFooter;
    ListFooter hotFooter;
    ThemeAdapter newAdapter;
    ThemeAdapter hotAdapter;
    String sortType;
    ThemeRepository themeRepository;
    boolean newNoMoreData;
    boolean newReplaceList;
    boolean checkedIn;
    boolean hotNoMoreData;
    boolean hotReplaceList;
    boolean firstResume;
    /**
     * -1 means no tab is selected yet, so the first selectTab(0) always styles the tab and starts
     * a refresh.
     */
    private int currentTab;
    ValueCallback<ThemeWrapper> newCallback;
    ValueCallback<ThemeWrapper> hotCallback;

    public MainActivity() {
        this.currentTab = -1;
        this.newCallback = new NewThemesCallback(this);
        this.hotCallback = new HotThemesCallback(this);
        this.firstResume = true;
    }

    /**
     * A refresh starts only when the tab changes. Tapping the selected tab again only reassigns
     * currentTab.
     */
    private void selectTab(int index) {
        if(this.currentTab != index) {
            updateTabStyle(index);
            if(index == 0) {
                this.sortType = "new";
                refreshNewList();
            } else {
                this.sortType = "hot";
                refreshHotList();
            }
        }
        this.currentTab = index;
    }

    /**
     * Indices other than 0 and 1 leave the styles untouched.
     */
    private void updateTabStyle(int index) {
        switch(index) {
            case 0:
                this.newTabText.setTextColor(this.context.getResources().getColor(R.color.tab_text_selected));
                this.newIndicator.setVisibility(View.VISIBLE);
                this.hotTabText.setTextColor(this.context.getResources().getColor(R.color.tab_text_normal));
                this.hotIndicator.setVisibility(View.GONE);
                this.newList.setVisibility(View.VISIBLE);
                this.hotList.setVisibility(View.GONE);
                break;
            case 1:
                this.newTabText.setTextColor(this.context.getResources().getColor(R.color.tab_text_normal));
                this.newIndicator.setVisibility(View.GONE );
                this.hotTabText.setTextColor(this.context.getResources().getColor(R.color.tab_text_selected));
                this.hotIndicator.setVisibility(View.VISIBLE);
                this.newList.setVisibility(View.GONE);
                this.hotList.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void refreshNewList() {
        this.newList.setRefreshing();
    }

    private void refreshHotList() {
        this.hotList.setRefreshing();
    }

    /**
     * Returns at once when newNoMoreData is set. Otherwise it shows the footer spinner and clears
     * newReplaceList before requesting the next page through newCallback.
     */
    final void loadNewThemes() {
        if(this.newNoMoreData) {
            return;
        }
        this.newFooter.showLoading();
        this.newReplaceList = false;
        this.themeRepository.loadNextThemes(this.newCallback);
    }

    final void loadHotThemes() {
        if(this.hotNoMoreData) {
            return;
        }
        this.hotFooter.showLoading();
        this.hotReplaceList = false;
        // Both tabs page through the same repository call and differ only in the callback that
        // receives the result.
        this.themeRepository.loadNextThemes(this.hotCallback);
    }

    private void initViews() {
        this.titleBar.setCustomView(R.layout.title_main);
        this.titleBar.hideBackButton();
        this.newTab = this.findViewById(R.id.layout_lastest);
        this.hotTab = this.findViewById(R.id.layout_sort);
        this.newTabText = (TextView)this.findViewById(R.id.tv_lastest);
        this.hotTabText = (TextView)this.findViewById(R.id.tv_sort);
        this.newIndicator = (ImageView)this.findViewById(R.id.iv_header_lastest);
        this.hotIndicator = (ImageView)this.findViewById(R.id.iv_header_sort);
        this.updateDot = (ImageView)this.findViewById(R.id.iv_reddot);
        this.newList = (PullToRefreshListView)this.findViewById(R.id.list_theme_lastest);
        this.hotList = (PullToRefreshListView)this.findViewById(R.id.list_theme_sort);
        this.newTab.setOnClickListener(this);
        this.hotTab.setOnClickListener(this);
        this.findViewById(R.id.layout_mine).setOnClickListener(this);
        this.newList.setOnRefreshListener(new NewRefreshListener(this));
        this.newList.setOnLastItemVisibleListener(new NewLoadMoreListener(this));
        this.hotList.setOnRefreshListener(new HotRefreshListener(this));
        this.hotList.setOnLastItemVisibleListener(new HotLoadMoreListener(this));
        // Each footer is attached to the inner list view of its pull-to-refresh wrapper.
        this.newFooter = new ListFooter(this.context, this.newList.getRefreshableView());
        this.newThemes = new ArrayList<ThemeEntity>();
        // The adapter holds this list object by reference, so later changes must modify newThemes
        // in place for the adapter to see them.
        this.newAdapter = new ThemeAdapter(this.context, this.newThemes);
        this.newList.setAdapter(this.newAdapter);
        this.hotFooter = new ListFooter(this.context, this.hotList.getRefreshableView());
        this.hotThemes = new ArrayList<ThemeEntity>();
        this.hotAdapter = new ThemeAdapter(this.context, this.hotThemes);
        this.hotList.setAdapter(this.hotAdapter);
        // Runs last because it uses every view and adapter set up above.
        this.selectTab(0);
    }

    /**
     * The check-in status request is made only for a logged-in user; otherwise checkedIn stays
     * false.
     */
    private void checkUpdates() {
        UmengUpdateAgent.setUpdateListener(new UpdateCheckListener(this));
        UmengUpdateAgent.update(this);
        new AppConfigApi(this).getAppConfig(new AppConfigCallback(this));
        if(AccountManager.getInstance().isLoggedIn()) {
            new CheckInApi(this).fetchActivity(new AttendStatusCallback(this));
        }
    }

    final void updateUpdateBadge() {
        boolean hasNewVersion = PreferenceUtils.getBoolean(this.context, "hasNewVersion", false);
        // The dot is hidden only when the user has checked in and no new version is flagged. If
        // checkedIn is false or hasNewVersion is true, the dot stays visible.
        if(this.checkedIn && !hasNewVersion) {
            this.updateDot.setVisibility(View.GONE);
        } else {
            this.updateDot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.layout_lastest:
                this.selectTab(0);
                break;
            case R.id.layout_sort:
                this.selectTab(1);
                break;
            case R.id.layout_mine:
                // MineActivity keeps this callback and reports the check-in state to it.
                MineActivity.open(this.context, new AttendCallback(this));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        UserEventBus.getInstance().register(this);
        this.themeRepository = new ThemeRepository(this.context);
        // Repository and sort type are set before initViews, which selects tab 0 and starts its
        // refresh.
        this.sortType = "new";
        this.checkUpdates();
        this.initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UserEventBus.getInstance().unregister(this);
    }

    public void onEventMainThread(UserInfoEvent event) {
        super.onEventMainThread();
        // A change of user refreshes both lists, not just the visible one.
        this.newList.setRefreshing();
        this.hotList.setRefreshing();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume, right after onCreate, skips the badge update; later resumes, such as
        // returning from MineActivity, recompute it.
        if(!this.firstResume) {
            this.updateUpdateBadge();
        }
        this.firstResume = false;
    }
}
