/*
 * Handles the server reply to a collect toggle on ThemeDetailActivity. Both paths clear the
 * collecting flag first, so another toggle can be sent. Only state code 1 flips theme.isCollect
 * and swaps the button image.
 */
package com.zalvoro.ui.activity;

import android.view.View;

import com.zalvoro.R;
import com.zalvoro.data.model.BaseMsgWrapper;
import com.zalvoro.callback.ValueCallback;

class CollectCallback implements ValueCallback<BaseMsgWrapper> {

    final ThemeDetailActivity activity;

    CollectCallback(ThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseMsgWrapper result) {
        activity.collecting = false;
        if (result.getData().getStateCode() == 1) {
            activity.theme.setCollect(!activity.theme.isCollect());
            if (activity.theme.isCollect()) {
                activity.collectButton.setImageResource(R.drawable.theme_detail_btn_collect_activity);
                activity.collectHint.setVisibility(View.VISIBLE);
                // When the theme has just been collected, the hint is shown and
                // HideCollectHintRunnable hides it again after 1000 ms.
                activity.collectHint.postDelayed(new HideCollectHintRunnable(this), 1000);
            } else {
                activity.collectButton.setImageResource(R.drawable.theme_detail_btn_collect);
                activity.showToastOnUiThread(result.getData().getMsgData());
            }
        }
    }

    @Override
    public void onMessage(String msg) {
        activity.collecting = false;
        activity.showToastOnUiThread(msg);
    }
}
