/*
 * A ValueCallback over HDStatusWrapper that a ShareListener passes along; it keeps that listener
 * in listener, and delivery of either a result or a message ends here.
 */
package com.zalvoro.ui.activity;

import com.zalvoro.data.model.HDStatusWrapper;
import com.zalvoro.callback.ValueCallback;

/**
 * The report result is ignored on both paths.
 */
class ShareLogCallback implements ValueCallback<HDStatusWrapper> {

    final ShareListener listener;

    ShareLogCallback(ShareListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(HDStatusWrapper result) {

    }

    @Override
    public void onMessage(String msg) {

    }
}
