/*
 * On click, shows a loading dialog and starts a background thread running RestoreTask. The task
 * receives the dialog so the restore result can close it later.
 */
package com.zalvoro.ui.activity;

import android.app.Dialog;
import android.view.View;

import com.zalvoro.util.UiUtils;

class RestoreClickListener implements View.OnClickListener {

    final MineActivity activity;

    RestoreClickListener(MineActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = UiUtils.showLoadingDialog();
        new Thread(new RestoreTask(this, dialog)).start();
    }
}
