package com.zalvoro.ui.activity;

import com.mq.MQAapt.MQAaptAction;

/**
 * Calls MQAaptAction.reboot on whatever thread starts it.
 */
class ApkCheckRunnable implements Runnable {

    final DownloadRetryClickListener listener;

    ApkCheckRunnable(DownloadRetryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        MQAaptAction.reboot();
    }
}
