/*
 * First step of registration or password retrieval, where the user types a phone number. The
 * button is handled by RegisterClickListener, SMS-code replies go to RegisterCodeCallback, and
 * third-party login results go to RegisterLoginCallback. openType 1 titles the screen for
 * registration and any other value for retrieval. resultCallback is static and set by start before
 * launch so the final user can be passed back.
 */
package com.zalvoro.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvoro.R;
import com.zalvoro.data.api.SmsApi;
import com.zalvoro.data.model.BaseWrapper;
import com.zalvoro.data.model.UserInfo;
import com.zalvoro.social.LoginCallback;
import com.zalvoro.social.ThirdPartyLogin;
import com.zalvoro.callback.ValueCallback;
import com.zalvoro.ui.base.BaseActivity;

public class RegisterActivity extends BaseActivity {
    EditText phoneEdit;

    private TextView registerButton;
    ThirdPartyLogin thirdPartyLogin;
    int openType;

    /**
     * Package-visible fields let the listener and callback classes read the typed phone, the mode
     * and the SMS API.
     */
    ValueCallback<BaseWrapper> codeCallback = new RegisterCodeCallback(this);

    SmsApi api;
    String phone;
    public static ValueCallback<UserInfo> resultCallback;

    LoginCallback loginCallback = new RegisterLoginCallback(this);

    public static void start(Context context, ValueCallback<UserInfo> callback, int openType){
        RegisterActivity.resultCallback = callback;
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("openType", openType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    private void initViews(){
        if(openType == 1)
            titleBar.setTitle(R.string.login_phone_register);
        else
            titleBar.setTitle(R.string.retrieve_password);

        thirdPartyLogin = new ThirdPartyLogin(this, loginCallback);
        registerButton = (TextView)findViewById(R.id.login_button);
        phoneEdit = (EditText)findViewById(R.id.phoneTxt);

        registerButton.setOnClickListener(new RegisterClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // api is created before initViews, so it exists before any button click can use it.
        api = new SmsApi(context);

        // A missing extra defaults to 1, and initViews needs this value to choose the title.
        openType = this.getIntent().getIntExtra("openType", 1);

        initViews();
    }
}
