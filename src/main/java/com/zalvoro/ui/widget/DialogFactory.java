/*
 * Builds the app's dialogs around one shared frame. createDialog inflates base_dialog_layout, puts
 * the given title and a close icon in it, places the caller's view in its content slot and sizes
 * the window to the screen width, centered. The rating and confirm dialogs inflate their own
 * content and pass it through that frame. createViewDialog is the same frame with its context
 * taken from the top BaseActivity. Every method returns the dialog unshown, so callers must call
 * show themselves.
 */
package com.zalvoro.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvoro.R;
import com.zalvoro.ui.base.BaseActivity;
import com.zalvoro.util.UiUtils;

public class DialogFactory {

    /**
     * Builds a titled dialog that shows a row of seven rating images and a close text whose click
     * goes to the caller's listener.
     */
    public static Dialog createRatingDialog(Context context, int level,
                                            View.OnClickListener listener) {
        String title = context.getString(R.string.rating_title);
        View view = LayoutInflater.from(context).inflate(R.layout.rating_dialog, null);
        TextView close = (TextView) view.findViewById(R.id.ratingClose);
        ImageView first = (ImageView) view.findViewById(R.id.ratingFirst);
        ImageView second = (ImageView) view.findViewById(R.id.ratingSecond);
        ImageView third = (ImageView) view.findViewById(R.id.ratingThird);
        ImageView fourth = (ImageView) view.findViewById(R.id.ratingFourth);
        ImageView fifth = (ImageView) view.findViewById(R.id.ratingFifth);
        ImageView sixth = (ImageView) view.findViewById(R.id.ratingSixth);
        ImageView seventh = (ImageView) view.findViewById(R.id.ratingSeventh);
        // Image n uses its on drawable when level is at least n. For level 3, images 1 to 3 are on
        // and 4 to 7 are off. A level of 0 or less turns all seven off, and 7 or more turns all
        // on.
        if (level >= 1) {
            UiUtils.setRawImage(context, first, R.drawable.rating_on_1);
        } else {
            UiUtils.setRawImage(context, first, R.drawable.rating_off_1);
        }
        if (level >= 2) {
            UiUtils.setRawImage(context, second, R.drawable.rating_on_2);
        } else {
            UiUtils.setRawImage(context, second, R.drawable.rating_off_2);
        }
        if (level >= 3) {
            UiUtils.setRawImage(context, third, R.drawable.rating_on_3);
        } else {
            UiUtils.setRawImage(context, third, R.drawable.rating_off_3);
        }
        if (level >= 4) {
            UiUtils.setRawImage(context, fourth, R.drawable.rating_on_4);
        } else {
            UiUtils.setRawImage(context, fourth, R.drawable.rating_off_4);
        }
        if (level >= 5) {
            UiUtils.setRawImage(context, fifth, R.drawable.rating_on_5);
        } else {
            UiUtils.setRawImage(context, fifth, R.drawable.rating_off_5);
        }
        if (level >= 6) {
            UiUtils.setRawImage(context, sixth, R.drawable.rating_on_6);
        } else {
            UiUtils.setRawImage(context, sixth, R.drawable.rating_off_6);
        }
        if (level >= 7) {
            UiUtils.setRawImage(context, seventh, R.drawable.rating_on_7);
        } else {
            UiUtils.setRawImage(context, seventh, R.drawable.rating_off_7);
        }
        Dialog dialog = createDialog(context, title, view);
        // close is the rating layout's own text, separate from the frame's close icon. A null
        // listener leaves it without a click handler.
        close.setOnClickListener(listener);
        return dialog;
    }

    /**
     * 创建显示文本的对话框
     */
    public static Dialog createDialog(Context context, String title, View contentView) {
        // A null context falls back to the most recently created BaseActivity. createViewDialog
        // and createConfirmDialog rely on this fallback.
        if (context == null) {
            context = BaseActivity.getTopActivity();
        }
        // 构造只有title的自定义对话框
        LayoutInflater inflater = LayoutInflater.from(context);
        final View titleView = inflater.inflate(R.layout.base_dialog_layout, null);
        // Full width and wrapped height let the caller's view stretch across the frame's content
        // slot.
        contentView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // Created before the title view is wired, so the close icon's listener can hold this
        // dialog.
        final Dialog dialog = new Dialog(context, R.style.Theme_Dialog_From_Bottom);
        ((TextView) titleView.findViewById(R.id.dialogTitle)).setText(title);
        ((ImageView) titleView.findViewById(R.id.dialogClose)).setOnClickListener(new CloseClickListener(dialog));
        RelativeLayout contentContainer = (RelativeLayout) titleView.findViewById(R.id.dialogContentLayout);
        // 移除所有主动移除所有子View
        contentContainer.removeAllViews();
        contentContainer.addView(contentView);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // The window spans the full screen width and wraps its height, while the frame view itself
        // is sized to the width_normal dimension below.
        lp.width = UiUtils.getScreenWidth(context);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawableResource(R.color.white_alpha_4);
        window.setAttributes(lp);
        window.setContentView(titleView, new LinearLayout.LayoutParams(context.getResources().getDimensionPixelOffset(R.dimen.width_normal),
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // Touches outside the dialog do not cancel it, so it closes through the close icon or a
        // caller's button.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 带按钮的对话框，用在消息提示的对话框上面
     */
    public static Dialog createConfirmDialog(String message, int positiveBtnTextId,
                                             View.OnClickListener positiveHandler, boolean hideCancelBtn, int iconResId) {
        // The context comes from the top BaseActivity, so this must run while one exists.
        final Context context = BaseActivity.getTopActivity();
        String title = context.getString(R.string.dialog_title);
        LayoutInflater inflater = LayoutInflater.from(context);
        View customView = inflater.inflate(R.layout.default_dialog, null);
        // The dialog is created before the buttons are wired, so each button listener can dismiss
        // it.
        Dialog dialog = createViewDialog(title, customView);
        TextView cancelBtn = (TextView) customView.findViewById(R.id.cancel_dialog_btn);
        TextView positiveBtn = (TextView) customView.findViewById(R.id.ok_dialog_btn);
        ImageView icon = (ImageView) customView.findViewById(R.id.customIcon);
        // A positive icon id shows that image; 0 or a negative id hides the icon.
        if (iconResId > 0) {
            icon.setVisibility(View.VISIBLE);
            UiUtils.setRawImage(context, icon, iconResId);
        } else {
            icon.setVisibility(View.GONE);
        }
        // The cancel listener is attached even when the button is hidden below.
        cancelBtn.setOnClickListener(new CancelClickListener(dialog));
        // With the cancel button hidden, the positive button keeps its layout text and uses
        // ConfirmClickListener. Otherwise positiveBtnTextId replaces the text when above 0, and
        // PositiveClickListener is used. Both dismiss the dialog before calling positiveHandler.
        if (hideCancelBtn) {
            cancelBtn.setVisibility(View.GONE);
            positiveBtn.setOnClickListener(new ConfirmClickListener(dialog, positiveHandler));
        } else {
            if (positiveBtnTextId > 0) {
                positiveBtn.setText(positiveBtnTextId);
            }
            positiveBtn.setOnClickListener(new PositiveClickListener(dialog, positiveHandler));
        }

        TextView messageView = (TextView) customView.findViewById(R.id.dialog_message);
        messageView.setText(message);
        return dialog;
    }

    /** 创建显示自定义view的对话框 */
    public static Dialog createViewDialog(String title, View contentView) {
        // Passes null so that createDialog takes the top BaseActivity as its context.
        return createDialog(null, title, contentView);
    }

}
