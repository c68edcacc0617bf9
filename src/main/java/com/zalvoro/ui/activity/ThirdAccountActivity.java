/*
 * Shows the WeChat, QQ and Weibo accounts of the current user and lets each row log in, bind or
 * unbind that platform. initViews finds the views and computes the button padding, then
 * initContentView styles each row as bound or unbound from the stored user. A row tap opens a
 * fresh loading dialog and calls AccountManager, whose results go to the two callbacks kept as
 * fields. A back press closes any loading dialog still showing and finishes.
 */
package com.zalvoro.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvoro.R;
import com.zalvoro.data.model.BaseWrapper;
import com.zalvoro.data.model.UserInfo;
import com.zalvoro.social.AccountManager;
import com.zalvoro.social.ImageLoaderHelper;
import com.zalvoro.callback.ValueCallback;
import com.zalvoro.ui.base.BaseActivity;
import com.zalvoro.util.InputValidator;
import com.zalvoro.util.UiUtils;

public class ThirdAccountActivity extends BaseActivity 
	implements View.OnClickListener {
	
	ImageView weixinAvatar;
	
	ImageView qqAvatar;
	
	ImageView weiboAvatar;
	
	TextView weixinName;
	
	TextView qqName;
	
	TextView weiboName;
	
	TextView weixinButton;
	
	TextView qqButton;
	
	TextView weiboButton;
	
	View weixinContainer;
	
	View qqContainer;
	
	View weiboContainer;

	UserInfo userInfo;
	
	/**
	 * Horizontal padding in pixels for the three row buttons, computed from 15 dp in initViews.
	 */
	int buttonPadding;
	
	Dialog loadingDialog;
	
	/**
	 * Receives bind and unbind results.
	 */
	ValueCallback<BaseWrapper> accountCallback = new ThirdAccountBindCallback(this);
	
	/**
	 * Receives the user returned by a login.
	 */
	ValueCallback<UserInfo> loginCallback = new ThirdAccountUserCallback(this);
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_third_account;
	}
	
	/**
	 * Dismisses a loading dialog left open by a pending request before the screen closes.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		
		finish();
	}
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		initViews();
		
		initContentView();
	}
	
	/**
	 * Reads the current user and styles each platform row from its open id: empty means unbound,
	 * otherwise bound. A null user leaves every row as the layout defines it.
	 */
	final void initContentView() {
		userInfo = AccountManager.getInstance().getCurrentUser();
		
		if (userInfo != null) {
			// Unbound: the platform's stock picture with no padding, the platform name, and a bind
			// label in the normal color on the normal border.
			if (InputValidator.isEmpty(userInfo.getQqOpenId())) {
				UiUtils.setRawImage(context, qqAvatar, R.drawable.ic_qq_background);
				qqAvatar.setPadding(0, 0, 0, 0);
				qqName.setText(R.string.account_type_qq);
				qqButton.setText(R.string.binding);
				qqButton.setTextColor(context.getResources().getColor(R.color.theme_normal));
				qqButton.setBackgroundResource(R.drawable.border_button_normal);
			} else {
				// Bound: the user's picture loaded rounded inside a photo box with 2 px padding,
				// the name stored for that platform, and an unbind label in the hint color on the
				// hint border.
				qqAvatar.setBackgroundResource(R.drawable.bg_photo_box);
				ImageLoaderHelper.getInstance().displayImage(qqAvatar, userInfo.getQqPicUrl(), 
						ImageLoaderHelper.getInstance().getRoundedOptions());
				qqAvatar.setPadding(2, 2, 2, 2);
				qqName.setText(userInfo.getQqName());
				qqButton.setText(R.string.unbinding);
				qqButton.setTextColor(context.getResources().getColor(R.color.theme_hint));
				qqButton.setBackgroundResource(R.drawable.border_button_hint);
			}
			
			if (InputValidator.isEmpty(userInfo.getWeiboOpenId())) {
				UiUtils.setRawImage(context, weiboAvatar, R.drawable.ic_wb_background);
				weiboAvatar.setPadding(0, 0, 0, 0);
				weiboName.setText(R.string.account_type_wb);
				weiboButton.setText(R.string.binding);
				weiboButton.setTextColor(context.getResources().getColor(R.color.theme_normal));
				weiboButton.setBackgroundResource(R.drawable.border_button_normal);
			} else {
				weiboAvatar.setBackgroundResource(R.drawable.bg_photo_box);
				ImageLoaderHelper.getInstance().displayImage(weiboAvatar, userInfo.getWeiboPicUrl(), 
						ImageLoaderHelper.getInstance().getRoundedOptions());
				weiboAvatar.setPadding(2, 2, 2, 2);
				weiboName.setText(userInfo.getWeiboName());
				weiboButton.setText(R.string.unbinding);
				weiboButton.setTextColor(context.getResources().getColor(R.color.theme_hint));
				weiboButton.setBackgroundResource(R.drawable.border_button_hint);
			}
			
			if (InputValidator.isEmpty(userInfo.getWeixinOpenId())) {
				UiUtils.setRawImage(context, weixinAvatar, R.drawable.ic_wx_background);
				weixinAvatar.setPadding(0, 0, 0, 0);
				weixinName.setText(R.string.account_type_wx);
				weixinButton.setText(R.string.binding);
				weixinButton.setTextColor(context.getResources().getColor(R.color.theme_normal));
				weixinButton.setBackgroundResource(R.drawable.border_button_normal);
			} else {
				weixinAvatar.setBackgroundResource(R.drawable.bg_photo_box);
				ImageLoaderHelper.getInstance().displayImage(weixinAvatar, userInfo.getWeixinPicUrl(), 
						ImageLoaderHelper.getInstance().getRoundedOptions());
				weixinAvatar.setPadding(2, 2, 2, 2);
				weixinName.setText(userInfo.getWeixinName());
				weixinButton.setText(R.string.unbinding);
				weixinButton.setTextColor(context.getResources().getColor(R.color.theme_hint));
				weixinButton.setBackgroundResource(R.drawable.border_button_hint);
			}
			
			// Set after the backgrounds above, because setting a background drawable can replace a
			// view's padding.
			qqButton.setPadding(buttonPadding, 0, buttonPadding, 0);
			
			weiboButton.setPadding(buttonPadding, 0, buttonPadding, 0);
			
			weixinButton.setPadding(buttonPadding, 0, buttonPadding, 0);
			
		}
	}
	
	private void initViews() {
		
		titleBar.setTitle(R.string.third_account_title);
		
		weixinAvatar = (ImageView) findViewById(R.id.account_type_weixin_avatar);
		
		qqAvatar = (ImageView) findViewById(R.id.account_type_qq_avatar);
		
		weiboAvatar = (ImageView) findViewById(R.id.account_type_weibo_avatar);
		
		weixinName = (TextView) findViewById(R.id.account_type_weixin_name);
		
		qqName = (TextView) findViewById(R.id.account_type_qq_name);
		
		weiboName = (TextView) findViewById(R.id.account_type_weibo_name);
		
		weixinButton = (TextView) findViewById(R.id.account_type_weixin_button);
		
		qqButton = (TextView) findViewById(R.id.account_type_qq_button);
		
		weiboButton = (TextView) findViewById(R.id.account_type_weibo_button);
		
		weixinContainer = findViewById(R.id.account_type_weixin);
		
		qqContainer = findViewById(R.id.account_type_qq);
		
		weiboContainer = findViewById(R.id.account_type_weibo);
		
		// Taps land on the whole row container, not on the button text inside it.
		weixinContainer.setOnClickListener(this);
		
		qqContainer.setOnClickListener(this);
		
		weiboContainer.setOnClickListener(this);
		
	    // Computed here so that initContentView, which onCreate calls next, can use it.
	    buttonPadding = UiUtils.dipToPx(this, 15f);
	}
	
	@Override
	public void onClick(View view) {
		// Read once per tap; it decides between login and bind or unbind for whichever row was
		// tapped.
		boolean loggedIn = AccountManager.getInstance().isLoggedIn();
		
		switch (view.getId()) {
		case R.id.account_type_weixin:
			// Each row shows a new loading dialog before its request, and prepareLoadingDialog
			// replaces the field each time.
			prepareLoadingDialog();	
			if (!loggedIn) {
				// Platform codes are 3 for WeChat, 5 for QQ and 2 for Weibo, used alike for login,
				// bind and unbind. Login reports to loginCallback with UserInfo, while bind and
				// unbind both report to accountCallback.
				AccountManager.getInstance().login(activity, 3, loginCallback);
			} else if (!InputValidator.isEmpty(userInfo.getWeixinOpenId())) {
				// A logged-in user with a WeChat open id unbinds it by that id; without one, the
				// tap binds WeChat.
				AccountManager.getInstance().unbind(3, userInfo.getWeixinOpenId(), accountCallback);
			} else {
				AccountManager.getInstance().bind(activity, 3, accountCallback);
			}
			
			break;
		case R.id.account_type_qq:
			prepareLoadingDialog();
			if (!loggedIn) {
				AccountManager.getInstance().login(activity, 5, loginCallback);
			} else if (!InputValidator.isEmpty(userInfo.getQqOpenId())) {
				AccountManager.getInstance().unbind(5, userInfo.getQqOpenId(), accountCallback);
			} else {
				AccountManager.getInstance().bind(activity, 5, accountCallback);
			}
			
			break;
		case R.id.account_type_weibo:
			prepareLoadingDialog();
			if (!loggedIn) {
				AccountManager.getInstance().login(activity, 2, loginCallback);
			} else if (!InputValidator.isEmpty(userInfo.getWeiboOpenId())) {
				AccountManager.getInstance().unbind(2, userInfo.getWeiboOpenId(), accountCallback);
			} else {
				AccountManager.getInstance().bind(activity, 2, accountCallback);
			}
			
			break;
		}
	}
	
	/**
	 * Creates a fresh dialog on every call and attaches ThirdAccountKeyListener to it; the field
	 * then refers to the newest dialog, which onBackPressed dismisses.
	 */
	private void prepareLoadingDialog() {
		loadingDialog = UiUtils.showLoadingDialog();
		
		loadingDialog.setOnKeyListener(new ThirdAccountKeyListener(this));
	}
}
