package com.zalvoro.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalvoro.ui.base.BaseActivity;

/**
 * Coin screen. Its button clicks and title action currently perform no action.
 */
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
    this.titleBar.setTitle(2131427488);
    this.titleBar.setRightText(2131427444);
    this.coinBalance = ((TextView)findViewById(2131296375));
    this.buyButton = ((TextView)findViewById(2131296376));
    this.exchangeButton = ((TextView)findViewById(2131296377));
    this.historyButton = ((TextView)findViewById(2131296378));
    this.buyButton.setOnClickListener(this);
    this.exchangeButton.setOnClickListener(this);
    this.historyButton.setOnClickListener(this);
    // MyCoinClickListener has an empty body, so the right title button does nothing.
    this.titleBar.setRightClickListener(this.emptyClickListener);
  }

  public int getLayoutId()
  {
    return 2130968606;
  }

  public void onClick(View paramView)
  {
    // Only a default branch exists, so buy, exchange and history taps are ignored.
    switch (paramView.getId())
    {
    default:
      return;
    }
  }

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    initContentView();
  }
}
