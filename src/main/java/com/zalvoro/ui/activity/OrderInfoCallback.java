/*
 * Handles the order reply requested by ThemeDetailController.buyTheme. The loading dialog is
 * dismissed first on every path. State codes 1 and 2 start the download directly. Code 3 needs
 * payment, so the order number is kept on the controller for later status checks by queryOrder.
 */
package com.zalvoro.ui.activity;

import com.zalvoro.data.model.OrderInfoEntityWrapper;
import com.zalvoro.callback.ValueCallback;
import com.zalvoro.social.pay.PayManager;
import com.zalvoro.util.UiUtils;

class OrderInfoCallback implements ValueCallback<OrderInfoEntityWrapper> {

    final ThemeDetailController controller;

    OrderInfoCallback(ThemeDetailController controller) {
        this.controller = controller;
    }

    @Override
    public void onResult(OrderInfoEntityWrapper result) {
        controller.activity.loadingDialog.dismiss();
        // A reply with a null wrapper, data or message does nothing beyond the dismissed dialog.
        if (result != null && result.getData() != null && result.getData().getMsgData() != null) {
            switch (result.getData().getStateCode()) {
                case 1:
                    // 开始下载
                    controller.startDownload();
                    break;
                case 2:
                    // 开始下载
                    controller.startDownload();
                    break;
                case 3:
                    // 付费
                    OrderInfoEntityWrapper.OrderInfoEntity.OrderInfo info = result.getData().getInfo();
                    controller.orderNo = info.getOrderNo();
                    // The payment result comes back on controller.payCallback: success queries the
                    // order, and pending shows orderDialog.
                    PayManager.getInstance().pay(controller.activity, controller.activity.theme, info.getOrderNo(), controller.payCallback);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onMessage(String msg) {
        controller.activity.loadingDialog.dismiss();
        UiUtils.showToast(controller.activity, msg);
    }
}
