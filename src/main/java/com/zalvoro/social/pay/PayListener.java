/*
 * PayManager reports true before paying. PayResultCallback reports false, then success or failure.
 */
package com.zalvoro.social.pay;

/**
 * Outcome of paying an order, on the main thread.
 */
public interface PayListener {
    public void onPaySuccess();

    /**
     * True while the payment screen is up, false once it is closed.
     */
    public void onPayStateChanged(boolean isDialogShowing);

    public void onPayPending();

    public void onPayFailed();
}
