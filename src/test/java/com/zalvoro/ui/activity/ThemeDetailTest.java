/*
 * Drives the theme detail screen under Robolectric: each test opens ThemeDetailActivity for a
 * theme id, presses the screen's own buttons, and checks views, toasts, dialog messages and files
 * in the theme download folder. The tests share set-up steps in a fixed order: register a user,
 * install the chat app package so the phone counts as supported, open the detail, then download.
 * Billing.setPaid switches the payment stub from failing to succeeding partway through a test. The
 * expected titles, prices and share reports come from the server's data for theme ids 101 to 107.
 */
package com.zalvoro.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zalvoro.AppTestBase;
import com.zalvoro.R;
import com.zalvoro.social.AccountManager;
import com.zalvoro.social.ThemeDownloadManager;
import com.zalvoro.ui.activity.login.PhoneLoginActivity;
import com.zalvoro.ui.widget.imageriewer.ImageViewerActivity;
import com.zalvoro.ui.widget.pulltorefresh.PullToRefreshListView;
import com.zalvoro.util.ThemeStorage;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import billing.Billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs of the theme detail screen: details, collect, buy and download, apply, share.
 */
public class ThemeDetailTest extends AppTestBase {

    /**
     * Returns only once the detail box is visible, which these tests take to mean the theme data
     * has loaded. The error test starts the activity directly instead, because it checks the
     * loading dialog rather than the box.
     */
    ThemeDetailActivity openDetail(String themeId) {
        ThemeDetailActivity detail = start(ThemeDetailActivity.class,
                new Intent(app, ThemeDetailActivity.class).putExtra("themeId", themeId));
        await(() -> detail.findViewById(R.id.theme_detail_box_layout).getVisibility() == View.VISIBLE);
        return detail;
    }

    /** The chat app the themes skin, in a version the server's themes support. */
    void installChatApp() {
        PackageInfo chatApp = new PackageInfo();
        chatApp.packageName = "com.tencent.mm";
        // Installed through Robolectric's shadow package manager. In
        // freeThemeDownloadsOnlyOnSupportedPhone, the same theme toasts "unsupported" before this
        // call and downloads after it.
        chatApp.versionCode = 700;
        chatApp.versionName = "6.3";
        shadowOf(app.getPackageManager()).installPackage(chatApp);
    }

    /**
     * Tells selected and unselected dots apart by the colour of the centre pixel of each dot's
     * bitmap. The dots must be BitmapDrawables, or the cast throws, and the bitmap needs real
     * pixels, which is why the test using this runs in NATIVE graphics mode.
     */
    static int dotColor(ThemeDetailActivity detail, int index) {
        Bitmap dot = ((BitmapDrawable) detail.indicatorDots.get(index).getDrawable()).getBitmap();
        return dot.getPixel(dot.getWidth() / 2, dot.getHeight() / 2);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void listItemOpensDetailWhoseImagesOpenTheViewer() {
        // The first row of the latest list is the theme whose title, 120 downloads, 12.00 price,
        // author and description are asserted below; its two images give two indicator dots.
        MainActivity main = start(MainActivity.class);
        ListView news = ((PullToRefreshListView) main.findViewById(R.id.list_theme_lastest)).getRefreshableView();
        await(() -> news.getAdapter().getCount() > 1);
        news.getAdapter().getView(0, null, news).performClick();
        ThemeDetailActivity detail = follow(main, ThemeDetailActivity.class);
        await(() -> detail.findViewById(R.id.theme_detail_box_layout).getVisibility() == View.VISIBLE);
        assertEquals("海洋之心", text(detail, R.id.theme_detail_title));
        assertEquals("120", text(detail, R.id.theme_detail_downloads));
        assertEquals("  |  \uffe512.00", text(detail, R.id.theme_detail_price));
        assertEquals("  |  小星", text(detail, R.id.theme_detail_user_name));
        assertEquals("蔚蓝海洋与气泡动效风格。", text(detail, R.id.theme_detail_description));

        assertEquals(2, detail.indicatorLayout.getChildCount());
        // Dot 0 starts out selected. Moving the pager to page 1 must give dot 1 that colour and
        // leave dot 0 with another.
        int selected = dotColor(detail, 0);
        assertNotEquals(selected, dotColor(detail, 1));
        detail.imagePager.setCurrentItem(1);
        assertEquals(selected, dotColor(detail, 1));
        assertNotEquals(selected, dotColor(detail, 0));

        // With two images and the pager on page 1, both pages are attached, so every page gets
        // clicked. Child order need not match page index, which is why the viewer's pager is
        // compared with the intent's own position rather than with i.
        for (int i = 0; i < detail.imagePager.getChildCount(); i++) {
            detail.imagePager.getChildAt(i).performClick();
            Intent viewer = shadowOf(detail).getNextStartedActivity();
            assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
            assertEquals(detail.theme.getThemeImgs(), viewer.getStringArrayListExtra("images"));
            ImageViewerActivity shown = start(ImageViewerActivity.class, viewer);
            // The viewer's pager is taken as the first child of the content view, so this line
            // breaks if the viewer's root layout changes.
            ViewPager pager = (ViewPager) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(viewer.getIntExtra("position", -1), pager.getCurrentItem());
        }
    }

    @Test
    public void collectAsksLoggedOutUserToLogInFirstThenToggles() {
        String phone = newPhone();
        registerUser(phone);
        // Logging out after registration leaves an account whose phone is known, so the login
        // screen can be filled in. The collect press must then route to PhoneLoginActivity instead
        // of collecting.
        AccountManager.getInstance().logout();
        ThemeDetailActivity detail = openDetail("103");
        detail.collectButton.performClick();
        PhoneLoginActivity login = follow(detail, PhoneLoginActivity.class);
        logIn(login, phone, "secret1");
        // No second press is made after login, so the collect must go through on its own once
        // login completes.
        await(() -> detail.theme.isCollect());
        assertEquals(View.VISIBLE, detail.collectHint.getVisibility());

        // A second press on a theme that is already collected removes it and shows the cancel
        // toast.
        detail.collectButton.performClick();
        await(() -> !detail.theme.isCollect());
        assertToast("已取消收藏");
    }

    /**
     * Downloaded archives are named theme_<id>.zip in the theme download folder; the download
     * tests check these files.
     */
    File zip(String name) {
        return new File(ThemeStorage.getThemeDownloadPath(), name);
    }

    @Test
    public void freeThemeDownloadsOnlyOnSupportedPhone() {
        registerUser(newPhone());
        ThemeDetailActivity unsupported = openDetail("101");
        // With no chat app installed, the download press only toasts that the phone is not
        // supported.
        unsupported.downloadButton.performClick();
        assertToast("你的手机暂不支持此主题");

        installChatApp();
        ThemeDetailActivity detail = openDetail("101");
        detail.downloadButton.performClick();
        // Success shows as the apply button replacing the download button, plus a non-empty
        // archive on disk.
        await(() -> detail.applyButton.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.downloadButton.getVisibility());
        assertTrue(zip("theme_101.zip").length() > 0);
    }

    @Test
    public void pricedThemeIsPaidThroughBillingBeforeDownload() {
        registerUser(newPhone());
        installChatApp();
        ThemeDetailActivity detail = openDetail("102");
        detail.downloadButton.performClick();
        // Theme 102 has a price, so the download press shows a buy dialog naming 6.00 instead of
        // downloading.
        await(() -> detail.detailController.buyDialog.isShowing());
        assertEquals("确定花费￥6.00购买此主题吗？", dialogMessage());
        clickDialogOk();
        // The payment stub answers "unpaid" until setPaid(true), so confirming only toasts a
        // payment failure and writes no archive.
        assertToast("支付失败");
        assertTrue(!zip("theme_102.zip").exists());

        // From here on, the stub notifies the server before answering "paid", so the same
        // press-and-confirm flow ends in a download.
        Billing.setPaid(true);
        detail.downloadButton.performClick();
        await(() -> detail.detailController.buyDialog.isShowing());
        clickDialogOk();
        await(() -> detail.applyButton.getVisibility() == View.VISIBLE);
        assertTrue(zip("theme_102.zip").exists());
    }

    @Test
    public void orderQueryBeforeThePaymentNoticeOffersRetry() {
        registerUser(newPhone());
        installChatApp();
        ThemeDetailActivity detail = openDetail("104");
        detail.downloadButton.performClick();
        await(() -> detail.detailController.buyDialog.isShowing());
        clickDialogOk();
        assertToast("支付失败");

        // The order from the failed purchase is queried before any payment notice, and the answer
        // is a retry dialog for an unconfirmed order.
        detail.detailController.queryOrder();
        await(() -> detail.detailController.orderDialog.isShowing());
        assertEquals("订单确认超时，是否重试？", dialogMessage());
        Billing.setPaid(true);
        Result<Boolean> paid = new Result<>();
        // Sends the payment notice for the order number the controller kept, so the retry
        // confirmed next finds the order paid and downloads. The stub never reads the 3.5 amount.
        Billing.pay(detail, detail.detailController.orderNo, 3.5f, paid::onResult);
        await(() -> paid.done);
        clickDialogOk();
        await(() -> detail.applyButton.getVisibility() == View.VISIBLE);

        // Under a newly registered user, querying the same order number answers that the order
        // does not exist, and the loading dialog must not stay up.
        registerUser(newPhone());
        detail.detailController.queryOrder();
        assertToast("订单不存在");
        assertFalse(detail.loadingDialog.isShowing());
    }

    @Test
    public void serverErrorOrDetailWithoutDataReleasesTheScreen() throws Exception {
        // Every request gets a 500 body. The screen must toast the server's msg and dismiss its
        // loading dialog.
        answerEveryRequestWith("{\"code\":500,\"msg\":\"服务器繁忙\"}");
        ThemeDetailActivity failed = start(ThemeDetailActivity.class,
                new Intent(app, ThemeDetailActivity.class).putExtra("themeId", "101"));
        assertToast("服务器繁忙");
        assertFalse(failed.loadingDialog.isShowing());

        // A 200 answer with no data still has to end loading; nothing else is asserted.
        answerEveryRequestWith("{\"code\":200,\"msg\":\"ok\"}");
        ThemeDetailActivity empty = start(ThemeDetailActivity.class,
                new Intent(app, ThemeDetailActivity.class).putExtra("themeId", "101"));
        await(() -> !empty.loadingDialog.isShowing());
    }

    @Test
    public void applyNeedsRootThenInstallsAndOffersReboot() throws Exception {
        registerUser(newPhone());
        installChatApp();
        ThemeDetailActivity detail = openDetail("107");
        detail.downloadButton.performClick();
        await(() -> detail.applyButton.getVisibility() == View.VISIBLE);

        detail.applyButton.performClick();
        // SU_GRANTED does not exist yet, so applying only shows the no-root dialog.
        assertEquals("手机未获取Root权限，无法应用主题", dialogMessage());

        // Once SU_GRANTED exists, apply goes ahead. Success shows the reboot dialog, leaves the
        // progress bar at 100 and records the archive as applied.
        assertTrue(SU_GRANTED.createNewFile());
        detail.applyButton.performClick();
        await(() -> "主题应用成功，重启后生效，是否立即重启？".equals(dialogMessage()));
        assertEquals(100, detail.progressBar.getProgress());
        assertTrue(ThemeDownloadManager.getInstance().isThemeApplied("theme_107.zip"));
        clickDialogOk();
    }

    @Test
    public void eachShareTargetIsReportedAndAllButWeiboToasted() {
        ThemeDetailActivity detail = openDetail("105");
        // Buttons and target names are paired by index. Index 3, weibo, must report its share but
        // leave no toast.
        int[] buttons = {R.id.shareFirst, R.id.shareSecond, R.id.shareThird, R.id.shareFourth};
        String[] targets = {"weixin", "pengyouquan", "qzone", "weibo"};
        for (int i = 0; i < 4; i++) {
            // The toast is reset every round, so the check at the end sees only this round's
            // toast.
            ShadowToast.reset();
            detail.shareButton.performClick();
            assertTrue(detail.sharePopup.isShowing());
            detail.sharePopup.findViewById(buttons[i]).performClick();
            String target = targets[i];
            // The report is matched by prefix only, so anything after the theme id is unchecked.
            // An entry from an earlier round cannot pass, because its target differs.
            await(() -> server.lastShare() != null && server.lastShare().startsWith("theme to " + target + " (unique_id 105"));
            assertTrue(!detail.sharePopup.isShowing());
            assertEquals(i < 3 ? "分享成功" : null, toast());
        }
    }
}
