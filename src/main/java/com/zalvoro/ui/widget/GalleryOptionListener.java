/*
 * Click handler for the pick-from-gallery option of the picture dialog. It dismisses the dialog
 * first, then asks the SelectPictureActivity to open the gallery with both flags true.
 */
package com.zalvoro.ui.widget;

import android.app.Dialog;
import android.view.View;

import com.zalvoro.ui.activity.SelectPictureActivity;

final class GalleryOptionListener implements View.OnClickListener {
        final Dialog dialog;
        final SelectPictureActivity activity;

        GalleryOptionListener(Dialog dialog, SelectPictureActivity activity) {
            this.dialog = dialog;
            this.activity = activity;
        }

        @Override
        public void onClick(View galleryView) {
            dialog.dismiss();
            activity.openGallery(true, true);
        }
    }
