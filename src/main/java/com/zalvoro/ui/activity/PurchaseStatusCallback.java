/*
 * Handles the pre-purchase reply that onBuyClick requests for themes with a positive price, and
 * picks the next step from the state code.
 */
package com.zalvoro.ui.activity;

import com.zalvoro.data.model.BaseMsgWrapper;
import com.zalvoro.callback.ValueCallback;
import com.zalvoro.util.UiUtils;

class PurchaseStatusCallback implements ValueCallback<BaseMsgWrapper> {

    final ThemeDetailController controller;

    PurchaseStatusCallback(ThemeDetailController controller) {
        this.controller = controller;
    }

    @Override
    public void onResult(BaseMsgWrapper result) {
        if (result != null && result.getData() != null) {
            controller.activity.loadingDialog.dismiss();
            // -2 goes straight to buyTheme and -1 shows the server message as a toast. 1 and 3
            // show buyDialog, and 2 shows purchaseDialog. The confirm buttons of both dialogs also
            // call buyTheme. Other codes do nothing.
            switch (result.getData().getStateCode()) {
                case -2:
                    controller.buyTheme();
                    break;
                case -1:
                    UiUtils.showToast(controller.activity, result.getData().getMsgData());
                    break;
                case 1:
                    controller.buyDialog.show();
                    break;
                case 2:
                    controller.purchaseDialog.show();
                    break;
                case 3:
                    controller.buyDialog.show();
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
