/*
 * Dialog key listener that, on the back key, closes both the dialog and the activity it was built
 * with.
 */
package com.zalvoro.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

final class BackKeyListener implements DialogInterface.OnKeyListener {
	final Activity activity;

	BackKeyListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dialog.dismiss();
			activity.finish();
		}
		// Returning false leaves the event unconsumed, so the dialog's own key handling still runs
		// after this.
		return false;
	}
}
