/*
 * On click, opens RegisterActivity from PhoneLoginActivity with type 2, which RegisterActivity
 * treats as password retrieval.
 */
package com.zalvoro.ui.activity.login;

import android.view.View;

class PhoneFindPasswordClickListener implements View.OnClickListener {
    final private PhoneLoginActivity activity;

    PhoneFindPasswordClickListener(PhoneLoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openRegister(2);
    }
}
