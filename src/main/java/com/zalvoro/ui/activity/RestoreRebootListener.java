package com.zalvoro.ui.activity;

import android.view.View;

class RestoreRetryListener implements View.OnClickListener {
    final private RestoreHandler handler;

    RestoreRetryListener(RestoreHandler handler){
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        // Runs the reboot on a new thread, not the UI thread.
        new Thread(new RebootTask(this)).start();
    }
}
