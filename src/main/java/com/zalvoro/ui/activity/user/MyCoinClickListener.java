/*
 * Holds the MyCoinActivity it serves and is installed as that screen's title bar right-hand click
 * listener.
 */
package com.zalvoro.ui.activity.user;

import android.view.View;

class MyCoinClickListener
  implements View.OnClickListener
{
  final MyCoinActivity activity;

  MyCoinClickListener(MyCoinActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
  }
}
