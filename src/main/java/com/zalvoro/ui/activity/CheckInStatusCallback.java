/*
 * Passes a non-null check-in status payload to MineActivity.applyCheckInStatus. A null result or
 * null data is ignored, and a message only asks the activity to refresh its check-in dot.
 */
package com.zalvoro.ui.activity;

import com.zalvoro.data.model.HDStatusWrapper;
import com.zalvoro.callback.ValueCallback;

class CheckInStatusCallback implements ValueCallback<HDStatusWrapper> {

    final private MineActivity activity;

    CheckInStatusCallback(MineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(HDStatusWrapper result) {
        if(result != null && result.getData() != null){
            activity.applyCheckInStatus(result.getData());
        }
    }

    /**
     * No toast is shown here; a message only refreshes the check-in dot.
     */
    @Override
    public void onMessage(String message) {
        activity.refreshCheckInDot();
    }
}
