/*
 * Shows the settings screen. It has rows for linked accounts, sharing the app, feedback, update
 * checking and logout, plus a new-version dot and one avatar per linked account. initContentView
 * wires the rows and builds the share and logout dialogs once. refreshAvatars then fills the
 * avatars from the current user, and a user-info event repeats only that avatar step. The update
 * row starts a manual update check that is not limited to Wi-Fi.
 */
package com.zalvoro.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.umeng.update.UmengUpdateAgent;
import com.zalvoro.R;
import com.zalvoro.data.model.UserInfo;
import com.zalvoro.social.AccountManager;
import com.zalvoro.social.ImageLoaderHelper;
import com.zalvoro.social.ShareCallback;
import com.zalvoro.social.UserEventBus;
import com.zalvoro.social.UserInfoEvent;
import com.zalvoro.ui.base.BaseActivity;
import com.zalvoro.ui.widget.ShareDialog;
import com.zalvoro.util.InputValidator;
import com.zalvoro.util.PreferenceUtils;
import com.zalvoro.util.UiUtils;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    private View thirdAccountRow;
    private View shareRow;
    private View suggestRow;
    private View updateRow;
    private View logoutRow;
    private ImageView qqAvatar;
    private ImageView weiboAvatar;
    private ImageView weixinAvatar;
    private ImageView updateDot;
    private UserInfo user;

    ShareDialog shareDialog;
    /**
     * Built in the constructor and handed to the share dialog in initContentView.
     */
    ShareCallback shareListener;
    private Dialog logoutDialog;

    public SettingActivity() {
        this.shareListener = new ShareResultListener(this);
    }

    private void initContentView() {
        this.titleBar.setTitle(R.string.title_activity_setting);
        this.thirdAccountRow = this.findViewById(R.id.layout_share_account);
        this.shareRow = this.findViewById(R.id.layout_share_to_friend);
        this.suggestRow = this.findViewById(R.id.layout_suggest);
        this.updateRow = this.findViewById(R.id.layout_check_for_updata);
        this.logoutRow = this.findViewById(R.id.layout_logout);
        this.qqAvatar = (ImageView)this.findViewById(R.id.iv_account_qq);
        this.weiboAvatar = (ImageView)this.findViewById(R.id.iv_account_weibo);
        this.weixinAvatar = (ImageView)this.findViewById(R.id.iv_account_weixin);
        this.updateDot = (ImageView)this.findViewById(R.id.iv_newversion_dot);
        this.thirdAccountRow.setOnClickListener(this);
        this.shareRow.setOnClickListener(this);
        this.suggestRow.setOnClickListener(this);
        this.updateRow.setOnClickListener(this);
        this.logoutRow.setOnClickListener(this);
        this.shareDialog = new ShareDialog(this);
        this.shareDialog.setShareCallback(this.shareListener);
        // The confirm dialog is created once with an empty message and reused on each logout tap.
        this.logoutDialog = UiUtils.showConfirmDialog("", new SettingLogoutListener(this));
        // Logout row visibility is decided only here, when the screen is built; a later user event
        // does not change it.
        if(AccountManager.getInstance().isLoggedIn()) {
            this.logoutRow.setVisibility(View.VISIBLE);
        } else {
            this.logoutRow.setVisibility(View.GONE);
        }
        this.refreshUpdateDot();
    }

    final void refreshUpdateDot() {
        // Reads the "hasNewVersion" preference, the same flag that MainActivity and MineActivity
        // read.
        if(PreferenceUtils.getBoolean(this.context, "hasNewVersion", false)) {
            this.updateDot.setVisibility(View.VISIBLE);
        } else {
            this.updateDot.setVisibility(View.GONE);
        }
    }

    /**
     * With no current user nothing is changed, so the avatars keep whatever they showed before.
     */
    private void refreshAvatars() {
        this.user = AccountManager.getInstance().getCurrentUser();
        if(this.user != null) {
            // An account with a picture gets the ring background and 2 pixels of padding, so the
            // background shows around the rounded image. Without a picture, the plain account icon
            // and zero padding are restored, so a refresh never keeps an earlier ring.
            if(!InputValidator.isEmpty(this.user.getQqPicUrl())) {
                this.qqAvatar.setBackgroundResource(R.drawable.bg_account_login);
                ImageLoaderHelper.getInstance().displayImage(this.qqAvatar, this.user.getQqPicUrl(), ImageLoaderHelper.getInstance().getRoundedOptions());
                this.qqAvatar.setPadding(2, 2, 2, 2);
            } else {
                UiUtils.setRawImage(this.context, this.qqAvatar, R.drawable.icon_account_qq);
                this.qqAvatar.setPadding(0, 0, 0, 0);
            }
            if(!InputValidator.isEmpty(this.user.getWeiboPicUrl())) {
                this.weiboAvatar.setBackgroundResource(R.drawable.bg_account_login);
                ImageLoaderHelper.getInstance().displayImage(this.weiboAvatar, this.user.getWeiboPicUrl(), ImageLoaderHelper.getInstance().getRoundedOptions());
                this.weiboAvatar.setPadding(2, 2, 2, 2);
            } else {
                UiUtils.setRawImage(this.context, this.weiboAvatar, R.drawable.icon_account_weibo);
                this.weiboAvatar.setPadding(0, 0, 0, 0);
            }
            if(!InputValidator.isEmpty(this.user.getWeixinPicUrl())) {
                this.weixinAvatar.setBackgroundResource(R.drawable.bg_account_login);
                ImageLoaderHelper.getInstance().displayImage(this.weixinAvatar, this.user.getWeixinPicUrl(), ImageLoaderHelper.getInstance().getRoundedOptions());
                this.weixinAvatar.setPadding(2, 2, 2, 2);
            } else {
                UiUtils.setRawImage(this.context, this.weixinAvatar, R.drawable.icon_account_weixin);
                this.weixinAvatar.setPadding(0, 0, 0, 0);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.layout_share_account:
                this.startActivity(new Intent(this.context, ThirdAccountActivity.class));
                break;
            case R.id.layout_share_to_friend:
                this.shareDialog.show();
                break;
            case R.id.layout_suggest:
                this.startActivity(new Intent(this.context, SuggestActivity.class));
                break;
            case R.id.layout_check_for_updata:
                // Allows the check on any network, not only Wi-Fi, before forcing it.
                UmengUpdateAgent.setUpdateOnlyWifi(false);
                UmengUpdateAgent.setUpdateListener(new UpdateListener(this));
                UmengUpdateAgent.forceUpdate(this);
                break;
            case R.id.layout_logout:
                this.logoutDialog.show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        UserEventBus.getInstance().register(this);
        this.initContentView();
        this.refreshAvatars();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UserEventBus.getInstance().unregister(this);
    }

    protected void onEventMainThread(UserInfoEvent event) {
        // Rereads the user so the linked-account avatars follow a login or profile change.
        this.refreshAvatars();
    }
}
