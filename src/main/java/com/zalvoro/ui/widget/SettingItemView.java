/*
 * Settings row container that inflates base_setting_item into itself when created, so the layout's
 * views become its own children. Both constructors need an AttributeSet, as XML inflation supplies
 * one.
 */
package com.zalvoro.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zalvoro.R;

public class SettingItemView extends LinearLayout {
    private Context context;
    public SettingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated views directly to the row.
        inflater.inflate(R.layout.base_setting_item, this);
    }
}
