/*
 * Bottom share sheet for a BaseActivity, with four share buttons and a cancel button. The first
 * button's ShareClickListener shows a loading dialog, records share type 3 and calls submitShare;
 * the other buttons use their own listener classes. submitShare fills any empty title,
 * description, image or link with a default and hands the request to ShareManager with the
 * internal DialogShareCallback. That callback dismisses the loading dialog and relays the result
 * on the UI thread to the callback given through setShareCallback. show and dismiss do nothing
 * once the owning activity is destroyed.
 */
package com.zalvoro.ui.widget;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvoro.R;
import com.zalvoro.ui.base.BaseActivity;
import com.zalvoro.util.InputValidator;
import com.zalvoro.util.UiUtils;
import com.zalvoro.social.ShareManager;

public class ShareDialog extends Dialog {

    private String title;
    private String description;
    private String imageUrl;
    private String shareUrl;
    private TextView firstShareButton;
    private TextView secondShareButton;
    private TextView thirdShareButton;
    private TextView fourthShareButton;
    private TextView cancelButton;
    private View contentContainer;
    BaseActivity activity;
    /**
     * Package-visible so the share listeners can create or reuse it and DialogShareCallback can
     * dismiss it.
     */
    Dialog loadingDialog;

    /**
     * Set by the clicked share listener just before submitShare reads it.
     */
    int shareType;

    public ShareDialog(BaseActivity activity) {
        super(activity, R.style.Theme_Dialog_From_Bottom);
        this.activity = activity;
        setContentView(R.layout.share_dialog);
        firstShareButton = (TextView) findViewById(R.id.shareFirst);
        secondShareButton = (TextView) findViewById(R.id.shareSecond);
        thirdShareButton = (TextView) findViewById(R.id.shareThird);
        fourthShareButton = (TextView) findViewById(R.id.shareFourth);
        cancelButton = (TextView) findViewById(R.id.cancel_dialog_btn);
        contentContainer = findViewById(R.id.base_share_item);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) contentContainer.getLayoutParams();
        // Pushes the share items 45dp down inside the sheet's layout.
        lp.topMargin = UiUtils.dipToPx(activity, 45.0F);
        contentContainer.setLayoutParams(lp);

        cancelButton.setOnClickListener(new ShareDismissListener(this));

        firstShareButton.setOnClickListener(new ShareClickListener(this));

        secondShareButton.setOnClickListener(new SecondShareClickListener(this));

        thirdShareButton.setOnClickListener(new ThirdShareClickListener(this));

        fourthShareButton.setOnClickListener(new FourthShareClickListener(this));

        Window window = this.getWindow();
        WindowManager.LayoutParams lp2 = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Bottom_Dialog_Animation); //  动画效果
        lp2.width = UiUtils.getScreenWidth(this.activity);
        // The height comes from the seven_width dimension rather than wrapping the content.
        lp2.height = this.activity.getResources().getDimensionPixelOffset(R.dimen.seven_width);
        window.setBackgroundDrawableResource(R.color.white_alpha_4);
        window.setAttributes(lp2);
    }

    /** 提交分享 */
    final void submitShare() {
        // setShareInfo never sets the link. The first submit therefore takes it from
        // ShareManager's config when one is present and falls back to a built-in link otherwise.
        // The field keeps that value for later submits.
        if (InputValidator.isEmpty(shareUrl)) {
            if (ShareManager.getInstance().getConfig() != null) {
                shareUrl = ShareManager.getInstance().getConfig().getShareUrl();
            }
            if (InputValidator.isEmpty(shareUrl)) {
                shareUrl = "http://download.example/app";
            }
        }

        // Each empty image, description or title gets a default that is stored in its field, so it
        // persists for later shares until setShareInfo overwrites it.
        if (InputValidator.isEmpty(imageUrl)) {
            imageUrl = "http://cdn.example/logo.png";
        }
        if (InputValidator.isEmpty(description)) {
            description = activity.getString(R.string.share_detail_content);
        }
        if (InputValidator.isEmpty(title)) {
            title = activity.getString(R.string.share_detail_title);
        }
        // The internal callback is passed instead of shareCallback, so every result goes through
        // DialogShareCallback, which dismisses the loading dialog before relaying it.
        ShareManager.getInstance().share(shareType, imageUrl, title, shareUrl, description, callback, null, "");
    }

    /**
     * 是否安装了微博应用
     */
    final boolean isWeiboInstalled() {
        PackageInfo packageInfo;
        // True only if the package manager returns info for that package id. A
        // NameNotFoundException or any other throwable leaves it false.
        boolean isWeiboInstalled = false;
        try {
            try {
                packageInfo = activity.getPackageManager().getPackageInfo("com.sina.weibo", 0);
                if (packageInfo != null) {
                    isWeiboInstalled = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Throwable t) {
            // ignore
        }
        return isWeiboInstalled;
    }

    public void setLoadingDialog(Dialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    /**
     * Outer receiver of share results. While it is null, DialogShareCallback drops each result
     * without dismissing the loading dialog.
     */
    com.zalvoro.social.ShareCallback shareCallback;

    public void setShareCallback(com.zalvoro.social.ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    public void setShareInfo(String imageUrl, String description, String title) {
        this.imageUrl = imageUrl;
        this.description = description;
        this.title = title;
    }

    @Override
    public void dismiss() {
        // The destroyed flag from BaseActivity keeps this from touching the window of an activity
        // that has gone through onDestroy.
        if (!activity.isActivityDestroyed()) {
            super.dismiss();
        }
    }

    @Override
    public void show() {
        // Skipping show after destruction keeps the sheet from being attached to a finished
        // activity.
        if (!activity.isActivityDestroyed()) {
            super.show();
        }
    }

    /**
     * The field initializer runs before the constructor body, so this callback exists before any
     * button can be clicked.
     */
    com.zalvoro.social.ShareCallback callback = new DialogShareCallback(this);
}
