/*
 * Reacts to share results for a theme. On completion it dismisses the share popup, tells the user,
 * and logs the share through CheckInApi with a platform label.
 */
package com.zalvoro.ui.activity;

import com.zalvoro.R;
import com.zalvoro.data.api.CheckInApi;

class ShareListener implements com.zalvoro.social.ShareCallback {

    final ThemeDetailActivity activity;

    ShareListener(ThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete(int flag) {
        String sharePlatform = "";
        // The platform label is set only for flags 2, 6, 1 and 3; any other flag logs an empty
        // label.
        switch (flag) {
            case 2:
                sharePlatform = "weibo";
                break;
            case 6:
                sharePlatform = "pengyouquan";
                break;
            case 1:
                sharePlatform = "qzone";
                break;
            case 3:
                sharePlatform = "weixin";
                break;
            default:
                break;
        }
        activity.sharePopup.dismiss();
        // Flag 2 completes without the share_to_contact toast; every other flag shows it.
        if (flag != 2) {
            activity.showToast(R.string.share_to_contact);
        }
        new CheckInApi(activity.context).logShare("theme", sharePlatform, activity.themeId, new
                ShareLogCallback(this));
    }

    @Override
    public void onError(String msg) {
        activity.showToastOnUiThread(msg);
    }
}
