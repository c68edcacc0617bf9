/*
 * On click, shows the activity's share loading dialog, creating it on the first click and reusing
 * it after that. It then asks ShareManager to share the app config with argument 6 and sends the
 * outcome to ShareResultCallback.
 */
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
        if(activity.shareLoadingDialog == null)
            activity.shareLoadingDialog = UiUtils.showLoadingDialog();
        else
            activity.shareLoadingDialog.show();

        ShareManager.getInstance().shareAppConfig(6, new ShareResultCallback(this));
    }
}
