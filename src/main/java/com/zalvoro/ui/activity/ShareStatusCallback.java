/*
 * Handles the status returned after a share is logged. A non-null payload is first applied to
 * MineActivity. validStatus, as that call left it, then picks the reply: 1 shows the checked-in
 * dialog and any other value a share-unavailable toast. A message is shown as a toast.
 */
package com.zalvoro.ui.activity;

import com.zalvoro.R;
import com.zalvoro.data.model.HDStatusWrapper;
import com.zalvoro.callback.ValueCallback;

class ShareStatusCallback implements ValueCallback<HDStatusWrapper> {
    final private ShareResultCallback shareCallback;

    ShareStatusCallback(ShareResultCallback shareCallback){
        this.shareCallback = shareCallback;
    }

    @Override
    public void onResult(HDStatusWrapper result) {
        if(result != null && result.getData() != null){
            shareCallback.listener.activity.applyCheckInStatus(result.getData());
            if(shareCallback.listener.activity.validStatus == 1)
                shareCallback.listener.activity.checkedInDialog.show();
            else
                shareCallback.listener.activity.showToast(R.string.share_unavailable_hint);
        }
    }

    @Override
    public void onMessage(String message) {
        shareCallback.listener.activity.showToastOnUiThread(message);
    }
}
