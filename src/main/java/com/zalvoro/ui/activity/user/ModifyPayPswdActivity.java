package com.zalvoro.ui.activity.user;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Extends ActionBarActivity rather than BaseActivity, so it sets its own layout and has no
 * titleBar.
 */
public class ModifyPayPswdActivity extends ActionBarActivity
{
	protected void onCreate(Bundle paramBundle)
	{
		super.onCreate(paramBundle);
		setContentView(2130968604);
	}

	public boolean onCreateOptionsMenu(Menu paramMenu)
	{
		getMenuInflater().inflate(2131558405, paramMenu);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem paramMenuItem)
	{
		// This item is consumed without doing anything.
		if (paramMenuItem.getItemId() == 2131296539)
			return true;
		return super.onOptionsItemSelected(paramMenuItem);
	}
}
