package com.zalvoro.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvoro.data.api.UserInfoLoader;
import com.zalvoro.data.model.HDStatusWrapper;
import com.zalvoro.data.model.UserInfo;
import com.zalvoro.social.AccountManager;
import com.zalvoro.social.ImageLoaderHelper;
import com.zalvoro.social.LogoutEvent;
import com.zalvoro.social.UserEventBus;
import com.zalvoro.social.UserInfoEvent;
import com.zalvoro.callback.ValueCallback;
import com.zalvoro.ui.activity.login.PhoneLoginActivity;
import com.zalvoro.ui.activity.user.CollectionActivity;
import com.zalvoro.ui.activity.user.MyUserinfoActivity;
import com.zalvoro.ui.base.BaseActivity;
import com.zalvoro.ui.widget.DialogFactory;
import com.zalvoro.util.DeviceUtils;
import com.zalvoro.util.PreferenceUtils;
import com.zalvoro.util.UiUtils;

public class MineActivity extends BaseActivity implements View.OnClickListener {
    private View checkInRow;
    private View settingsRow;
    private View collectionRow;
    private View historyRow;
    private View profileRow;
    private View loggedInView;
    private View clearCacheRow;
    private ImageView avatarView;
    private ImageView vipBadge;
    private ImageView updateBadge;
    private TextView nickNameView;
    private TextView loginHintView;
    private TextView checkInStatusView;
    private UserInfo currentUser;
    private boolean checkedIn;
    private int checkInDays;

    int validStatus;
    Dialog checkedInDialog;
    Dialog checkInDialog;
    Dialog clearCacheDialog;
    UserInfoLoader userInfoLoader;
    ValueCallback<UserInfo> userInfoCallback;
    View.OnClickListener checkInClickListener;
    public static ValueCallback<Boolean> loginResultCallback;

    public MineActivity() {
        this.userInfoCallback = new EmptyUserInfoCallback(this);
        this.checkInClickListener = new ShareClickListener(this);
    }

    public static void open(Context context, ValueCallback<Boolean> valueCallback) {
        loginResultCallback = valueCallback;
        context.startActivity(new Intent(context, MineActivity.class));
    }

    final void applyCheckInStatus(HDStatusWrapper.HDStatus hdStatus) {
        this.checkedIn = hdStatus.getAttended() == 1;
        this.refreshVipBadge();
        this.checkInStatusView.setVisibility(View.VISIBLE);
        this.checkInDays = hdStatus.getDate();
        this.validStatus = hdStatus.getValidStatus();
        if(this.checkInDays == 0) {
            this.checkInStatusView.setText(2131427441);
        } else {
            this.checkInStatusView.setText(this.getString(2131427439, new Object[]{this.checkInDays}));
        }
        this.checkInDialog = DialogFactory.createRatingDialog(this.context, this.checkInDays, this.checkInClickListener);
    }

    private void initContentView() {
        this.userInfoLoader = new UserInfoLoader(this);
        this.userInfoLoader.fetchActivity(new CheckInStatusCallback(this));
    }

    private void initViews() {
        this.titleBar.setTitle(2131427485);
        this.checkInRow = this.findViewById(2131296356);
        this.settingsRow = this.findViewById(2131296363);
        this.collectionRow = this.findViewById(2131296361);
        this.historyRow = this.findViewById(2131296360);
        this.profileRow = this.findViewById(2131296350);
        this.loggedInView = this.findViewById(2131296352);
        this.clearCacheRow = this.findViewById(2131296362);
        this.avatarView = (ImageView)this.findViewById(2131296351);
        this.vipBadge = (ImageView)this.findViewById(2131296358);
        this.updateBadge = (ImageView)this.findViewById(2131296365);
        this.nickNameView = (TextView)this.findViewById(2131296353);
        this.checkInStatusView = (TextView)this.findViewById(2131296359);
        this.loginHintView = (TextView)this.findViewById(2131296355);
        this.checkInRow.setOnClickListener(this);
        this.clearCacheRow.setOnClickListener(this);
        this.settingsRow.setOnClickListener(this);
        this.historyRow.setOnClickListener(this);
        this.profileRow.setOnClickListener(this);
        this.collectionRow.setOnClickListener(this);
        this.refreshUserView();
        this.checkedInDialog = UiUtils.showDialogWithStyle(this.context.getString(2131427440), new BackClickListener(this), 2130837676);
        this.checkInDialog = DialogFactory.createRatingDialog(this.context, this.checkInDays, this.checkInClickListener);
        this.refreshUpdateBadge();
    }

    private void refreshUserView() {
        this.currentUser = AccountManager.getInstance().getCurrentUser();
        if(AccountManager.getInstance().isLoggedIn()) {
            this.loggedInView.setVisibility(View.VISIBLE);
            this.loginHintView.setVisibility(View.GONE);
            this.nickNameView.setVisibility(View.VISIBLE);
            this.nickNameView.setText(this.currentUser.getNickName());
            ImageLoaderHelper.getInstance().displayImage(this.avatarView, this.currentUser.getUserPicUrl(), ImageLoaderHelper.getInstance().getRoundedOptions());
        } else {
            this.loggedInView.setVisibility(View.GONE);
            this.loginHintView.setVisibility(View.VISIBLE);
            this.nickNameView.setVisibility(View.GONE);
            UiUtils.setRawImage(this, this.avatarView, 2130837630);
        }
    }

    final void refreshVipBadge() {
        if(this.checkedIn) {
            this.vipBadge.setVisibility(View.GONE);
        } else {
            this.vipBadge.setVisibility(View.VISIBLE);
        }
        if(MineActivity.loginResultCallback != null) {
            MineActivity.loginResultCallback.onResult(this.checkedIn);
        }
    }

    private void refreshUpdateBadge() {
        if(PreferenceUtils.getBoolean2(this.context, "hasNewVersion", false)) {
            this.updateBadge.setVisibility(View.VISIBLE);
        } else {
            this.updateBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return 2130968603;
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case 2131296350:
                if(AccountManager.getInstance().isLoggedIn()) {
                    this.startActivity(new Intent(this.context, MyUserinfoActivity.class));
                } else {
                    PhoneLoginActivity.start(this.context, this.userInfoCallback);
                }
                break;
            case 2131296356:
                if(AccountManager.getInstance().isLoggedIn()) {
                    if(this.validStatus == 1) {
                        this.checkedInDialog.show();
                    } else {
                        this.checkInDialog.show();
                    }
                } else {
                    PhoneLoginActivity.start(this.context, this.userInfoCallback);
                }
                break;
            case 2131296360:
                if(AccountManager.getInstance().isLoggedIn()) {
                    CollectionActivity.start(this.context, 2);
                } else {
                    PhoneLoginActivity.start(this.context, new OpenCollectionTwoCallback(this));
                }
                break;
            case 2131296361:
                if(AccountManager.getInstance().isLoggedIn()) {
                    CollectionActivity.start(this.context, 1);
                } else {
                    PhoneLoginActivity.start(this.context, new OpenCollectionOneCallback(this));
                }
                break;
            case 2131296362:
                if(DeviceUtils.isRooted()) {
                    UiUtils.showDialogWithoutCancel(this.context.getString(2131427375), new RestoreClickListener(this)).show();
                } else {
                    UiUtils.showDialog(this.context.getString(2131427373)).show();
                }
                break;
            case 2131296363:
                this.startActivity(new Intent(this.context, SettingActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        UserEventBus.getInstance().register2(this);
        this.initViews();
        if(AccountManager.getInstance().isLoggedIn()) {
            this.initContentView();
        } else {
            this.vipBadge.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UserEventBus.getInstance().unregister2(this);
    }

    protected void onEventMainThread(UserInfoEvent event) {
        this.refreshUserView();
        this.initContentView();
    }

    protected void onEventMainThread(LogoutEvent event) {
        this.refreshUserView();
        this.checkedIn = false;
        this.refreshVipBadge();
        this.checkInStatusView.setVisibility(View.GONE);
        this.checkInDays = 0;
        this.validStatus = 0;
        this.checkInDialog = DialogFactory.createRatingDialog(this.context, this.checkInDays, this.checkInClickListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.refreshUpdateBadge();
    }
}
