/*
 * The constructor needs the activity's layout already set, because it finds the three buttons by
 * id, and all three share one LoginClickListener. login shows a loading dialog and starts
 * AccountManager.login with the current loginType. LoginResultCallback gets the outcome and holds
 * this object, so it can reach loadingDialog and callback.
 */
package com.zalvoro.social;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.zalvoro.R;
import com.zalvoro.util.UiUtils;

/**
 * Binds the three third-party login buttons of the activity's own layout; a tap logs in through
 * that platform.
 */
public class ThirdPartyLogin {
    Dialog loadingDialog;
    LoginCallback callback;
    int loginType;

    TextView wechatButton;
    TextView qqButton;
    TextView weiboButton;
    private Activity activity;

    /**
     * Field initialisers run before the constructor body, so this listener exists when the buttons
     * are bound.
     */
    View.OnClickListener clickListener = new LoginClickListener(this);

    public ThirdPartyLogin(Activity activity, LoginCallback callback) {
        this.activity = activity;
        this.callback = callback;

        wechatButton = (TextView) activity.findViewById(R.id.wechat_share);
        qqButton = (TextView) activity.findViewById(R.id.qq_share);
        weiboButton = (TextView) activity.findViewById(R.id.weibo_share);
        wechatButton.setOnClickListener(clickListener);
        qqButton.setOnClickListener(clickListener);
        weiboButton.setOnClickListener(clickListener);

    }

    /**
     * loginType must be set before calling; the loading dialog is stored first so the result
     * callback can dismiss it.
     */
    final void login() {
        loadingDialog = UiUtils.showLoadingDialog(activity);
        AccountManager.getInstance().login(activity, loginType, new LoginResultCallback(this));
    }
}
