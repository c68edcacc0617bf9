/*
 * Click handler for the take-photo option of the picture dialog. It dismisses the dialog first,
 * then asks the SelectPictureActivity to open the camera with true as its flag.
 */
package com.zalvoro.ui.widget;

import android.app.Dialog;
import android.view.View;

import com.zalvoro.ui.activity.SelectPictureActivity;

final class CameraOptionListener implements View.OnClickListener {
        final Dialog dialog;
        final SelectPictureActivity activity;

        CameraOptionListener(Dialog dialog, SelectPictureActivity activity) {
            this.dialog = dialog;
            this.activity = activity;
        }

        @Override
        public void onClick(View cameraView) {
            dialog.dismiss();
            activity.openCamera(true);
        }
    }
