/*
 * Click handler that starts a theme purchase through ThemeDetailController.buyTheme, which shows
 * the loading dialog and requests an order.
 */
package com.zalvoro.ui.activity;

class BuyClickListener implements android.view.View.OnClickListener{

    final ThemeDetailController controller;

    BuyClickListener(ThemeDetailController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(android.view.View view) {
        controller.buyTheme();
    }
}
