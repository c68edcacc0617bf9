/*
 * Drives phone login, registration, password reset and third-party login end to end, and checks
 * what ends up in AccountManager and in the caller's Result callback. Most tests open
 * PhoneLoginActivity from a MineActivity host with a fresh Result. The registration and reset
 * tests then go through RegisterActivity to CaptchaConfirmActivity, reading the SMS code back from
 * the test server instead of predicting it. Tests that need an existing account call registerUser
 * and then log out, so the login screen starts from a logged-out state. The third-party tests set
 * the sharesdk.account system property before tapping and expect the stored open id to equal it.
 */
package com.zalvoro;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.zalvoro.data.api.UserApi;
import com.zalvoro.data.model.UserInfo;
import com.zalvoro.data.model.UsetNetWrapper;
import com.zalvoro.social.AccountManager;
import com.zalvoro.ui.activity.MineActivity;
import com.zalvoro.ui.activity.login.CaptchaConfirmActivity;
import com.zalvoro.ui.activity.login.PhoneLoginActivity;
import com.zalvoro.ui.activity.login.RegisterActivity;
import com.zalvoro.ui.activity.login.ThirdAccountLoginActivity;
import com.zalvoro.ui.activity.user.EditNickNameActivity;
import com.zalvoro.util.ThemeStorage;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Screen starting, typing, tapping, waiting and the fake server all come from AppTestBase.
 * AccountManager is reached through getInstance, so its login state is shared, and tests set it
 * explicitly with registerUser or logout.
 */
public class LoginTest extends AppTestBase {

    /** Moves focus into the code field and out again, as a user going on to the password does. */
    private static void leaveCode(CaptchaConfirmActivity captcha) {
        // Focus has to move off codeEdit, not just onto it. Tests wait for the code screen's
        // success or failure icon right after this call.
        captcha.findViewById(R.id.codeEdit).requestFocus();
        captcha.findViewById(R.id.newPasswordTxt).requestFocus();
    }

    /** Opens phone login from a host screen with result as the caller's callback. */
    private PhoneLoginActivity openLogin(Result<UserInfo> result) {
        // PhoneLoginActivity.start takes a launching activity, so a MineActivity host is started
        // first; follow then picks up the login screen that host opened.
        MineActivity mine = start(MineActivity.class);
        PhoneLoginActivity.start(mine, result);
        return follow(mine, PhoneLoginActivity.class);
    }

    /** Login screen's register (1) or find-password (2) button, phone typed, code screen opened. */
    private CaptchaConfirmActivity openCodeScreen(PhoneLoginActivity login, int button, String phone) {
        // button is the login-screen id the callers pass: R.id.login_button2 to register or
        // R.id.find_password_btn to reset. Both lead to RegisterActivity. For registering the
        // phone must be new, because a taken number stops on RegisterActivity and no code screen
        // follows.
        tap(login, button);
        RegisterActivity register = follow(login, RegisterActivity.class);
        type(register, R.id.phoneTxt, phone);
        tap(register, R.id.login_button);
        return follow(register, CaptchaConfirmActivity.class);
    }

    @Test
    public void phoneLoginFromMineStoresUser() {
        String phone = newPhone();
        registerUser(phone);
        // Logging out after registerUser makes the Mine screen start logged out, so tapping the
        // user row leads to the login screen.
        AccountManager.getInstance().logout();
        MineActivity mine = start(MineActivity.class);
        tap(mine, R.id.layout_my_user);
        PhoneLoginActivity login = follow(mine, PhoneLoginActivity.class);
        logIn(login, phone, "secret1");
        await(login::isFinishing);
        assertEquals(phone, AccountManager.getInstance().getCurrentUser().getPhone());
        // The expected nickname is the fixed prefix plus the phone from its eighth digit on; for
        // example, 13800138000 gives substring(7) = 8000, so the expected text is 用户8000.
        await(() -> text(mine, R.id.tv_nickname).equals("用户" + phone.substring(7)));
    }

    @Test
    public void phoneLoginChecksPhoneThenPasswordThenServer() {
        String phone = newPhone();
        registerUser(phone);
        AccountManager.getInstance().logout();
        Result<UserInfo> result = new Result<>();
        PhoneLoginActivity login = openLogin(result);
        // A ten-digit number fails the phone check before the password is looked at.
        logIn(login, "1380013800", "secret1");
        assertToast(app.getString(R.string.toast_phone_error));
        // The phone is now valid, so only the password check remains; a password of only spaces is
        // refused as empty.
        logIn(login, phone, "  ");
        assertToast("密码不能为空！");
        // Only the phone check and the empty-password check run without the server; a wrong but
        // non-empty password reaches it and gets the wrong-credentials toast. The phone field
        // keeps the valid number typed by the previous logIn.
        type(login, R.id.passwordTxt, "secret2");
        tap(login, R.id.login_button);
        assertToast("手机号或密码错误");
        // None of the three refusals may close the screen, complete the callback or log anyone in.
        assertFalse(login.isFinishing() || result.done || AccountManager.getInstance().isLoggedIn());
    }

    @Test
    public void registerThroughCodeScreen() {
        Result<UserInfo> result = new Result<>();
        PhoneLoginActivity login = openLogin(result);
        String phone = newPhone();
        CaptchaConfirmActivity captcha = openCodeScreen(login, R.id.login_button2, phone);
        // The code screen opens with its countdown at 60 seconds.
        assertEquals("60s", text(captcha, R.id.countdownTxt));
        // Taking the code from the fake server for this phone keeps the test independent of how
        // codes are generated.
        type(captcha, R.id.codeEdit, server.lastSmsCode(phone));
        leaveCode(captcha);
        await(() -> visible(captcha, R.id.successIcon));
        type(captcha, R.id.newPasswordTxt, "pass22");
        type(captcha, R.id.passwordTxt2, "pass22");
        // On the code screen, login_button2 submits the registration. The caller's Result
        // completes only at the end of it; the test expects the new user to be logged in and both
        // the code and login screens to be finishing.
        tap(captcha, R.id.login_button2);
        await(() -> result.done);
        assertToast("注册成功");
        assertEquals(phone, result.value.getPhone());
        assertEquals(phone, AccountManager.getInstance().getCurrentUser().getPhone());
        assertTrue(captcha.isFinishing() && login.isFinishing());
    }

    @Test
    public void registerScreenRefusesBadOrTakenPhone() {
        String taken = newPhone();
        registerUser(taken);
        AccountManager.getInstance().logout();
        PhoneLoginActivity login = openLogin(new Result<>());
        tap(login, R.id.login_button2);
        RegisterActivity register = follow(login, RegisterActivity.class);
        // Replacing the first digit with 2 keeps the length but gives a number the format check
        // rejects, as the toast assertion expects.
        type(register, R.id.phoneTxt, "2" + taken.substring(1));
        tap(register, R.id.login_button);
        assertToast(app.getString(R.string.toast_phone_error));
        type(register, R.id.phoneTxt, taken);
        tap(register, R.id.login_button);
        assertToast("该手机号已注册");
        // Neither refusal may start another screen.
        assertNull(nextStarted(register));
    }

    @Test
    public void codeScreenChecksCodeAndPasswords() {
        PhoneLoginActivity login = openLogin(new Result<>());
        String phone = newPhone();
        CaptchaConfirmActivity captcha = openCodeScreen(login, R.id.login_button2, phone);
        String code = server.lastSmsCode(phone);
        // Picks a six-digit code that surely differs from the real one: 000000, unless the real
        // code is itself 000000, in which case 111111.
        type(captcha, R.id.codeEdit, code.equals("000000") ? "111111" : "000000");
        leaveCode(captcha);
        await(() -> visible(captcha, R.id.faileIcon));
        // A wrong code hides both the countdown and the success icon, leaving only the failure
        // icon.
        assertFalse(visible(captcha, R.id.countdownTxt) || visible(captcha, R.id.successIcon));
        // An empty code is caught at submit time, before any password check.
        type(captcha, R.id.codeEdit, "");
        tap(captcha, R.id.login_button2);
        assertToast("验证码不能为空！");
        // With the right code and only the first password filled in, submit stops at the
        // empty-password check.
        type(captcha, R.id.codeEdit, code);
        type(captcha, R.id.newPasswordTxt, "pass22");
        tap(captcha, R.id.login_button2);
        assertToast("密码不能为空！");
        // The trailing space makes the confirmation differ from pass22, so the two passwords are
        // expected to be compared exactly, not trimmed.
        type(captcha, R.id.passwordTxt2, "pass22 ");
        tap(captcha, R.id.login_button2);
        assertToast("两次输入的密码不一致！");
        // A failed submit must leave the code screen open and nobody logged in.
        assertFalse(captcha.isFinishing() || AccountManager.getInstance().isLoggedIn());
    }

    @Test
    public void countdownEndsInResendWhichSendsNewCode() throws Exception {
        PhoneLoginActivity login = openLogin(new Result<>());
        String phone = newPhone();
        CaptchaConfirmActivity captcha = openCodeScreen(login, R.id.login_button2, phone);
        // Shortens the 60 s countdown to its last second.
        Field countdown = CaptchaConfirmActivity.class.getDeclaredField("countdown");
        // countdown is a private field, so it is set by reflection; renaming it in
        // CaptchaConfirmActivity makes getDeclaredField throw NoSuchFieldException.
        countdown.setAccessible(true);
        countdown.setInt(captcha, 1);
        // When the countdown reaches 0s, the countdown text gives way to the resend button.
        await(() -> text(captcha, R.id.countdownTxt).equals("0s"));
        await(() -> visible(captcha, R.id.resendBtn));
        assertFalse(visible(captcha, R.id.countdownTxt));
        String first = server.lastSmsCode(phone);
        // Resending restarts the countdown at 60s, hides the button again and has the server issue
        // a different code for the same phone.
        tap(captcha, R.id.resendBtn);
        await(() -> visible(captcha, R.id.countdownTxt));
        assertEquals("60s", text(captcha, R.id.countdownTxt));
        assertFalse(visible(captcha, R.id.resendBtn));
        assertFalse(first.equals(server.lastSmsCode(phone)));
    }

    @Test
    public void resetPasswordThroughCodeScreen() {
        String phone = newPhone();
        registerUser(phone);
        AccountManager.getInstance().logout();
        Result<UserInfo> result = new Result<>();
        PhoneLoginActivity login = openLogin(result);
        CaptchaConfirmActivity captcha = openCodeScreen(login, R.id.find_password_btn, phone);
        // Reached through the find-password button, the code screen's submit button carries the
        // user_forget_hint text.
        assertEquals(app.getString(R.string.user_forget_hint), text(captcha, R.id.login_button2));
        // There is no leaveCode call here, so the reset is expected to succeed without the code
        // first being checked on focus loss.
        type(captcha, R.id.codeEdit, server.lastSmsCode(phone));
        type(captcha, R.id.newPasswordTxt, "newpass");
        type(captcha, R.id.passwordTxt2, "newpass");
        tap(captcha, R.id.login_button2);
        await(() -> result.done);
        assertEquals(phone, result.value.getPhone());
        assertTrue(captcha.isFinishing() && login.isFinishing());
        Result<UserInfo> again = new Result<>();
        // A fresh login through AccountManager with the new password shows the server stored it.
        AccountManager.getInstance().loginByPhone(phone, "newpass", again);
        await(() -> again.done);
        assertEquals(phone, again.value.getPhone());
    }

    @Test
    public void thirdPartyLoginFromPhoneLoginStoresUser() {
        // newPhone makes the WeChat id differ from test to test; after login the stored open id
        // must equal this property.
        System.setProperty("sharesdk.account", "wx-" + newPhone());
        Result<UserInfo> result = new Result<>();
        PhoneLoginActivity login = openLogin(result);
        tap(login, R.id.wechat_share);
        await(() -> result.done);
        assertTrue(login.isFinishing());
        UserInfo user = AccountManager.getInstance().getCurrentUser();
        assertEquals(System.getProperty("sharesdk.account"), user.getWeixinOpenId());
        // The nickname passed back to the caller is the WeChat name saved on the user.
        assertEquals(user.getWeixinName(), result.value.getNickName());
    }

    @Test
    public void thirdPartyAccountWithoutPictureLogsIn() {
        Result<UsetNetWrapper> result = new Result<>();
        // Calls UserApi.login directly with null as its second argument; the login must still
        // succeed and return the given name in getUserName.
        new UserApi(app).login("小明", null, "1", "wx-" + newPhone(), "token", result);
        await(() -> result.done);
        assertEquals("小明", result.value.getData().getUserName());
    }

    @Test
    public void cancelledAuthorisationClosesLoginWithMessage() {
        Result<UserInfo> result = new Result<>();
        PhoneLoginActivity login = openLogin(result);
        // A cancelled QQ authorisation still completes the caller's Result, carrying only a
        // message, and still closes the login screen, without logging anyone in.
        tap(login, R.id.qq_share);
        await(() -> result.done);
        assertEquals("取消授权", result.message);
        assertTrue(login.isFinishing());
        assertFalse(AccountManager.getInstance().isLoggedIn());
    }

    @Test
    public void thirdAccountLoginScreenShowsBackgroundAndLogsIn() throws Exception {
        // Writes a 30 by 40 PNG at ThemeStorage's login image path, creating its folder first, so
        // the screen has a background to load.
        File image = new File(ThemeStorage.getLoginImagePath());
        image.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("sharesdk.account", "wb-" + newPhone());
        Result<UserInfo> result = new Result<>();
        // ThirdAccountLoginActivity takes its callback from this static field, so the field must
        // be set before the screen starts.
        ThirdAccountLoginActivity.resultCallback = result;
        ThirdAccountLoginActivity screen = start(ThirdAccountLoginActivity.class);
        // The file is deleted right after start, so a width of 30 shows the picture was loaded
        // while the screen started.
        image.delete();
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) screen.findViewById(R.id.loginImage)).getDrawable();
        assertEquals(30, shown.getBitmap().getWidth());
        tap(screen, R.id.weibo_share);
        await(() -> result.done);
        assertTrue(screen.isFinishing());
        assertEquals(System.getProperty("sharesdk.account"), AccountManager.getInstance().getCurrentUser().getWeiboOpenId());
    }

    @Test
    public void expiredSessionOpensPhoneLoginOverTopScreen() {
        String phone = newPhone();
        registerUser(phone);
        Result<UsetNetWrapper> elsewhere = new Result<>();
        // Logging the same account in again through UserApi.loginSms, outside AccountManager,
        // leaves the session the app holds out of date. The nickname save below is expected to
        // detect this.
        new UserApi(app).loginSms(phone, "secret1", elsewhere);
        await(() -> elsewhere.done);
        EditNickNameActivity edit = start(EditNickNameActivity.class);
        type(edit, R.id.et_nickname, "新名字");
        tap(edit, R.id.rightText);
        assertToast("登录已失效，请重新登录");
        // The expired session opens phone login over the edit screen; the edit screen stays open
        // so the change can be saved after logging in again.
        PhoneLoginActivity login = follow(edit, PhoneLoginActivity.class);
        assertFalse(edit.isFinishing());
        logIn(login, phone, "secret1");
        await(login::isFinishing);
        // After logging in again, the same save succeeds, closes the edit screen and stores the
        // new nickname.
        tap(edit, R.id.rightText);
        await(edit::isFinishing);
        assertEquals("新名字", AccountManager.getInstance().getCurrentUser().getNickName());
    }
}
