/*
 * Builds a bottom sheet for choosing a picture source on a SelectPictureActivity. It has a take
 * option that opens the camera, a pick option that opens the gallery and a cancel button, and each
 * closes the dialog before acting. The window sits at the bottom with the slide animation, spans
 * the full screen width and wraps its height. Touching outside cancels it, and the dialog is
 * returned unshown.
 */
package com.zalvoro.ui.widget;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvoro.R;
import com.zalvoro.ui.activity.SelectPictureActivity;
import com.zalvoro.util.UiUtils;

public class SelectPictureDialog {
    public static Dialog createDialog(SelectPictureActivity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.select_picture_dialog, null);
        Dialog dialog = new Dialog(activity, R.style.Theme_Dialog_From_Bottom);
        TextView take = (TextView) view.findViewById(R.id.selectPicTake);
        TextView pick = (TextView) view.findViewById(R.id.selectPicPick);
        TextView cancel = (TextView) view.findViewById(R.id.cancel_dialog_btn);
        cancel.setOnClickListener(new DismissClickListener(dialog));
        take.setOnClickListener(new CameraOptionListener(dialog, activity));
        pick.setOnClickListener(new GalleryOptionListener(dialog, activity));

        // The content view is not yet set when the window attributes are changed; setContentView
        // at the end applies the view sized to the screen width.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Bottom_Dialog_Animation); //  动画效果
        // Both the window and the content view use the screen width, so the sheet runs edge to
        // edge.
        lp.width = UiUtils.getScreenWidth(activity);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawableResource(R.color.white_alpha_4);
        window.setAttributes(lp);
        window.setContentView(view,
                new LinearLayout.LayoutParams(UiUtils.getScreenWidth(activity), ViewGroup.LayoutParams.MATCH_PARENT));
        // Unlike the centered dialogs from DialogFactory, this sheet closes on a touch outside it.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

}
