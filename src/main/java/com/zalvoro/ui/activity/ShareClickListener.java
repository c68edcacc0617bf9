package com.zalvoro.ui.activity;

import android.view.View;

import com.zalvoro.social.ShareManager;
import com.zalvoro.util.UiUtils;

class ShareClickListener implements View.OnClickListener {
    final MineActivity activity;

    ShareClickListener(MineActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The loading dialog is created once and reused on later taps. ShareResultCallback
        // dismisses it on every outcome.
        if(activity.clearCacheDialog == null)
            activity.clearCacheDialog = UiUtils.showLoadingDialog();
        else
            activity.clearCacheDialog.show();

        ShareManager.getInstance().shareAppConfig(6, new ShareResultCallback(this));
    }
}
