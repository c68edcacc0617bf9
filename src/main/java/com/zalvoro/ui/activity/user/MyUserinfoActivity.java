/*
 * Profile screen showing the current user's avatar, nickname and phone, with rows that open the
 * picture picker, the nickname editor or the password form. It registers on UserEventBus in
 * onCreate and unregisters in onDestroy. While registered, a UserInfoEvent, such as the one posted
 * after a nickname edit, re-reads AccountManager's current user and redraws the fields. A picked
 * image is sent to AccountManager as the new avatar.
 */
package com.zalvoro.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvoro.R;
import com.zalvoro.data.model.UserInfo;
import com.zalvoro.social.AccountManager;
import com.zalvoro.social.ImageLoaderHelper;
import com.zalvoro.social.UserEventBus;
import com.zalvoro.social.UserInfoEvent;
import com.zalvoro.ui.activity.SelectPictureActivity;
import com.zalvoro.ui.widget.SelectPictureDialog;
import com.zalvoro.util.InputValidator;

public class MyUserinfoActivity extends SelectPictureActivity implements View.OnClickListener {
    ImageView avatar;
    View phoneContainer;
    TextView nickNameText;
    TextView phoneText;
    UserInfo userInfo;

    private void initContentView() {
        titleBar.setTitle(R.string.title_activity_my_userinfo);
        findViewById(R.id.layout_my_header).setOnClickListener(this);
        findViewById(R.id.layout_my_nickname).setOnClickListener(this);
        findViewById(R.id.layout_my_account).setOnClickListener(this);
        findViewById(R.id.layout_my_password).setOnClickListener(this);
        phoneContainer = findViewById(R.id.layout_useraccount_group);
        avatar = ((ImageView) findViewById(R.id.iv_user_icon));
        nickNameText = ((TextView) findViewById(R.id.tv_nickname));
        phoneText = ((TextView) findViewById(R.id.tv_account));
        refreshUserInfo();
    }

    /**
     * Reads the user from AccountManager each time instead of reusing the field, so updates made
     * by other screens appear.
     */
    private void refreshUserInfo() {
        userInfo = AccountManager.getInstance().getCurrentUser();
        ImageLoaderHelper.getInstance().displayImage(avatar, userInfo.getUserPicUrl(), ImageLoaderHelper.getInstance().getRoundedOptions());
        nickNameText.setText(userInfo.getNickName());
        // An empty phone hides the whole phone row (GONE) instead of showing blank text; a phone
        // shows it again.
        if (!InputValidator.isEmpty(userInfo.getPhone())) {
            phoneText.setText(userInfo.getPhone());
            findViewById(R.id.layout_useraccount_group).setVisibility(View.VISIBLE);
            return;
        }
        findViewById(R.id.layout_useraccount_group).setVisibility(View.GONE);
    }

    public int getLayoutId() {
        return R.layout.activity_my_userinfo;
    }

    /**
     * Receives the chosen image url and passes it to AccountManager as the new avatar, with
     * MyUserinfoCallback handling the reply.
     */
    public void onImageSelected(String url) {
        AccountManager.getInstance().updateAvatar(url, new MyUserinfoCallback(this));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            default:
                return;
            case R.id.layout_my_header: //头像
                SelectPictureDialog.createDialog(this).show();
                return;

            // This case has no return, so after starting the editor it falls into the account case
            // and returns; the account row alone does nothing.
            case R.id.layout_my_nickname:  //昵称
                startActivity(new Intent(context, EditNickNameActivity.class));
            case R.id.layout_my_account:
                return;

            // The password case falls out of the switch to the startActivity below; it is the only
            // case that reaches that line.
            case R.id.layout_my_password://密码
        }

        startActivity(new Intent(context, ModifyPswdActivity.class));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserEventBus.getInstance().register(this);
        initContentView();
    }

    protected void onDestroy() {
        super.onDestroy();
        UserEventBus.getInstance().unregister(this);
    }

    /**
     * The bus calls this on the main thread for each UserInfoEvent while the activity is
     * registered. The event contents are ignored in favour of re-reading the current user.
     */
    public void onEventMainThread(UserInfoEvent event) {
        refreshUserInfo();
    }
}
