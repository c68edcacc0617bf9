/*
 * Runs when a quantity radio button is checked. It reads the quantity from the button's tag and
 * prices it at the picker's unit price. It then notifies the listener, updates both labels, and
 * unchecks the other buttons so only one stays selected.
 */
package com.zalvoro.social;

import android.widget.CompoundButton;
import android.widget.RadioButton;

class QuantityCheckListener implements CompoundButton.OnCheckedChangeListener {
    final QuantityPicker picker;

    QuantityCheckListener(QuantityPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Unchecking also fires this method, including the setChecked(false) calls made below;
        // returning early stops those calls from recomputing anything.
        if (!isChecked) {
            return;
        }
        // The tag must hold an integer string: with a tag of "3" and unitPrice 10, the total is
        // 30.
        picker.selectedValue = Integer.parseInt(button.getTag().toString());
        int total = picker.unitPrice*picker.selectedValue;
        picker.listener.onQuantityChanged(picker.selectedValue, total);
        picker.quantityText.setText(picker.context.getString(com.zalvoro.R.string.format_apply_quantity, picker.selectedValue));
        picker.totalText.setText(picker.context.getString(com.zalvoro.R.string.format_total_fee, total));
        // Uncheck every other button so only one stays selected.
        for (RadioButton radioButton : picker.radioButtons) {
            if (radioButton != button) {
                radioButton.setChecked(false);
            }
        }
    }
}
