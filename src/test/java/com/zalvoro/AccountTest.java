/*
 * Drives the account screens through the app's own code under Robolectric: third-party binding and
 * login, settings, feedback, profile picture upload, nickname and password. Each test starts with
 * no user and the shared server replacement that AppTestBase sets up. It registers a fresh phone
 * number when it needs a user, and waits with await or assertToast for work that finishes on
 * worker threads. Third-party authorisation answers with whatever account the "sharesdk.account"
 * property holds, so tests set it before tapping a row and clear it to get a cancel.
 */
package com.zalvoro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.zalvoro.data.model.UserInfo;
import com.zalvoro.social.AccountManager;
import com.zalvoro.ui.activity.MineActivity;
import com.zalvoro.ui.activity.SettingActivity;
import com.zalvoro.ui.activity.SuggestActivity;
import com.zalvoro.ui.activity.ThirdAccountActivity;
import com.zalvoro.ui.activity.user.EditNickNameActivity;
import com.zalvoro.ui.activity.user.ModifyPswdActivity;
import com.zalvoro.ui.activity.user.MyUserinfoActivity;
import com.zalvoro.util.PreferenceUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTestBase {

    /**
     * Read afresh on each call, so assertions after an await see the user as the app last stored
     * it.
     */
    private static UserInfo user() {
        return AccountManager.getInstance().getCurrentUser();
    }

    /**
     * Downloads the uploaded picture from the server so tests can check its first bytes.
     */
    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Picks the option of the profile's picture sheet, answers the picker with data, gives its action. */
    private static String pick(MyUserinfoActivity profile, int option, Intent data) {
        // Opens the picture sheet dialog, whose options include selectPicTake and selectPicPick.
        tap(profile, R.id.layout_my_header);
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        // This is the picker intent the option started. Answering it with RESULT_OK and data plays
        // the camera's or gallery's part, delivering data to the profile's onActivityResult.
        ShadowActivity.IntentForResult asked = shadowOf(profile).getNextStartedActivityForResult();
        shadowOf(profile).receiveResult(asked.intent, Activity.RESULT_OK, data);
        // The action tells the caller which picker was asked for: camera capture or content
        // picking.
        return asked.intent.getAction();
    }

    private ThirdAccountActivity openThirdAccounts() {
        // Settings opens without a login, so each caller decides whether a user exists first.
        SettingActivity settings = start(SettingActivity.class);
        tap(settings, R.id.layout_share_account);
        return follow(settings, ThirdAccountActivity.class);
    }

    @Test
    public void thirdAccountRowsBindAndUnbind() {
        // A freshly registered user, so every row starts unbound.
        registerUser(newPhone());
        ThirdAccountActivity accounts = openThirdAccounts();
        String bind = app.getString(R.string.binding);
        assertEquals(bind, text(accounts, R.id.account_type_qq_button));
        assertEquals(bind, text(accounts, R.id.account_type_weibo_button));
        String account = "qq-" + newPhone();
        // Third-party authorisation returns this account id, and the first tap binds it to the
        // logged-in user.
        System.setProperty("sharesdk.account", account);
        tap(accounts, R.id.account_type_qq);
        // Binding completes off the UI thread, so the test waits for the row's name to show the
        // account.
        await(() -> account.equals(text(accounts, R.id.account_type_qq_name)));
        assertEquals(app.getString(R.string.unbinding), text(accounts, R.id.account_type_qq_button));
        assertEquals(account, user().getQqOpenId());
        // Binding QQ leaves the other rows as they were.
        assertEquals(bind, text(accounts, R.id.account_type_weixin_button));
        // A second tap on a bound row unbinds it and restores the row's default label.
        tap(accounts, R.id.account_type_qq);
        await(() -> bind.equals(text(accounts, R.id.account_type_qq_button)));
        assertEquals(app.getString(R.string.account_type_qq), text(accounts, R.id.account_type_qq_name));
        assertNull(user().getQqOpenId());
    }

    @Test
    public void thirdAccountRowLogsInWhenLoggedOut() {
        // There is no registerUser here: with nobody logged in, the weixin row logs in with this
        // account instead of binding it.
        String account = "wx-" + newPhone();
        System.setProperty("sharesdk.account", account);
        ThirdAccountActivity accounts = openThirdAccounts();
        tap(accounts, R.id.account_type_weixin);
        await(() -> account.equals(text(accounts, R.id.account_type_weixin_name)));
        assertEquals(account, user().getWeixinOpenId());
        assertEquals(app.getString(R.string.unbinding), text(accounts, R.id.account_type_weixin_button));
    }

    @Test
    public void bindRefusesAccountOfAnotherUserAndCancel() {
        System.setProperty("sharesdk.account", "wb-" + newPhone());
        Result<UserInfo> other = new Result<>();
        // Login type 2 with the wb- account creates a separate user who owns that account before
        // the test user registers.
        AccountManager.getInstance().login(start(SettingActivity.class), 2, other);
        await(() -> other.done);
        // Registering logs in as a new user, replacing the one created by the type 2 login.
        registerUser(newPhone());
        ThirdAccountActivity accounts = openThirdAccounts();
        tap(accounts, R.id.account_type_weibo);
        // The wb- account already belongs to the first user, so binding it is refused with a
        // toast.
        assertToast("该账号已绑定其他用户");
        // Without the property, authorisation ends in the cancel toast rather than with an
        // account.
        System.clearProperty("sharesdk.account");
        tap(accounts, R.id.account_type_qq);
        assertToast("取消授权");
        String bind = app.getString(R.string.binding);
        // Neither the refusal nor the cancel changes a row or the stored open id.
        assertEquals(bind, text(accounts, R.id.account_type_weibo_button));
        assertEquals(bind, text(accounts, R.id.account_type_qq_button));
        assertNull(user().getWeiboOpenId());
    }

    @Test
    public void settingsShareFeedbackUpdateLogout() {
        // The server reports version 2 as the latest, which the update check treats as newer than
        // the app.
        server.setLatestVersionCode(2);
        registerUser(newPhone());
        MineActivity mine = start(MineActivity.class);
        tap(mine, R.id.layout_setting);
        SettingActivity settings = follow(mine, SettingActivity.class);
        tap(settings, R.id.layout_share_to_friend);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        // The first share button reports success through the share callback and closes the dialog.
        share.findViewById(R.id.shareFirst).performClick();
        assertToast("分享成功");
        assertFalse(share.isShowing());
        tap(settings, R.id.layout_suggest);
        assertEquals(SuggestActivity.class.getName(), nextStarted(settings));
        // nextStarted only peeks, so the suggest intent is consumed here; otherwise later checks
        // would still see it.
        shadowOf(settings).getNextStartedActivity();
        tap(settings, R.id.layout_check_for_updata);
        // The update check answers asynchronously, and version 2 makes the new-version dot appear.
        await(() -> visible(settings, R.id.iv_newversion_dot));
        tap(settings, R.id.layout_logout);
        // Logout asks for confirmation. OK finishes settings and logs out, and the mine screen
        // switches to its login entry.
        clickDialogOk();
        assertTrue(settings.isFinishing());
        assertFalse(AccountManager.getInstance().isLoggedIn());
        assertTrue(visible(mine, R.id.tv_login));
    }

    @Test
    public void updateCheckWhenLatestHidesDot() {
        SettingActivity settings = start(SettingActivity.class);
        // No user is logged in after setup, so the logout row is hidden.
        assertFalse(visible(settings, R.id.layout_logout));
        server.setLatestVersionCode(2);
        tap(settings, R.id.layout_check_for_updata);
        // Version 2 first makes the dot visible, so hiding it below is shown to come from the
        // second check.
        await(() -> visible(settings, R.id.iv_newversion_dot));
        server.setLatestVersionCode(1);
        try {
            tap(settings, R.id.layout_check_for_updata);
            assertToast(app.getString(R.string.setting_latest_version_toast));
            assertFalse(visible(settings, R.id.iv_newversion_dot));
        } finally {
            // server lives for the whole run, so version 2 is put back for later tests even when
            // an assertion above fails.
            server.setLatestVersionCode(2);
        }
    }

    @Test
    public void feedbackSendsTextWithContact() {
        SettingActivity settings = start(SettingActivity.class);
        tap(settings, R.id.layout_suggest);
        SuggestActivity suggest = follow(settings, SuggestActivity.class);
        // Sending with no text only shows the prompt toast and keeps the screen open.
        tap(suggest, R.id.rightText);
        assertToast(app.getString(R.string.suggest_content));
        assertFalse(suggest.isFinishing());
        type(suggest, R.id.suggest_content, "主题很好看");
        type(suggest, R.id.suggest_contact, "qq 12345");
        // With content and contact filled in, sending shows the feedback toast and closes the
        // screen.
        tap(suggest, R.id.rightText);
        assertToast(app.getString(R.string.suggest_feedback));
        assertTrue(suggest.isFinishing());
    }

    @Test
    public void profileFromMineShowsUserAndUploadsCameraAvatar() throws Exception {
        String phone = newPhone();
        registerUser(phone);
        MineActivity mine = start(MineActivity.class);
        tap(mine, R.id.layout_my_user);
        MyUserinfoActivity profile = follow(mine, MyUserinfoActivity.class);
        assertEquals(user().getNickName(), text(profile, R.id.tv_nickname));
        // tv_account shows the registered phone number.
        assertEquals(phone, text(profile, R.id.tv_account));
        // A bitmap under the "data" extra, the way a camera hands back its picture.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, pick(profile, R.id.selectPicTake, photo));
        // The upload and the profile update finish asynchronously; afterwards the user's picture
        // address points at the server.
        await(() -> user().getUserPicUrl().startsWith(server.getOrigin()));
        byte[] png = fetch(user().getUserPicUrl());
        // 0x89 is the first byte of the PNG signature, so the camera bitmap reached the server as
        // PNG.
        assertEquals((byte) 0x89, png[0]);
        tap(profile, R.id.layout_my_nickname);
        assertEquals(EditNickNameActivity.class.getName(), nextStarted(profile));
        // Consumes the nickname intent so the next nextStarted sees the password screen's intent.
        shadowOf(profile).getNextStartedActivity();
        tap(profile, R.id.layout_my_password);
        assertEquals(ModifyPswdActivity.class.getName(), nextStarted(profile));
    }

    @Test
    public void thirdPartyProfileHidesPhoneAndSendsGalleryPictureAsJpeg() throws Exception {
        // Login type 3 with this wx- account gives a user logged in through a third party, for
        // whom the profile hides the account row.
        System.setProperty("sharesdk.account", "wx-" + newPhone());
        Result<UserInfo> in = new Result<>();
        AccountManager.getInstance().login(start(SettingActivity.class), 3, in);
        await(() -> in.done);
        MyUserinfoActivity profile = start(MyUserinfoActivity.class);
        assertFalse(visible(profile, R.id.layout_useraccount_group));
        File picked = File.createTempFile("picked", ".png");
        picked.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // An 8 by 8 PNG on disk, returned as a file URI the way a gallery returns a pick.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(Intent.ACTION_GET_CONTENT, pick(profile, R.id.selectPicPick, new Intent().setData(Uri.fromFile(picked))));
        await(() -> user().getUserPicUrl().startsWith(server.getOrigin()));
        byte[] jpeg = fetch(user().getUserPicUrl());
        // FF D8 starts every JPEG, so the picked PNG was re-encoded before upload.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
    }

    @Test
    public void failedUploadOrTokenRequestKeepsPictureAndTellsUser() {
        registerUser(newPhone());
        String picture = user().getUserPicUrl();
        MyUserinfoActivity profile = start(MyUserinfoActivity.class);
        // With stubs.server on a closed loopback port, the token request still reaches the server
        // and only the upload fails.
        System.setProperty("stubs.server", "http://127.0.0.1:1");
        pick(profile, R.id.selectPicTake, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        assertToast(app.getString(R.string.upload_failed));
        // Either failure closes the loading dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Now the app's own server address is unreachable too, so the token request fails first
        // and the network error toast shows.
        PreferenceUtils.putString("server", "http://127.0.0.1:1", app);
        pick(profile, R.id.selectPicTake, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        assertToast(app.getString(R.string.err_net));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Neither failure changes the stored picture address.
        assertEquals(picture, user().getUserPicUrl());
    }

    @Test
    public void editNickNameSavesAndProfileShowsIt() {
        registerUser(newPhone());
        MyUserinfoActivity profile = start(MyUserinfoActivity.class);
        tap(profile, R.id.layout_my_nickname);
        EditNickNameActivity edit = follow(profile, EditNickNameActivity.class);
        // The edit field opens prefilled with the current nickname.
        assertEquals(user().getNickName(), text(edit, R.id.et_nickname));
        // Whitespace alone is rejected with a toast, and the screen stays open.
        type(edit, R.id.et_nickname, "  ");
        tap(edit, R.id.rightText);
        assertToast("请输入昵称!");
        // Surrounding spaces are trimmed before saving, as the asserts below show.
        type(edit, R.id.et_nickname, " 小明 ");
        tap(edit, R.id.rightText);
        // Saving is asynchronous, so the test waits for the screen to finish.
        await(edit::isFinishing);
        assertEquals("小明", text(profile, R.id.tv_nickname));
        assertEquals("小明", user().getNickName());
    }

    @Test
    public void changePasswordChecksOldAndCompares() {
        String phone = newPhone();
        registerUser(phone);
        MyUserinfoActivity profile = start(MyUserinfoActivity.class);
        tap(profile, R.id.layout_my_password);
        ModifyPswdActivity modify = follow(profile, ModifyPswdActivity.class);
        type(modify, R.id.et_old_pswd, "wrong");
        // Moving focus from the old-password field to the new one starts an asynchronous check of
        // the old password.
        modify.findViewById(R.id.et_old_pswd).requestFocus();
        modify.findViewById(R.id.et_pswd).requestFocus();
        await(() -> visible(modify, R.id.tv_wrong));
        assertFalse(visible(modify, R.id.iv_right));
        // secret1 is the password registerUser sets, so this check passes.
        type(modify, R.id.et_old_pswd, "secret1");
        modify.findViewById(R.id.et_old_pswd).requestFocus();
        modify.findViewById(R.id.et_pswd).requestFocus();
        await(() -> visible(modify, R.id.iv_right));
        assertFalse(visible(modify, R.id.tv_wrong));
        type(modify, R.id.et_pswd, "next1");
        // Differing entries are rejected with a toast before anything is saved.
        type(modify, R.id.et_pswd_again, "next2");
        tap(modify, R.id.tv_save);
        assertToast("两次输入的密码不一致!");
        type(modify, R.id.et_pswd_again, "next1");
        tap(modify, R.id.tv_save);
        assertToast("修改成功");
        assertTrue(modify.isFinishing());
        Result<UserInfo> again = new Result<>();
        // Logging in with the new password proves the change reached the server.
        AccountManager.getInstance().loginByPhone(phone, "next1", again);
        await(() -> again.done);
        assertEquals(phone, again.value.getPhone());
    }
}
