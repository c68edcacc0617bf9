/*
 * QuantityListener for RechargeActivity that receives the chosen quantity and total from its
 * QuantityPicker.
 */
package com.zalvoro.ui.activity.user;

import com.zalvoro.social.QuantityListener;

class RechargeCallback
  implements QuantityListener
{
  final RechargeActivity activity;

  RechargeCallback(RechargeActivity activity)
  {
    this.activity = activity;
  }

  public void onQuantityChanged(int quantity, int total)
  {
  }
}
