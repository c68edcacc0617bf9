/*
 * Static wrappers that open the preferences file afresh on each call and read or write one value.
 * Parameter order differs: getString and putString take the key first and the context last, the
 * boolean methods take the context first.
 */
package com.zalvoro.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All access goes to the private "wxchange" preferences file. Missing strings read as "".
 */
public class PreferenceUtils {
	public static String getString(String key, Context context) {
		return context.getSharedPreferences("wxchange", Context.MODE_PRIVATE).getString(key,
				"");
	}

	public static void putBoolean(Context context, String key,
			boolean value) {
		SharedPreferences.Editor editor = context
				.getSharedPreferences("wxchange", Context.MODE_PRIVATE).edit();
		editor.putBoolean(key, value);
		// commit writes synchronously; its success result is ignored, so a failed write goes
		// unreported.
		editor.commit();
	}

	public static void putString(String key, String value,
			Context context) {
		SharedPreferences.Editor editor = context
				.getSharedPreferences("wxchange", Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		editor.commit();
	}

	public static boolean getBoolean(Context context, String key,
			boolean defValue) {
		// defValue is returned when the key is absent, unlike getString, which always falls back
		// to an empty string.
		return context.getSharedPreferences("wxchange", Context.MODE_PRIVATE).getBoolean(key,
				defValue);
	}
}
