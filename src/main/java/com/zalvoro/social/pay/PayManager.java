/*
 * A stateless singleton. pay marks the payment screen as up, then hands the order number and the
 * theme's getUseMoneyNum amount to Billing. PayResultCallback turns Billing's answer into listener
 * calls.
 */
package com.zalvoro.social.pay;

import android.app.Activity;

import billing.Billing;

import com.zalvoro.data.model.ThemeEntity;

/**
 * Pays a theme order through the billing service.
 */
public class PayManager {
    static PayManager instance = new PayManager();

    public static PayManager getInstance() {
        return instance;
    }

    public void pay(Activity activity, ThemeEntity theme, String orderNo, PayListener listener) {
        listener.onPayStateChanged(true);
        Billing.pay(activity, orderNo, theme.getUseMoneyNum(), new PayResultCallback(listener));
    }
}
