/*
 * Wraps the reboot action in a Runnable, so it can be handed to a thread or handler rather than
 * run directly.
 */
package com.zalvoro.ui.activity;

import com.mq.MQAapt.MQAaptAction;

/**
 * Calls MQAaptAction.reboot on whatever thread starts it.
 */
class ApplyRebootTask implements Runnable {

    final RebootClickListener listener;

    ApplyRebootTask(RebootClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        MQAaptAction.reboot();
    }
}
