/*
 * When the code field loses focus, sends the phone and the trimmed code for a server check
 * answered by VerifyCodeCallback. When the field regains focus, clears stopCountdown so countdown
 * ticks resume.
 */
package com.zalvoro.ui.activity.login;

import android.view.View;

class CodeFocusListener implements View.OnFocusChangeListener {
    final CaptchaConfirmActivity activity;

    CodeFocusListener(CaptchaConfirmActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(!hasFocus){
            activity.api.checkSmsCode(activity.phoneNumber, activity.codeEdit.getText().toString().trim(), new VerifyCodeCallback(this));
        }else{
            activity.stopCountdown = false;
        }
    }
}
