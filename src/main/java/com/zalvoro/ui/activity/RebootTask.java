/*
 * Runnable that calls MQAaptAction.reboot on whichever thread runs it.
 */
package com.zalvoro.ui.activity;

import com.mq.MQAapt.MQAaptAction;

class RebootTask implements Runnable {
    final private RestoreRebootListener listener;
    RebootTask(RestoreRebootListener listener){
        this.listener = listener;
    }

    @Override
    public void run() {
        MQAaptAction.reboot();
    }
}
