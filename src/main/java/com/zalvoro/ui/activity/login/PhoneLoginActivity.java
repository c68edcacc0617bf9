/*
 * Phone-number login screen. Its register and find-password buttons open RegisterActivity with
 * type 1 or 2, passing a PhoneLoginValueCallback that closes this screen and forwards the returned
 * user to the static resultCallback. The login button is handled by PhoneLoginClickListener, and
 * third-party login reports to PhoneLoginCallbackAdapter through ThirdPartyLogin.
 */
package com.zalvoro.ui.activity.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvoro.R;
import com.zalvoro.data.model.UserInfo;
import com.zalvoro.social.LoginCallback;
import com.zalvoro.social.ThirdPartyLogin;
import com.zalvoro.callback.ValueCallback;
import com.zalvoro.ui.base.BaseActivity;

public class PhoneLoginActivity extends BaseActivity {
    /**
     * Package-visible so the listener classes can read what the user typed.
     */
    EditText phoneEdit, passwordEdit;

    private TextView loginButton, registerButton, findPasswordButton;
    private ThirdPartyLogin thirdPartyLogin;

    Dialog loadingDialog;
    /**
     * Static hand-off set by start before launch; it is read when a registration or reset chain
     * returns a user.
     */
    public static ValueCallback<UserInfo> resultCallback;

    LoginCallback loginCallback = new PhoneLoginCallbackAdapter(this);

    View.OnClickListener clickListener = new PhoneLoginClickListener(this);

    /**
     * Type 1 opens registration and type 2 password retrieval; the resulting user comes back
     * through PhoneLoginValueCallback.
     */
    final void openRegister(int type){
        RegisterActivity.start(context, new PhoneLoginValueCallback(this), type);
    }

    /**
     * The callback is stored before the Intent is sent, so it is set when the result chain later
     * reads it.
     */
    public static void start(Context context, ValueCallback<UserInfo> callback){
        PhoneLoginActivity.resultCallback = callback;
        context.startActivity(new Intent(context, PhoneLoginActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    private void initViews(){
        titleBar.setTitle(R.string.login_with_phone);
        phoneEdit = (EditText)findViewById(R.id.phoneTxt);
        passwordEdit = (EditText)findViewById(R.id.passwordTxt);
        loginButton = (TextView)findViewById(R.id.login_button);
        registerButton = (TextView)findViewById(R.id.login_button2);
        findPasswordButton = (TextView)findViewById(R.id.find_password_btn);

        loginButton.setOnClickListener(clickListener);
        registerButton.setOnClickListener(new PhoneRegisterClickListener(this));
        findPasswordButton.setOnClickListener(new PhoneFindPasswordClickListener(this));

        thirdPartyLogin = new ThirdPartyLogin(activity, loginCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }
}
