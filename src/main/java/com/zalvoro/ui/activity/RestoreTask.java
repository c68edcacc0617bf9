/*
 * Runs off the UI thread. It restores through SkinPatcher with the activity's context, then posts
 * an empty message to UIHandler with a RestoreHandler, which closes the loading dialog and asks
 * about rebooting.
 */
package com.zalvoro.ui.activity;

import android.app.Dialog;

import com.mob.tools.utils.UIHandler;
import com.mq.MQAapt.SkinPatcher;

class RestoreTask implements Runnable {
    final Dialog dialog;
    final RestoreClickListener listener;
    RestoreTask(RestoreClickListener listener, Dialog dialog){
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        SkinPatcher skinPatcher = new SkinPatcher(listener.activity.context);
        skinPatcher.restore();
        UIHandler.sendEmptyMessage(0, new RestoreHandler(this));
    }
}
