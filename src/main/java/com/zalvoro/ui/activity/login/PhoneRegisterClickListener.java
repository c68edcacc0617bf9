/*
 * On click, opens RegisterActivity from PhoneLoginActivity with type 1, the registration mode.
 */
package com.zalvoro.ui.activity.login;

import android.view.View;

class PhoneRegisterClickListener implements View.OnClickListener {

    final private PhoneLoginActivity activity;

    PhoneRegisterClickListener(PhoneLoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openRegister(1);
    }
}
