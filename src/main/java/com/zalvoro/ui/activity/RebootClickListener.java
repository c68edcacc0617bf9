/*
 * One click starts ApplyRebootTask on a new thread and hands it this listener, which keeps the
 * InstallProgressListener it was built with in listener.
 */
package com.zalvoro.ui.activity;

/**
 * Confirm button of the reboot prompt.
 */
class RebootClickListener implements android.view.View.OnClickListener {

    final InstallProgressListener listener;

    RebootClickListener(InstallProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(android.view.View view) {
        // The reboot runs on a new thread, keeping the click handler off the blocking call.
        new Thread(new ApplyRebootTask(this)).start();
    }
}
