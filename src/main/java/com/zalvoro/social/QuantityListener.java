/*
 * Notified with the selected quantity and its total price each time the picker's selection
 * changes.
 */
package com.zalvoro.social;

public interface QuantityListener {
    public void onQuantityChanged(int quantity, int total);
}
