/*
 * Closes the owning MineActivity through finish when the view is clicked.
 */
package com.zalvoro.ui.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final private MineActivity activity;

    BackClickListener(MineActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
