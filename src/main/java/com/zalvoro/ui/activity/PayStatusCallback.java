/*
 * Handles the order status reply requested by ThemeDetailController.queryOrder, whose order number
 * comes from OrderInfoCallback.
 */
package com.zalvoro.ui.activity;

import com.zalvoro.data.model.BaseMsgWrapper;
import com.zalvoro.callback.ValueCallback;
import com.zalvoro.util.UiUtils;

class PayStatusCallback implements ValueCallback<BaseMsgWrapper> {

    final ThemeDetailController controller;

    PayStatusCallback(ThemeDetailController controller) {
        this.controller = controller;
    }

    @Override
    public void onResult(BaseMsgWrapper result) {
        if (result != null && result.getData() != null) {
            // Code 1 means paid and starts the download. Code 2 shows orderDialog, whose retry
            // button calls queryOrder again. Any other code shows the server message as a toast.
            if (result.getData().getStateCode() == 1) {
                controller.activity.loadingDialog.dismiss();
                controller.startDownload();
            } else if (result.getData().getStateCode() == 2) {
                controller.activity.loadingDialog.dismiss();
                controller.orderDialog.show();
            } else {
                controller.activity.loadingDialog.dismiss();
                UiUtils.showToast(controller.activity, result.getData().getMsgData());
            }
        }
    }

    @Override
    public void onMessage(String msg) {
        // A failed request is treated like an unsettled order and offers the retry dialog.
        controller.activity.loadingDialog.dismiss();
        controller.orderDialog.show();
    }
}
