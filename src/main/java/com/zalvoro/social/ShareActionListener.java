/*
 * Passes a ShareTask's ShareSDK outcome to the task's ShareCallback, when one is set. Cancel
 * passes straight through, and completion carries the task's share type. An error becomes a
 * user-facing message chosen by the simple class name of the throwable.
 */
package com.zalvoro.social;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.zalvoro.R;

import java.util.HashMap;

class ShareActionListener implements PlatformActionListener {

    final ShareTask task;

    ShareActionListener(ShareTask task) {
        this.task = task;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        if (task.callback != null) {
            task.callback.onCancel();
        }
    }


    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> map) {
        if (task.callback != null) {
            task.callback.onComplete(task.shareType);
        }

    }


    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        String result;
        // The throwable must be non-null. Missing-client exceptions for WeChat (including the
        // timeline), Google+ and QQ map to string resources. Any other name yields the task's
        // action name followed by a fixed suffix.
        String simpleName =throwable.getClass().getSimpleName();
        if ("WechatClientNotExistException".equals(simpleName) || "WechatTimelineNotSupportedException".equals(simpleName)) {
            result = task.manager.context.getString(R.string.ssdk_wechat_client_inavailable);
        } else if ("GooglePlusClientNotExistException".equals(simpleName)) {
            result = task.manager.context.getString(R.string.ssdk_google_plus_client_inavailable);
        } else if ("QQClientNotExistException".equals(simpleName)) {
            result = task.manager.context.getString(R.string.ssdk_qq_client_inavailable);
        } else {
            // ShareTask defaults actionName to an empty string, so in that case the message is the
            // suffix alone.
            result =task.actionName + "失败";
        }
        if (task.callback != null) {
            task.callback.onError(result);
        }

    }


}
