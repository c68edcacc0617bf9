/*
 * Click handler that dismisses its dialog. createDialog attaches it to the close icon in every
 * dialog title.
 */
package com.zalvoro.ui.widget;

import android.app.Dialog;
import android.view.View;

final class CloseClickListener implements View.OnClickListener {
        final Dialog dialog;

        CloseClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }
