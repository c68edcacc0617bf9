/*
 * Positive-button handler for the confirm dialog when its cancel button is shown. It dismisses the
 * dialog, then forwards the click to the caller's listener unless that listener is null.
 */
package com.zalvoro.ui.widget;

import android.app.Dialog;
import android.view.View;

final class PositiveClickListener implements View.OnClickListener {
        final Dialog dialog;
        final View.OnClickListener listener;

        PositiveClickListener(Dialog dialog, View.OnClickListener listener) {
            this.dialog = dialog;
            this.listener = listener;
        }

        @Override
        public void onClick(View okView) {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(okView);
            }
        }
    }
