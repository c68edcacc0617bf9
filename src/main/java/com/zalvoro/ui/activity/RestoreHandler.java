package com.zalvoro.ui.activity;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;

import com.zalvoro.R;
import com.zalvoro.util.UiUtils;

class RestoreHandler implements Handler.Callback {
    final private RestoreTask task;

    RestoreHandler(RestoreTask task){
        this.task = task;
    }

    /**
     * Replaces the loading dialog with a dialog whose confirm button reboots; its cancel button
     * only closes it.
     */
    @Override
    public boolean handleMessage(Message msg) {
        task.dialog.dismiss();
        Dialog rebootDialog = UiUtils.showConfirmDialog(task.listener.activity.context.getString(R.string.resotre_hint), new RestoreRebootListener(this));
        if(rebootDialog != null)
            rebootDialog.show();
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
