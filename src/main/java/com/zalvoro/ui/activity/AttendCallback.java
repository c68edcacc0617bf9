/*
 * Stores a boolean check-in result in MainActivity.checkedIn and refreshes the update badge.
 * Messages are ignored and leave the flag unchanged.
 */
package com.zalvoro.ui.activity;

import com.zalvoro.callback.ValueCallback;

class AttendCallback implements ValueCallback<Boolean> {

    final MainActivity mainActivity;

    AttendCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onResult(Boolean result) {
        mainActivity.checkedIn = result;
        mainActivity.updateUpdateBadge();
    }

    @Override
    public void onMessage(String msg) {

    }
}
