package com.zalvoro.social;

import android.view.View;

import com.zalvoro.R;

class LoginClickListener implements View.OnClickListener {
    final LoginDialog dialog;


    LoginClickListener(LoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Login types reuse ShareManager's codes: 3 WeChat, 5 QQ, 2 Weibo. Other view ids do
        // nothing.
        switch (view.getId()) {
            case R.id.wechat_share:
                dialog.loginType = 3;
                dialog.login();
                break;

            case R.id.qq_share:
                dialog.loginType = 5;
                dialog.login();
                break;
            case R.id.weibo_share:
                dialog.loginType = 2;
                dialog.login();
                break;
        }
    }
}
