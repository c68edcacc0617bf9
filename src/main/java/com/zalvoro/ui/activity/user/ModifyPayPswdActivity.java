/*
 * ActionBarActivity that inflates its layout and an options menu. Selecting the settings item is
 * consumed with no action, and other items go to the default handling.
 */
package com.zalvoro.ui.activity.user;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.zalvoro.R;

public class ModifyPayPswdActivity extends ActionBarActivity
{
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_pay_pswd);
	}

	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.menu_modify_pay_pswd, menu);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == R.id.action_settings)
			return true;
		return super.onOptionsItemSelected(item);
	}
}
