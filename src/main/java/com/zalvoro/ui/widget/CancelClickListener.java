/*
 * Click handler that only dismisses the dialog it was built with. It is used for the confirm
 * dialog's cancel button.
 */
package com.zalvoro.ui.widget;

import android.app.Dialog;
import android.view.View;

final class CancelClickListener implements View.OnClickListener {
        final Dialog dialog;

        CancelClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View cancelView) {
            dialog.dismiss();
        }
    }
