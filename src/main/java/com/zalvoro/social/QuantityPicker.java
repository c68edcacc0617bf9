/*
 * Binds six radio buttons and two labels from a given root view into a single-choice quantity
 * selector with a fixed unit price of 10. All the buttons share one QuantityCheckListener. That
 * listener reads this object's package-visible fields to update the labels, uncheck the other
 * buttons and notify the QuantityListener. The constructor stores the context and listener before
 * binding, because binding ends by checking the first button, which can fire the check listener at
 * once.
 */
package com.zalvoro.social;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QuantityPicker {
    private TextView headerText;
    private TextView footerText;
    private RadioButton radioOne;
    private RadioButton radioTwo;
    private RadioButton radioThree;
    private RadioButton radioFour;
    private RadioButton radioFive;
    private RadioButton radioSix;
    TextView quantityText;
    TextView totalText;
    List<RadioButton> radioButtons;
    private View rootView;


    /**
     * The quantity read from the checked button's tag; it stays 0 until a button is checked.
     */
    int selectedValue;
    /**
     * The price per unit; the total shown is unitPrice * selectedValue.
     */
    int unitPrice = 10;
    Context context;
    QuantityListener listener;
    /**
     * One listener shared by all six buttons.
     */
    CompoundButton.OnCheckedChangeListener checkListener;

    public QuantityPicker(Context context, QuantityListener listener, View rootView) {
        this.rootView = rootView;
        // This must come before bindViews, which attaches this listener to every button.
        checkListener = new QuantityCheckListener(this);
        this.context = context;
        this.listener = listener;
        // The context and listener are assigned first because bindViews can trigger the check
        // listener, which uses both of them.
        bindViews();
    }

    private void bindViews() {
        // The root view must contain every id used here. A missing id yields null, and the
        // setOnCheckedChangeListener calls below would then throw.
        radioOne = (RadioButton) rootView.findViewById(com.zalvoro.R.id.radio_one);
        radioTwo = (RadioButton) rootView.findViewById(com.zalvoro.R.id.radio_two);
        radioThree = (RadioButton) rootView.findViewById(com.zalvoro.R.id.radio_three);
        radioFour = (RadioButton) rootView.findViewById(com.zalvoro.R.id.radio_four);
        radioFive = (RadioButton) rootView.findViewById(com.zalvoro.R.id.radio_five);
        radioSix = (RadioButton) rootView.findViewById(com.zalvoro.R.id.radio_six);
        quantityText = (TextView) rootView.findViewById(com.zalvoro.R.id.quantity_text);
        totalText = (TextView) rootView.findViewById(com.zalvoro.R.id.total_fee_text);

        headerText = (TextView) rootView.findViewById(com.zalvoro.R.id.quantity_title);
        footerText = (TextView) rootView.findViewById(com.zalvoro.R.id.quantity_picker_footer_text);

        radioOne.setOnCheckedChangeListener(checkListener);
        radioTwo.setOnCheckedChangeListener(checkListener);
        radioThree.setOnCheckedChangeListener(checkListener);
        radioFour.setOnCheckedChangeListener(checkListener);
        radioFive.setOnCheckedChangeListener(checkListener);
        radioSix.setOnCheckedChangeListener(checkListener);

        // The list is filled before any button is checked, because the check listener iterates
        // over it.
        radioButtons = new ArrayList<>();
        radioButtons.add(radioOne);
        radioButtons.add(radioTwo);
        radioButtons.add(radioThree);
        radioButtons.add(radioFour);
        radioButtons.add(radioFive);
        radioButtons.add(radioSix);

        // If the first button was unchecked, checking it runs the check listener. The labels and
        // the QuantityListener then receive quantity from its tag right away.
        radioOne.setChecked(true);
    }



}
