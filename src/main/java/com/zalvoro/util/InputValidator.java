/*
 * Checks on text fields and strings; the empty-field check tells the user about a failure with a
 * toast on the top activity.
 */
package com.zalvoro.util;

import android.app.Activity;
import android.widget.EditText;

import com.zalvoro.ui.base.BaseActivity;

public class InputValidator {

	public static boolean checkNotEmpty(EditText editText, String tipName) {
		Activity activity = BaseActivity.getTopActivity();
		String str = editText.getText().toString().trim();
		boolean result = true;
		// The text is trimmed first, so a field holding only spaces counts as empty.
		if (str.equals("")) {
			UiUtils.showToast(activity, tipName + "不能为空！");
			result = false;
		}
		return result;
	}

	public static boolean isEmpty(String str) {
		return str == null || "".equals(str);
	}

	public static boolean isPhoneNumber(String str) {
		if (str == null || str.length() < 11) {
			return false;
		}
		// Only length and first character are checked: "13800000000" passes, and so does any
		// string of 11 or more characters starting with 1.
		return str.startsWith("1");
	}

}
