/*
 * Handles the outcome of the app-config share. Every outcome dismisses the share loading dialog,
 * and an error also shows its message. Completion also dismisses the check-in dialog and logs the
 * share through checkInApi, whose status reply goes to ShareStatusCallback.
 */
package com.zalvoro.ui.activity;

import com.zalvoro.social.ShareCallback;

class ShareResultCallback implements ShareCallback {
    final ShareClickListener listener;

    ShareResultCallback(ShareClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onCancel() {
        listener.activity.shareLoadingDialog.dismiss();
    }

    @Override
    public void onComplete(int platform) {
        listener.activity.checkInDialog.dismiss();
        listener.activity.shareLoadingDialog.dismiss();
        listener.activity.checkInApi.logShare("app", "pengyouquan", "", new ShareStatusCallback(this));
    }

    @Override
    public void onError(String message) {
        listener.activity.shareLoadingDialog.dismiss();
        listener.activity.showToastOnUiThread(message);
    }
}
