/*
 * Click handler for the purchase confirmation dialog. Like BuyClickListener, it calls
 * ThemeDetailController.buyTheme to request an order.
 */
package com.zalvoro.ui.activity;

class ConfirmBuyClickListener implements android.view.View.OnClickListener{

    final ThemeDetailController controller;

    ConfirmBuyClickListener(ThemeDetailController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(android.view.View view) {
        controller.buyTheme();
    }
}
