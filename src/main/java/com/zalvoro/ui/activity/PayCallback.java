/*
 * Reacts to the payment flow started in OrderInfoCallback. Success re-checks the order on the
 * server, pending offers the retry dialog, and failure shows a toast.
 */
package com.zalvoro.ui.activity;

import com.zalvoro.social.pay.PayListener;
import com.zalvoro.util.UiUtils;

class PayCallback implements PayListener {

    final ThemeDetailController controller;

    PayCallback(ThemeDetailController controller) {
        this.controller = controller;
    }

    @Override
    public void onPaySuccess() {
        controller.queryOrder();
    }

    @Override
    public void onPayStateChanged(boolean isDialogShowing) {

    }

    @Override
    public void onPayPending() {
        // orderDialog is built in createDialogs, which must have run before a pending result
        // arrives.
        controller.orderDialog.show();
    }

    @Override
    public void onPayFailed() {
        UiUtils.showToast(controller.activity, "支付失败");
    }
}
