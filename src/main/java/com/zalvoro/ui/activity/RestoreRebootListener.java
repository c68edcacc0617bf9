/*
 * A click starts RebootTask on a new thread and passes it this listener, which keeps the
 * RestoreHandler it was built with.
 */
package com.zalvoro.ui.activity;

import android.view.View;

class RestoreRebootListener implements View.OnClickListener {
    final private RestoreHandler handler;

    RestoreRebootListener(RestoreHandler handler){
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        // Runs the reboot on a new thread, not the UI thread.
        new Thread(new RebootTask(this)).start();
    }
}
