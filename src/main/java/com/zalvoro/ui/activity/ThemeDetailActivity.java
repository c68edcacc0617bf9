/*
 * Shows one theme's details, requested by id, and routes its buttons to collect, buy or download,
 * apply and share. onCreate gets the download manager and builds ThemeDetailController, then finds
 * the views, reads the installed WeChat version and sends the request, whose reply goes to
 * ThemeDetailCallback. bindTheme fills the views from theme and hands the images, purchase check
 * and dialogs to the controller. The public fields are state shared with the controller and the
 * callbacks.
 */
package com.zalvoro.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvoro.R;
import com.zalvoro.data.api.ThemeRepository;
import com.zalvoro.data.model.ThemeEntity;
import com.zalvoro.data.model.ThemeEntityWrapper;
import com.zalvoro.social.AccountManager;
import com.zalvoro.social.ThemeDownloadManager;
import com.zalvoro.social.ThemeInstaller;
import com.zalvoro.callback.ValueCallback;
import com.zalvoro.ui.activity.login.PhoneLoginActivity;
import com.zalvoro.ui.base.BaseActivity;
import com.zalvoro.ui.widget.MyProgressBar;
import com.zalvoro.ui.widget.ShareDialog;
import com.zalvoro.util.InputValidator;
import com.zalvoro.util.UiUtils;

import java.util.List;

public class ThemeDetailActivity extends BaseActivity 
	implements View.OnClickListener {
	
	public TextView titleView;
	
	public TextView downloadCountView;
	
	public TextView priceView;

	public TextView authorView;
	
	public TextView descriptionView;
	
	public TextView applyButton;
	
	public TextView downloadButton;
	
	public TextView statusView;
	
	public TextView favoriteButton;
	
	public LinearLayout indicatorLayout;
	
	public View imageContainer;
	
	public ViewPager imagePager;
	
	public ImageView collectButton;
	
	public ImageView collectHint;
	
	public ImageView shareButton;
	
	public MyProgressBar progressBar;
	
	public String themeId;
	
	public ShareDialog sharePopup;
	
	public Dialog loadingDialog;
	
	public ThemeEntity theme;
	
	public List<ImageView> indicatorDots;
	
	public ThemeDownloadManager downloadManager;
	
	public String zipName;
	
	public ThemeRepository themeRequest;
	
	/**
	 * Built with the field, so every detail request in this activity reports to the same callback.
	 */
	ValueCallback<ThemeEntityWrapper> themeCallback = new ThemeDetailCallback(this);
	
	/**
	 * True while a collect or cancel request is pending; toggleCollect sets it and returns early
	 * while it is set.
	 */
	public boolean collecting = false;
	
	ThemeDetailController detailController;
	
	private String versionCode = "";   //微信的版本号
	private String versionName = "";  //微信的版本名称
	
	/**
	 * The id travels as the "themeId" extra that initContentView reads back.
	 */
	public static void start(Context context, String themeId) {
		Intent intent = new Intent(context, ThemeDetailActivity.class);
		
		intent.putExtra("themeId", themeId);
		
		context.startActivity(intent);
	}
	
	/*
	 * 加载主题详情
	 * */
	private void initContentView() {
		themeId = getIntent().getStringExtra("themeId");
		
		// A missing or empty id sends no request and shows no loading dialog.
		if (!InputValidator.isEmpty(themeId)) {
			themeRequest = new ThemeRepository(context);
			
			if (loadingDialog == null) {
				loadingDialog = UiUtils.showLoadingDialog();
			} else {
				loadingDialog.show();
			}
			
			// sharePopup is built in initViews, which onCreate runs first; bindTheme later
			// dismisses this same dialog.
			sharePopup.setLoadingDialog(loadingDialog);
			
			// The version fields come from loadWechatVersion, which onCreate runs just before this
			// method.
			themeRequest.getTheme(themeId, versionName, versionCode, themeCallback);
		}
	}
	
	/*
	 * 初始化视图
	 * */
	private void initViews() {
		titleBar.setTitle(R.string.theme_title);
		
		indicatorLayout = (LinearLayout) findViewById(R.id.theme_awesome_icon_layout);
		
		imageContainer = findViewById(R.id.theme_image_content);
		
		titleView = (TextView) findViewById(R.id.theme_detail_title);
		
		downloadCountView = (TextView) findViewById(R.id.theme_detail_downloads);
		
		priceView = (TextView) findViewById(R.id.theme_detail_price);
		
		authorView = (TextView) findViewById(R.id.theme_detail_user_name);
		 
		descriptionView = (TextView) findViewById(R.id.theme_detail_description);
		
		applyButton = (TextView) findViewById(R.id.theme_detail_apply);
		
		downloadButton = (TextView) findViewById(R.id.theme_detail_download);
		
		statusView = (TextView) findViewById(R.id.theme_detail_status);
		
		favoriteButton = (TextView) findViewById(R.id.theme_detail_favorite);
		
		imagePager = (ViewPager) findViewById(R.id.theme_detail_image);
		
		collectButton = (ImageView) findViewById(R.id.theme_detail_collect);
		
		collectHint = (ImageView) findViewById(R.id.theme_detail_preview);
		
		shareButton = (ImageView) findViewById(R.id.image_share);
		
		progressBar = (MyProgressBar) findViewById(R.id.theme_detail_progress_bar);
		
		shareButton.setOnClickListener(this);
		
		collectButton.setOnClickListener(this);
		
		applyButton.setOnClickListener(this);
		
		downloadButton.setOnClickListener(this);
		
		favoriteButton.setOnClickListener(this);
		
		sharePopup = new ShareDialog(this);
				
		sharePopup.setShareCallback(new ShareListener(this));
		
		// Runs last, after every view is found and the share dialog exists.
		detailController.setupPager();
		
	}
	
	/**
	 * Expects theme to be set and loadingDialog to be showing; it fills every view, then dismisses
	 * the dialog and reveals the detail box.
	 */
	final void bindTheme() {
		
		collectButton.setVisibility(View.VISIBLE);
		
		zipName = theme.getZipName();
		
		titleView.setText(theme.getThemeTitle());
		
		downloadCountView.setText(theme.getDownNum() + "");
		
		// A useMoney of 6 shows "  |  ￥6", and an empty user name leaves the author view
		// untouched.
		priceView.setText("  |  \uffe5" + theme.getUseMoney());
		
		if (!InputValidator.isEmpty(theme.getUserName())) {
			authorView.setText("  |  " + theme.getUserName());
		}
		
		descriptionView.setText(theme.getThemeInfo());
		
		if (theme.isCollect()) {
			collectButton.setImageResource(R.drawable.ic_collect);
		} else {
			collectButton.setImageResource(R.drawable.ic_collect_off);
		}
		
		// A file size of "3M" gives the download label followed by "（3M）" in full-width
		// parentheses.
		downloadButton.setText(context.getString(R.string.theme_download) + "\uff08" + theme.getFileSize() + "\uff09");
				
		// Image pages are built only for a non-empty list; a null or empty list skips them.
		if (theme.getThemeImgs() != null && theme.getThemeImgs().size() > 0) {//主题详情展示图片文件列表
			
			detailController.showImages(theme.getThemeImgs());
			
		}
		
		sharePopup.setShareInfo(theme.getShareImg(), theme.getShareTitle(), theme.getShareInfo());
		
		detailController.checkPurchaseState();
		
		detailController.createDialogs();
		
		// The install listener is keyed by zipName, which is set at the top of this method.
		ThemeInstaller.getInstance().addListener(zipName, detailController.installListener);

		loadingDialog.dismiss();
		
		findViewById(R.id.theme_detail_box_layout).setVisibility(View.VISIBLE);
		
		collectButton.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Hides all five action views, then shows the one for state: 0 download, 1 progress bar, 2
	 * favorite, 3 apply, 4 status text. State 3 leaves only applyButton visible, and any other
	 * value leaves all five hidden.
	 */
	public void setStatusView(int state) {
		
		downloadButton.setVisibility(View.GONE);
		
		applyButton.setVisibility(View.GONE);
		
		favoriteButton.setVisibility(View.GONE);
		
		progressBar.setVisibility(View.GONE);
		
		statusView.setVisibility(View.GONE);
		
		if (state == 0) {
			
			downloadButton.setVisibility(View.VISIBLE);
			
		} else if (state == 1) {
			
			progressBar.setVisibility(View.VISIBLE);
		
		} else if (state == 2) {
			
			favoriteButton.setVisibility(View.VISIBLE);
			
		} else if (state == 3) {
			
			applyButton.setVisibility(View.VISIBLE);
						
		} else if (state == 4) {
			
			statusView.setVisibility(View.VISIBLE);
			
		}
	}
	
	/**
	 * One request at a time: the flag is set before the call, so repeated taps while it is pending
	 * send nothing.
	 */
	final void toggleCollect() {
		if (collecting) return;
		
		collecting = true;
		
		// A theme already collected sends "cancel", otherwise "collect".
		String action =  theme.isCollect() ? "cancel" : "collect";
		
		themeRequest.collectTheme(themeId, action, new CollectCallback(this));
	}
	
	/**
	 * Looks up the installed WeChat package by its package name and keeps its version code and
	 * name as strings for the detail request.
	 */
	private void loadWechatVersion(){
		
		try {
			PackageInfo wechatInfo;
			wechatInfo = getPackageManager().getPackageInfo("com.tencent.mm", 0);
			if (wechatInfo != null) {
				versionCode = wechatInfo.versionCode + "";
				versionName = wechatInfo.versionName;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_theme_detail;
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.theme_detail_collect:
			
			// Collecting needs an account; without one the login screen opens with a callback for
			// this action.
			if (!AccountManager.getInstance().isLoggedIn()) {
				
				PhoneLoginActivity.start(context, new CollectLoginCallback(this));
				
			} else {
				
				toggleCollect();
			}
			
			break;
			
		case R.id.theme_detail_download:
			
			if (AccountManager.getInstance().isLoggedIn()) {
				
				// Download and favorite both lead to onBuyClick once logged in; they differ only
				// in the login callback used otherwise.
				detailController.onBuyClick();
				
			} else {
				
				PhoneLoginActivity.start(context, new DownloadLoginCallback(this));
				
			}
			
			break;
			
		case R.id.theme_detail_apply:
			
			// Applying does not check login.
			detailController.onApplyClick();
			
			break;
			
		case R.id.theme_detail_favorite:
			
			if (AccountManager.getInstance().isLoggedIn()) {
				
				detailController.onBuyClick();
				
			} else {
				
				PhoneLoginActivity.start(context, new FavoriteLoginCallback(this));
				
			}
			
			break;
			
		case R.id.image_share:
			sharePopup.show();
			break;
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		downloadManager = ThemeDownloadManager.getInstance();
		
		detailController = new ThemeDetailController(this);
		
		// Order matters: the views and share dialog must exist and the WeChat version must be read
		// before initContentView sends the request.
		initViews();
		
		loadWechatVersion();
		
		initContentView();
	}
}
