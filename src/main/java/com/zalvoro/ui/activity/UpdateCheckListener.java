/*
 * Receives the Umeng update check result and stores whether an update exists as the hasNewVersion
 * preference, true only for state 0. It then refreshes MainActivity's update badge.
 */
package com.zalvoro.ui.activity;

import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;
import com.zalvoro.util.PreferenceUtils;

class UpdateCheckListener implements UmengUpdateListener {

    final MainActivity mainActivity;

    UpdateCheckListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onUpdateReturned(int state, UpdateResponse response) {
        PreferenceUtils.putBoolean(mainActivity.context, "hasNewVersion", state == 0);
        mainActivity.updateUpdateBadge();
    }
}
