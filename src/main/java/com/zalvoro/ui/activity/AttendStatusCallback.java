package com.zalvoro.ui.activity;

import com.zalvoro.data.model.HDStatusWrapper;
import com.zalvoro.callback.ValueCallback;

/**
 * An attended value of 1 sets checkedIn, and any other value clears it. On error the badge
 * is refreshed with the old flag.
 */
class AttendStatusCallback implements ValueCallback<HDStatusWrapper> {

    final MainActivity mainActivity;

    AttendStatusCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onResult(HDStatusWrapper result) {
        if (result != null && result.getData() != null) {
            mainActivity.checkedIn = (result.getData().getAttended() == 1);
            mainActivity.updateUpdateBadge();
        }
    }

    @Override
    public void onMessage(String msg) {
        mainActivity.updateUpdateBadge();
    }
}
