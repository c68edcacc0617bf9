/*
 * Recharge screen that hands its root layout and a RechargeCallback to a QuantityPicker, which
 * reports quantity changes through the QuantityListener interface.
 */
package com.zalvoro.ui.activity.user;

import android.os.Bundle;
import android.view.View;

import com.zalvoro.R;
import com.zalvoro.social.QuantityListener;
import com.zalvoro.social.QuantityPicker;
import com.zalvoro.ui.base.BaseActivity;

public class RechargeActivity extends BaseActivity
{
	QuantityListener payCallback = new RechargeCallback(this);
	private View rechargeView;
	private QuantityPicker rechargeController;

	private void initContentView()
	{
		this.titleBar.setTitle(R.string.title_activity_recharge);
		this.rechargeView = findViewById(R.id.layout_root);
		// Built only after the root view is looked up, because the picker needs that view.
		this.rechargeController = new QuantityPicker(this.context, this.payCallback, this.rechargeView);
	}

	public int getLayoutId()
	{
		return R.layout.activity_recharge;
	}

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		initContentView();
	}
}
