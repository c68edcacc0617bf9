/*
 * Screen where the user enters an SMS code and a new password twice, for registration (openType 1)
 * or password reset (any other value). Creation starts a 60-second resend countdown:
 * CountdownRunnable sends one message per second to CountdownHandler, which counts down and at
 * zero shows the resend button. When the code field loses focus, a server check runs and its
 * callback stops the countdown and shows a success or fail icon. Submit calls register or
 * resetPassword on AccountManager; their callbacks close loadingDialog, finish the screen and pass
 * the user to the static resultCallback set by start.
 */
package com.zalvoro.ui.activity.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvoro.R;
import com.zalvoro.data.api.SmsApi;
import com.zalvoro.data.model.BaseWrapper;
import com.zalvoro.data.model.UserInfo;
import com.zalvoro.social.AccountManager;
import com.zalvoro.callback.ValueCallback;
import com.zalvoro.ui.base.BaseActivity;
import com.zalvoro.util.InputValidator;
import com.zalvoro.util.UiUtils;

public class CaptchaConfirmActivity extends BaseActivity implements View.OnClickListener {

    private TextView hintText, submitButton, resendButton;
    EditText codeEdit;
    private EditText passwordEdit, confirmPasswordEdit;
    private ImageView successIcon, failIcon;
    TextView countdownText;

    /**
     * Set by the code-check callbacks so the handler skips ticks; set back to false when the code
     * field regains focus.
     */
    boolean stopCountdown;
    /**
     * Seconds left, shared with the counting thread. That thread loops while the value is zero or
     * more, and the handler sets it to -1 after zero so the loop ends.
     */
    int countdown;
    String phoneNumber;
    private int openType;

    /**
     * Built with the looper of the thread that creates the activity, so its messages run there and
     * may touch views.
     */
    Handler handler = new CountdownHandler(this);
    SmsApi api;
    Dialog loadingDialog;

    /**
     * One instance serves both resend requests; a success restarts the countdown.
     */
    ValueCallback<BaseWrapper> resendCallback = new ResendCallback(this);

    /**
     * Static so start can hand the caller's callback to the new instance across the Intent; it
     * holds whatever the latest start call set.
     */
    public static ValueCallback<UserInfo> resultCallback;

    /**
     * Exactly one of resend button, countdown text, success icon and fail icon is visible: 1
     * counting, 2 resend available, 3 code accepted, 4 code rejected. Any other value changes
     * nothing.
     */
    final void updateState(int state){
        if(state == 1){
            resendButton.setVisibility(View.GONE);
            countdownText.setVisibility(View.VISIBLE);
            successIcon.setVisibility(View.GONE);
            failIcon.setVisibility(View.GONE);
        }else if(state == 2){
            resendButton.setVisibility(View.VISIBLE);
            countdownText.setVisibility(View.GONE);
            successIcon.setVisibility(View.GONE);
            failIcon.setVisibility(View.GONE);
        }else if(state == 3){
            resendButton.setVisibility(View.GONE);
            countdownText.setVisibility(View.GONE);
            successIcon.setVisibility(View.VISIBLE);
            failIcon.setVisibility(View.GONE);
        }else if(state == 4){
            resendButton.setVisibility(View.GONE);
            countdownText.setVisibility(View.GONE);
            successIcon.setVisibility(View.GONE);
            failIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The callback is stored before the activity launches so it is set when the new instance reads
     * it; phone and openType travel as Intent extras.
     */
    public static void start(Context context, String phone, ValueCallback<UserInfo> callback, int openType){
        Intent intent = new Intent(context, CaptchaConfirmActivity.class);
        intent.putExtra("phoneNum", phone);
        intent.putExtra("openType", openType);

        CaptchaConfirmActivity.resultCallback = callback;
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_captcha;
    }

    private void initViews(){
        hintText = (TextView)findViewById(R.id.hintText);
        codeEdit = (EditText)findViewById(R.id.codeEdit);
        passwordEdit = (EditText)findViewById(R.id.newPasswordTxt);
        confirmPasswordEdit = (EditText)findViewById(R.id.passwordTxt2);
        submitButton = (TextView)findViewById(R.id.login_button2);
        countdownText = (TextView)findViewById(R.id.countdownTxt);
        resendButton = (TextView)findViewById(R.id.resendBtn);
        successIcon = (ImageView)findViewById(R.id.successIcon);
        failIcon = (ImageView)findViewById(R.id.faileIcon);
        // openType 1 labels title and button for registration; any other value labels both for
        // password recovery.
        if(openType == 1){
            titleBar.setTitle(R.string.input_captcha_title);
            submitButton.setText(R.string.login_phone_register);
        }else{
            titleBar.setTitle(R.string.user_forget_hint);
            submitButton.setText(R.string.user_forget_hint);
        }

        // Shows the first two characters of the phone number followed by eight X's, so phoneNumber
        // must be non-null and at least two characters long.
        hintText.setText("已发送短信到"+phoneNumber.substring(0,2)+"XXXXXXXX");

        submitButton.setOnClickListener(this);
        resendButton.setOnClickListener(this);
        // Leaving the code field is what triggers the server check, through CodeFocusListener.
        codeEdit.setOnFocusChangeListener(new CodeFocusListener(this));
    }

    private void submit(){
        // The && chain stops at the first check that fails, so later fields are not checked.
        if(InputValidator.checkNotEmpty(codeEdit, "验证码")
                && InputValidator.checkNotEmpty(passwordEdit, "密码")
                && InputValidator.checkNotEmpty(confirmPasswordEdit, "密码")){
            // The two passwords must match exactly, with no trimming; for example "abc" and "abc "
            // count as different.
            if(passwordEdit.getText().toString().equals(confirmPasswordEdit.getText().toString())){
                if(openType == 1){
                    // The dialog is created on the first submit and reused after that; the
                    // register and reset callbacks dismiss it.
                    if(loadingDialog == null)
                        loadingDialog = UiUtils.showLoadingDialog();
                    else
                        loadingDialog.show();

                    AccountManager.getInstance().register(phoneNumber,
                            codeEdit.getText().toString(), passwordEdit.getText().toString(),
                            new RegisterSuccessCallback(this));
                }else{
                    if(loadingDialog == null)
                        loadingDialog = UiUtils.showLoadingDialog();
                    else
                        loadingDialog.show();

                    AccountManager.getInstance().resetPassword(phoneNumber,
                            codeEdit.getText().toString(), passwordEdit.getText().toString(),
                            new ResetPasswordCallback(this));
                }
            }else
                showToastOnUiThread("两次输入的密码不一致！");
        }
    }

    @Override
    public void onClick(View v) {
         switch (v.getId()){
             case R.id.resendBtn:
                 // The resend request is the registration or the forgot-password SMS call, chosen
                 // by openType; only a success restarts the countdown.
                 if(openType == 1)
                    api.sendSmsCode(phoneNumber, resendCallback);
                 else
                     api.sendForgetSmsCode(phoneNumber, resendCallback);
                 break;

             case R.id.login_button2:
                 submit();
                 break;
         }
    }

    /**
     * Sets 60 seconds, switches to the counting view, shows "60s" at once, then starts a thread
     * that ticks once per second until countdown drops below zero.
     */
    final void startCountdown(){
        countdown = 60;
        updateState(1);
        countdownText.setText(countdown+"s");
        new Thread(new CountdownRunnable(this)).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = new SmsApi(this);

        phoneNumber = this.getIntent().getStringExtra("phoneNum");
        // A missing extra defaults to 1, the registration mode.
        openType = this.getIntent().getIntExtra("openType", 1);
        // initViews reads phoneNumber and openType, so both are read first, and startCountdown
        // needs the countdownText view that initViews finds.
        initViews();
        startCountdown();
    }
}
