package com.zalvoro.ui.activity.user;

import com.zalvoro.social.QuantityListener;

class RechargeCallback
  implements QuantityListener
{
  final RechargeActivity activity;

  RechargeCallback(RechargeActivity paramRechargeActivity)
  {
    this.activity = paramRechargeActivity;
  }

  /**
   * Quantity changes from the picker are ignored.
   */
  public void onQuantityChanged(int paramInt1, int paramInt2)
  {
  }
}
