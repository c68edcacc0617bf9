/*
 * Handles a title bar back-button click by calling the activity's onBackPressed. If that throws,
 * it falls back to finish(), printing each exception and swallowing a second failure.
 */
package com.zalvoro.ui.base;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final TitleBar titleBar;

    BackClickListener(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View v) {
        try {
            titleBar.activity.onBackPressed();
        } catch (Exception ex) {
            ex.printStackTrace();
            try {
                titleBar.activity.finish();
            } catch (Exception ex1) {
                ex1.printStackTrace();
            }
        }
    }
}
