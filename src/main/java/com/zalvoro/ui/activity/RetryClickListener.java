/*
 * Confirm handler of orderDialog that re-queries the pending order's payment status through
 * ThemeDetailController.queryOrder.
 */
package com.zalvoro.ui.activity;

class RetryClickListener implements android.view.View.OnClickListener {

    final ThemeDetailController controller;

    RetryClickListener(ThemeDetailController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(android.view.View view) {
        controller.queryOrder();
    }
}
