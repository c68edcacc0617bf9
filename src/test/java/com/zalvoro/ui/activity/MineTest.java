/*
 * Each test starts MineActivity, directly or through MainActivity's Mine tab, and checks what it
 * shows to logged-in and logged-out users and the dialogs it opens. Check-in is done by tapping
 * share and closing the rating dialog, after which the result must show on both Mine and its
 * MainActivity. Dialog texts are read with dialogMessage and accepted with clickDialogOk, and the
 * root check depends on the SU_GRANTED file existing.
 */
package com.zalvoro.ui.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.zalvoro.AppTestBase;
import com.zalvoro.R;
import com.zalvoro.ui.activity.login.PhoneLoginActivity;
import com.zalvoro.ui.activity.user.CollectionActivity;
import com.zalvoro.ui.widget.DialogFactory;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The Mine screen: user row, check-in by sharing, its rows to the lists, reset skin and settings.
 */
public class MineTest extends AppTestBase {

    /**
     * Opening Mine through the main tab, instead of starting it alone, leaves a MainActivity whose
     * checkedIn flag can be checked after check-in.
     */
    MineActivity openMine(MainActivity main) {
        main.findViewById(R.id.layout_mine).performClick();
        return follow(main, MineActivity.class);
    }

    @Test
    public void sharingTheAppChecksInAndRowsOpenTheirScreens() {
        String phone = newPhone();
        registerUser(phone);
        MainActivity main = start(MainActivity.class);
        MineActivity mine = openMine(main);
        assertEquals("用户" + phone.substring(7), text(mine, R.id.tv_nickname));
        // Before today's check-in, the days text shows the prompt and the share dot is visible.
        await(() -> "每日签到领金币".equals(text(mine, R.id.tv_share_days)));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.iv_share_dot).getVisibility());

        mine.findViewById(R.id.layout_share).performClick();
        assertTrue(mine.checkInDialog.isShowing());
        // Closing the rating dialog records the check-in: the success dialog follows, the day
        // count becomes 1 and the dot hides.
        mine.checkInDialog.findViewById(R.id.ratingClose).performClick();
        await(() -> mine.checkedInDialog.isShowing());
        assertEquals("签到成功，快去挑选喜欢的主题吧", dialogMessage());
        assertEquals("已连续签到1天", text(mine, R.id.tv_share_days));
        assertEquals(View.GONE, mine.findViewById(R.id.iv_share_dot).getVisibility());
        assertTrue(main.checkedIn);

        mine.findViewById(R.id.layout_my_theme).performClick();
        // Both rows open CollectionActivity, told apart by themeType: 2 for my themes, 1 for
        // collections. A missing extra would read as 0.
        assertEquals(2, follow(mine, CollectionActivity.class).getIntent().getIntExtra("themeType", 0));
        mine.findViewById(R.id.layout_my_collection).performClick();
        assertEquals(1, follow(mine, CollectionActivity.class).getIntent().getIntExtra("themeType", 0));
        mine.findViewById(R.id.layout_setting).performClick();
        follow(mine, SettingActivity.class);
    }

    @Test
    public void loggedOutRowsAskForLoginFirst() {
        String phone = newPhone();
        registerUser(phone);
        com.zalvoro.social.AccountManager.getInstance().logout();
        MineActivity mine = start(MineActivity.class);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_login).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.layout_user_info).getVisibility());

        // A row that needs an account first opens login. After logging in, the collection screen
        // opens with themeType 1 and the user info row shows.
        mine.findViewById(R.id.layout_my_collection).performClick();
        PhoneLoginActivity login = follow(mine, PhoneLoginActivity.class);
        logIn(login, phone, "secret1");
        assertEquals(1, follow(mine, CollectionActivity.class).getIntent().getIntExtra("themeType", 0));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.layout_user_info).getVisibility());
    }

    @Test
    public void resetSkinNeedsRootThenRestoresAndOffersReboot() throws Exception {
        MineActivity mine = start(MineActivity.class);
        mine.findViewById(R.id.layout_skin_default).performClick();
        assertEquals("手机未获取Root权限，无法恢复默认皮肤", dialogMessage());

        // Creating SU_GRANTED lets the root check pass; createNewFile returning true also shows
        // the file was absent before.
        assertTrue(SU_GRANTED.createNewFile());
        mine.findViewById(R.id.layout_skin_default).performClick();
        assertEquals("确定恢复默认皮肤吗？", dialogMessage());
        clickDialogOk();
        await(() -> "已恢复默认皮肤，重启后生效，是否立即重启？".equals(dialogMessage()));
        clickDialogOk();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void checkInDialogLightsOneMarkPerDay() {
        MineActivity mine = start(MineActivity.class);
        // Builds the rating dialog for day 3 with no listener. Marks one to three must show their
        // on images, and marks four to seven their off images.
        Dialog dialog = DialogFactory.createRatingDialog(mine, 3, null);
        int[] marks = {R.id.ratingFirst, R.id.ratingSecond, R.id.ratingThird, R.id.ratingFourth,
                R.id.ratingFifth, R.id.ratingSixth, R.id.ratingSeventh};
        int[] on = {R.drawable.rating_on_1, R.drawable.rating_on_2, R.drawable.rating_on_3, R.drawable.rating_on_4,
                R.drawable.rating_on_5, R.drawable.rating_on_6, R.drawable.rating_on_7};
        int[] off = {R.drawable.rating_off_1, R.drawable.rating_off_2, R.drawable.rating_off_3, R.drawable.rating_off_4,
                R.drawable.rating_off_5, R.drawable.rating_off_6, R.drawable.rating_off_7};
        for (int i = 0; i < 7; i++) {
            Bitmap shown = ((BitmapDrawable) ((ImageView) dialog.findViewById(marks[i])).getDrawable()).getBitmap();
            BitmapFactory.Options sameAsShown = new BitmapFactory.Options();
            sameAsShown.inPreferredConfig = Bitmap.Config.RGB_565;
            // The expected image is decoded as RGB_565, the config the test assumes the shown
            // bitmaps use, so one pixel at (20, 20) can be compared directly.
            Bitmap expected = BitmapFactory.decodeResource(mine.getResources(), i < 3 ? on[i] : off[i], sameAsShown);
            assertEquals(expected.getPixel(20, 20), shown.getPixel(20, 20));
        }
    }
}
