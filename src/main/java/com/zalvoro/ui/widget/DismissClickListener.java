/*
 * Click handler that only dismisses its dialog. SelectPictureDialog attaches it to the cancel
 * button.
 */
package com.zalvoro.ui.widget;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener implements View.OnClickListener {
        final Dialog dialog;

        DismissClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View cancelView) {
            dialog.dismiss();
        }
    }
