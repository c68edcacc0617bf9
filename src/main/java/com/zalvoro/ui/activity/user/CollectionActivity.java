/*
 * Shows a pull-to-refresh list of themes: collected ones for themeType 1, or the user's own for
 * themeType 2, taken from the start intent. Each onResume triggers a refresh, whose listener
 * clears the list and loads the first page. Reaching the last item loads the next page until
 * noMoreData is set. Both loads share themeCallback, which appends to the themes list shown by the
 * adapter.
 */
package com.zalvoro.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalvoro.R;
import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.api.ThemeRepository;
import com.zalvoro.data.model.ThemeEntity;
import com.zalvoro.data.model.ThemeWrapper;
import com.zalvoro.ui.base.BaseActivity;
import com.zalvoro.ui.base.ListFooter;
import com.zalvoro.ui.theme.ThemeAdapter;
import com.zalvoro.ui.widget.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseActivity
{
	PullToRefreshListView listView;
	/**
	 * Set when a page comes back empty and cleared by pull-to-refresh; while it is true, loadMore
	 * does nothing.
	 */
	boolean noMoreData;
	ThemeAdapter adapter;
	ListFooter footer;
	ThemeRepository themeService;
	/**
	 * A missing extra gives 0, which sets no title and matches neither load branch, so nothing is
	 * fetched.
	 */
	int themeType;
	/**
	 * Shared with the adapter and filled in place, so notifyDataSetChanged picks up the changes.
	 */
	List<ThemeEntity> themes;
	ValueCallback<ThemeWrapper> themeCallback = new CollectionThemeCallback(this);

	public static void start(Context context, int themeType)
	{
		Intent intent = new Intent(context, CollectionActivity.class);
		intent.putExtra("themeType", themeType);
		context.startActivity(intent);
	}

	private void initContentView()
	{
		if (this.themeType == 1)
			this.titleBar.setTitle(R.string.title_activity_collection);
		else if (this.themeType == 2)
			this.titleBar.setTitle(R.string.title_activity_my_theme);
		this.listView = ((PullToRefreshListView)findViewById(R.id.list_theme));
		this.listView.setOnRefreshListener(new CollectionRefreshListener(this));
		this.listView.setOnLastItemVisibleListener(new CollectionLoadMoreListener(this));
		this.footer = new ListFooter(this.context, this.listView.getRefreshableView());
		this.themes = new ArrayList<ThemeEntity>();
		this.adapter = new ThemeAdapter(this.context, this.themes);
		this.listView.setAdapter(this.adapter);
	}

	private void refresh()
	{
		// setRefreshing fires CollectionRefreshListener, so every resume reloads from the first
		// page.
		this.listView.setRefreshing();
	}

	final void loadMore()
	{
		if (!this.noMoreData)
		{
			this.footer.showLoading();
			if (this.themeType == 1)
				this.themeService.loadNextCollectThemes(this.themeCallback);
			else if (this.themeType == 2)
				this.themeService.loadNextOrderThemes(this.themeCallback);
		}
	}

	public int getLayoutId()
	{
		return R.layout.activity_collection;
	}

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.themeType = getIntent().getIntExtra("themeType", 0);
		this.themeService = new ThemeRepository(this.context);
		initContentView();
	}

	protected void onResume()
	{
		super.onResume();
		refresh();
	}
}
