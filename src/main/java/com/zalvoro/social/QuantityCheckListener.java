package com.zalvoro.social;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import java.util.Iterator;

/**
 * Keeps the six buttons mutually exclusive and pushes each new selection to the listener and both
 * labels.
 */
class QuantityCheckListener implements CompoundButton.OnCheckedChangeListener {
    final QuantityPicker picker;

    QuantityCheckListener(QuantityPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        // Unchecked events stop here, so the setChecked(false) calls below return at once instead
        // of recursing.
        if (!flag) {
            return;
        }
        picker.selectedValue = Integer.parseInt(compoundbutton.getTag().toString());
        int i = picker.unitPrice*picker.selectedValue;
        picker.listener.onQuantityChanged(picker.selectedValue, i);
        picker.quantityText.setText(picker.context.getString(com.zalvoro.R.string.format_apply_quantity, picker.selectedValue));
        picker.totalText.setText(picker.context.getString(com.zalvoro.R.string.format_total_fee, i));
        // Uncheck every other button so only one stays selected.
        Iterator<RadioButton> iterator = picker.radioButtons.iterator();
        do {
            if (!iterator.hasNext()) {
                return;
            }
            RadioButton radiobutton = iterator.next();
            if (radiobutton != compoundbutton) {
                radiobutton.setChecked(false);
            }
        } while (true);
    }
}
