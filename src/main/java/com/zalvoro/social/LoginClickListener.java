/*
 * Maps a tapped login button to a login type and starts the login. The WeChat button sets 3, QQ
 * sets 5 and Weibo sets 2, the same codes ShareManager uses for those platforms. The type is
 * stored on ThirdPartyLogin before login() is called, and views with any other id are ignored.
 */
package com.zalvoro.social;

import android.view.View;

import com.zalvoro.R;

class LoginClickListener implements View.OnClickListener {
    final ThirdPartyLogin thirdPartyLogin;


    LoginClickListener(ThirdPartyLogin thirdPartyLogin) {
        this.thirdPartyLogin = thirdPartyLogin;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wechat_share:
                thirdPartyLogin.loginType = 3;
                thirdPartyLogin.login();
                break;

            case R.id.qq_share:
                thirdPartyLogin.loginType = 5;
                thirdPartyLogin.login();
                break;
            case R.id.weibo_share:
                thirdPartyLogin.loginType = 2;
                thirdPartyLogin.login();
                break;
        }
    }
}
