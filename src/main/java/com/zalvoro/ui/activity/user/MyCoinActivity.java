/*
 * Coin balance screen that binds the balance text and three action buttons. The buttons share the
 * activity's own onClick, and the title bar's sign action is wired to MyCoinClickListener.
 */
package com.zalvoro.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalvoro.R;
import com.zalvoro.ui.base.BaseActivity;

public class MyCoinActivity extends BaseActivity
  implements View.OnClickListener
{
  View.OnClickListener emptyClickListener = new MyCoinClickListener(this);
  TextView buyButton;
  TextView coinBalance;
  TextView exchangeButton;
  TextView historyButton;

  private void initContentView()
  {
    this.titleBar.setTitle(R.string.title_activity_my_coin);
    this.titleBar.setRightText(R.string.lable_sign);
    this.coinBalance = ((TextView)findViewById(R.id.tv_balance));
    this.buyButton = ((TextView)findViewById(R.id.tv_recharge));
    this.exchangeButton = ((TextView)findViewById(R.id.tv_money_detail));
    this.historyButton = ((TextView)findViewById(R.id.tv_earn_coin));
    // All three buttons route to this activity's onClick, which dispatches on the view id.
    this.buyButton.setOnClickListener(this);
    this.exchangeButton.setOnClickListener(this);
    this.historyButton.setOnClickListener(this);
    // The right-hand title action gets its own listener instead of this activity's onClick.
    this.titleBar.setRightClickListener(this.emptyClickListener);
  }

  public int getLayoutId()
  {
    return R.layout.activity_my_coin;
  }

  public void onClick(View view)
  {
    switch (view.getId())
    {
    default:
      return;
    }
  }

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    initContentView();
  }
}
