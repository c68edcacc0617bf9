/*
 * Pressing back on the dialog closes it and finishes ThirdAccountActivity. Returning false leaves
 * the key unconsumed, so the dialog's default handling still runs.
 */
package com.zalvoro.ui.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class ThirdAccountKeyListener implements DialogInterface.OnKeyListener {

    final ThirdAccountActivity activity;

    ThirdAccountKeyListener(ThirdAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(final DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            activity.finish();
        }
        return false;
    }
}
