/*
 * Shows the "mine" screen. It holds the user's avatar and nickname or a login hint, a check-in row
 * with a dot and day count, a new-version badge, and entries for profile, collections, own themes,
 * settings and skin restore. Entries that need an account send a guest to PhoneLoginActivity with
 * a callback. For a logged-in user the screen fetches the check-in status, which
 * applyCheckInStatus turns into the dot, the day text, the validStatus flag and a rebuilt check-in
 * dialog. Each dot update is also reported to the callback given to open. Login and logout events
 * from the user bus refresh the view and then reload or reset this state.
 */
package com.zalvoro.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvoro.R;
import com.zalvoro.data.api.CheckInApi;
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
    private View myThemesRow;
    private View profileRow;
    private View loggedInView;
    private View restoreRow;
    private ImageView avatarView;
    private ImageView checkInDot;
    private ImageView updateBadge;
    private TextView nickNameView;
    private TextView loginHintView;
    private TextView checkInStatusView;
    private UserInfo currentUser;
    private boolean checkedIn;
    private int checkInDays;

    /**
     * A value of 1 makes the check-in row show checkedInDialog; any other value shows
     * checkInDialog.
     */
    int validStatus;
    Dialog checkedInDialog;
    Dialog checkInDialog;
    Dialog shareLoadingDialog;
    CheckInApi checkInApi;
    ValueCallback<UserInfo> userInfoCallback;
    View.OnClickListener checkInClickListener;
    /**
     * Static, so it outlives the activity that set it and keeps whichever callback the last open
     * call passed.
     */
    public static ValueCallback<Boolean> checkInCallback;

    public MineActivity() {
        this.userInfoCallback = new EmptyUserInfoCallback(this);
        this.checkInClickListener = new ShareClickListener(this);
    }

    /**
     * The callback is stored before the activity starts, so refreshCheckInDot in the new instance
     * can report to it.
     */
    public static void open(Context context, ValueCallback<Boolean> valueCallback) {
        checkInCallback = valueCallback;
        context.startActivity(new Intent(context, MineActivity.class));
    }

    final void applyCheckInStatus(HDStatusWrapper.HDStatus hdStatus) {
        // Only the value 1 counts as checked in.
        this.checkedIn = hdStatus.getAttended() == 1;
        this.refreshCheckInDot();
        this.checkInStatusView.setVisibility(View.VISIBLE);
        this.checkInDays = hdStatus.getDate();
        this.validStatus = hdStatus.getValidStatus();
        // With 0 days the row shows the slogan. Otherwise the days string resource is formatted
        // with the count; for example, 5 days is formatted with 5.
        if(this.checkInDays == 0) {
            this.checkInStatusView.setText(R.string.lable_share_slogen);
        } else {
            this.checkInStatusView.setText(this.getString(R.string.lable_share_days, new Object[]{this.checkInDays}));
        }
        // The dialog is rebuilt because it is created with the day count, which may have changed.
        this.checkInDialog = DialogFactory.createRatingDialog(this.context, this.checkInDays, this.checkInClickListener);
    }

    private void loadCheckInStatus() {
        // A new CheckInApi is created on each load, replacing the previous one.
        this.checkInApi = new CheckInApi(this);
        this.checkInApi.fetchActivity(new CheckInStatusCallback(this));
    }

    private void initViews() {
        this.titleBar.setTitle(R.string.title_activity_mine);
        this.checkInRow = this.findViewById(R.id.layout_share);
        this.settingsRow = this.findViewById(R.id.layout_setting);
        this.collectionRow = this.findViewById(R.id.layout_my_collection);
        this.myThemesRow = this.findViewById(R.id.layout_my_theme);
        this.profileRow = this.findViewById(R.id.layout_my_user);
        this.loggedInView = this.findViewById(R.id.layout_user_info);
        this.restoreRow = this.findViewById(R.id.layout_skin_default);
        this.avatarView = (ImageView)this.findViewById(R.id.iv_user_icon);
        this.checkInDot = (ImageView)this.findViewById(R.id.iv_share_dot);
        this.updateBadge = (ImageView)this.findViewById(R.id.iv_newversion_dot);
        this.nickNameView = (TextView)this.findViewById(R.id.tv_nickname);
        this.checkInStatusView = (TextView)this.findViewById(R.id.tv_share_days);
        this.loginHintView = (TextView)this.findViewById(R.id.tv_login);
        this.checkInRow.setOnClickListener(this);
        this.restoreRow.setOnClickListener(this);
        this.settingsRow.setOnClickListener(this);
        this.myThemesRow.setOnClickListener(this);
        this.profileRow.setOnClickListener(this);
        this.collectionRow.setOnClickListener(this);
        this.refreshUserView();
        this.checkedInDialog = UiUtils.showDialogWithIcon(this.context.getString(R.string.lable_share_pick_theme), new BackClickListener(this), R.drawable.img_share_success);
        // Built while checkInDays is still 0; applyCheckInStatus replaces it once the status
        // arrives.
        this.checkInDialog = DialogFactory.createRatingDialog(this.context, this.checkInDays, this.checkInClickListener);
        this.refreshUpdateBadge();
    }

    private void refreshUserView() {
        // When logged in, getCurrentUser is expected to return a user, since its nickname and
        // picture are read without a null check.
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
            UiUtils.setRawImage(this, this.avatarView, R.drawable.icon_default_user);
        }
    }

    /**
     * Besides setting the dot, each call forwards checkedIn to the callback passed to open, if one
     * is set.
     */
    final void refreshCheckInDot() {
        if(this.checkedIn) {
            this.checkInDot.setVisibility(View.GONE);
        } else {
            this.checkInDot.setVisibility(View.VISIBLE);
        }
        if(MineActivity.checkInCallback != null) {
            MineActivity.checkInCallback.onResult(this.checkedIn);
        }
    }

    private void refreshUpdateBadge() {
        // The flag is read from preferences on each call, so onResume picks up a value changed
        // elsewhere.
        if(PreferenceUtils.getBoolean(this.context, "hasNewVersion", false)) {
            this.updateBadge.setVisibility(View.VISIBLE);
        } else {
            this.updateBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.layout_my_user:
                if(AccountManager.getInstance().isLoggedIn()) {
                    this.startActivity(new Intent(this.context, MyUserinfoActivity.class));
                } else {
                    PhoneLoginActivity.start(this.context, this.userInfoCallback);
                }
                break;
            case R.id.layout_share:
                if(AccountManager.getInstance().isLoggedIn()) {
                    // After a status with validStatus 1 the tap shows the success dialog. Before
                    // any status arrives, validStatus is 0 and the rating dialog shows.
                    if(this.validStatus == 1) {
                        this.checkedInDialog.show();
                    } else {
                        this.checkInDialog.show();
                    }
                } else {
                    PhoneLoginActivity.start(this.context, this.userInfoCallback);
                }
                break;
            case R.id.layout_my_theme:
                if(AccountManager.getInstance().isLoggedIn()) {
                    // 2 opens the own-themes list here and 1, below, opens the collection list in
                    // the same activity.
                    CollectionActivity.start(this.context, 2);
                } else {
                    PhoneLoginActivity.start(this.context, new OpenCollectionTwoCallback(this));
                }
                break;
            case R.id.layout_my_collection:
                if(AccountManager.getInstance().isLoggedIn()) {
                    CollectionActivity.start(this.context, 1);
                } else {
                    PhoneLoginActivity.start(this.context, new OpenCollectionOneCallback(this));
                }
                break;
            case R.id.layout_skin_default:
                // The restore confirmation is offered only on a rooted device; otherwise a message
                // says root is needed.
                if(DeviceUtils.isRooted()) {
                    UiUtils.showConfirmDialog(this.context.getString(R.string.hint_reset_skin_msg), new RestoreClickListener(this)).show();
                } else {
                    UiUtils.showDialog(this.context.getString(R.string.hint_no_root)).show();
                }
                break;
            case R.id.layout_setting:
                this.startActivity(new Intent(this.context, SettingActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        UserEventBus.getInstance().register(this);
        this.initViews();
        if(AccountManager.getInstance().isLoggedIn()) {
            this.loadCheckInStatus();
        } else {
            // Guests always see the dot, since no status exists to clear it.
            this.checkInDot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UserEventBus.getInstance().unregister(this);
    }

    protected void onEventMainThread(UserInfoEvent event) {
        this.refreshUserView();
        // A changed user needs a fresh check-in status, so it is fetched again.
        this.loadCheckInStatus();
    }

    protected void onEventMainThread(LogoutEvent event) {
        this.refreshUserView();
        // Logout resets every check-in field to the guest state and rebuilds the dialog for 0
        // days.
        this.checkedIn = false;
        this.refreshCheckInDot();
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
