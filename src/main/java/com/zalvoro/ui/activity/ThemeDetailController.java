/*
 * Drives the theme detail screen for ThemeDetailActivity, reading and writing that activity's
 * fields directly. It wires the image pager and indicator dots, builds the three confirmation
 * dialogs, and picks the status view from download and payment state. Buying runs as a chain of
 * callbacks: onBuyClick either pre-checks the price or calls buyTheme, the order reply may start
 * the download or a payment, and payment results lead to queryOrder. createDialogs must run before
 * any buy flow, because the callbacks show its dialogs.
 */
package com.zalvoro.ui.activity;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalvoro.R;
import com.zalvoro.social.ThemeDownloadManager;
import com.zalvoro.social.DownloadListener;
import com.zalvoro.social.InstallCallback;
import com.zalvoro.social.ThemeInstaller;
import com.zalvoro.social.pay.PayListener;
import com.zalvoro.util.DeviceUtils;
import com.zalvoro.util.UiUtils;

import java.util.ArrayList;

public class ThemeDetailController {

    /**
     * The owning screen. Callbacks reach its views, loadingDialog, theme and themeRequest through
     * this field.
     */
    ThemeDetailActivity activity;

    Dialog buyDialog;
    Dialog purchaseDialog;
    Dialog orderDialog;
    /**
     * Set by OrderInfoCallback when payment is needed and read by queryOrder. It stays null until
     * a paid order is created.
     */
    String orderNo;

    /**
     * These listeners are created once per controller and reused, so checkPurchaseState can
     * reattach downloadListener to a download that is already running.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener(this);
    InstallCallback installListener = new InstallProgressListener(this);
    DownloadListener downloadListener = new DownloadCallback(this);

    PayListener payCallback = new PayCallback(this);

    public ThemeDetailController(ThemeDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the loading dialog; OrderInfoCallback dismisses it whatever the reply.
     */
    final void buyTheme() {
        activity.loadingDialog.show();
        activity.themeRequest.buyTheme(activity.themeId, new OrderInfoCallback(this));
    }

    /**
     * Passes zipName as both arguments; progress goes to the shared downloadListener.
     */
    final void startDownload() {
        ThemeDownloadManager.getInstance().startDownload(activity.zipName, activity.zipName, downloadListener);
    }

    /**
     * Checks payment for orderNo. PayStatusCallback dismisses the loading dialog and chooses
     * between download, the retry dialog and a toast.
     */
    final void queryOrder() {
        activity.loadingDialog.show();
        activity.themeRequest.checkBuy(orderNo, new PayStatusCallback(this));
    }

    public void setupPager() {
        // Touches on the surrounding container are forwarded to the pager, so swipes outside the
        // narrowed pager still change pages.
        activity.imageContainer.setOnTouchListener(new TouchForwardListener(this));
        activity.imagePager.setPageMargin(activity.getResources().getDimensionPixelOffset(R.dimen.detail_page_margin));
        activity.imagePager.setOnPageChangeListener(pageChangeListener);
        // 根据屏幕宽度计算 ViewPager 右边距
        int rightMargin = UiUtils.getScreenWidth(activity)
                - activity.getResources().getDimensionPixelOffset(R.dimen.detail_pager_margin_left)
                - activity.getResources().getDimensionPixelOffset(R.dimen.detail_page_width)
                - activity.getResources().getDimensionPixelOffset(R.dimen.detail_page_margin);
        // Example: a 1080 px screen, 40 px left margin, 800 px page width and 20 px page margin
        // give a right margin of 220 px. The pager then spans 820 px, which is one page plus one
        // margin.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.imagePager.getLayoutParams();
        layoutParams.rightMargin = rightMargin;
        activity.imagePager.setLayoutParams(layoutParams);
    }

    /**
     * Builds the pager and one indicator dot per theme image. PageChangeListener indexes
     * indicatorDots by pager position, so both lists must stay the same length.
     */
    public void showImages(ArrayList<String> images) {
        activity.imagePager.setAdapter(new ThemeImagePagerAdapter(this, images));
        activity.indicatorDots = new ArrayList<ImageView>();
        activity.indicatorLayout.setVisibility(View.VISIBLE);
        // Old dots are removed and the list is replaced, so calling this again rebuilds the dots
        // instead of appending to them.
        activity.indicatorLayout.removeAllViews();
        // Dots are counted from theme.getThemeImgs while pages come from images. The two counts
        // match only when the caller passes that same list.
        for (int i = 0; i < activity.theme.getThemeImgs().size(); i++) {
            ImageView dot = new ImageView(activity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.
                    WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            // The first dot starts selected to match page 0; each later dot gets a common_margin
            // gap on its left.
            if (i == 0) {
                UiUtils.setRawImage(activity, dot, R.drawable.detail_point_selected);
            } else {
                layoutParams.leftMargin = activity.getResources().getDimensionPixelOffset(R.dimen
                        .common_margin);
                UiUtils.setRawImage(activity, dot, R.drawable.detail_point_normal);
            }
            dot.setLayoutParams(layoutParams);
            activity.indicatorLayout.addView(dot);
            activity.indicatorDots.add(dot);
        }
    }

    /**
     * buy_hint is formatted with theme.getUseMoney when the dialog is created, so the theme must
     * already be loaded.
     */
    public void createDialogs() {
        buyDialog = UiUtils.showConfirmDialog(activity.getString(R.string
                .buy_hint, activity.theme.getUseMoney()), new BuyClickListener(this));
        purchaseDialog = UiUtils.showConfirmDialog(activity.getString(R.string
                .purchase_hint), new ConfirmBuyClickListener(this));
        orderDialog = UiUtils.showConfirmDialog(activity.getString(R.string
                .order_time_out), new RetryClickListener(this));
    }

    /**
     * An active download takes priority, then a finished one, and otherwise status 0 is shown. A
     * downloaded guarded theme shows status 3 only if it is paid.
     */
    public void checkPurchaseState() {
        if (ThemeDownloadManager.getInstance().isDownloading(activity.zipName)) {
            activity.setStatusView(1);
            // Reattaches the listener so the running download keeps updating this screen's
            // progress.
            ThemeDownloadManager.getInstance().setDownloadListener(activity.zipName, downloadListener);
        } else if (activity.downloadManager.isDownloaded(activity.zipName)) {
            if (activity.theme.isGuard()) {
                if (activity.theme.isPaid()) {
                    // 去应用
                    activity.setStatusView(3);
                } else {
                    // 去购买
                    activity.setStatusView(0);
                }
            } else {
                // 去应用
                activity.setStatusView(3);
            }
        } else {
            // 去下载
            activity.setStatusView(0);
        }
    }

    /**
     * Unsupported phones get a toast. Paid or free themes go straight to buyTheme. A positive
     * price first asks the server through prebuyTheme, whose reply is handled by
     * PurchaseStatusCallback.
     */
    public void onBuyClick() {
        if (activity.theme.isSupport()) {
            if (activity.theme.isPaid()) {
                buyTheme();
            } else if (activity.theme.getUseMoneyNum() > 0) {
                activity.loadingDialog.show();
                activity.themeRequest.prebuyTheme(activity.themeId, new PurchaseStatusCallback(this));
            } else {
                // 免费购买
                buyTheme();
            }
        } else {
            UiUtils.showToastById(activity, R.string.phone_not_support);
        }
    }

    /**
     * Installing needs root and a finished download. Without the download nothing happens; without
     * root a hint dialog is shown.
     */
    public void onApplyClick() {
        if (DeviceUtils.isRooted()) {
            // Install progress goes to InstallProgressListener, not to the download listener.
            if (ThemeDownloadManager.getInstance().isDownloaded(activity.zipName)) {
                ThemeInstaller.getInstance().install(activity.zipName, activity.zipName, installListener);
            }
        } else {
            // 无root，提示root
            UiUtils.showDialog(activity.getString(R.string.un_root_hint)).show();
        }
    }
}
