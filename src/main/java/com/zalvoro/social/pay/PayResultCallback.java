/*
 * The closed state is reported first on both paths, so the listener clears its payment UI before
 * handling success or failure.
 */
package com.zalvoro.social.pay;

import billing.Billing;

/**
 * An unpaid answer counts as a failed payment.
 */
class PayResultCallback implements Billing.Callback {
    final PayListener listener;

    PayResultCallback(PayListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(boolean paid) {
        listener.onPayStateChanged(false);
        if (paid) {
            listener.onPaySuccess();
        } else {
            listener.onPayFailed();
        }
    }
}
