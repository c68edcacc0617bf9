/*
 * Error logging that writes to Logcat only while LogConfig.debugEnabled is true; otherwise
 * messages are dropped.
 */
package com.zalvoro.util;

import android.util.Log;

public class Logger {

	public static void logError(String msg) {
		logError("LogUtils", msg);
	}

	public static void logError(String tag, String msg) {
		if (LogConfig.debugEnabled) {
			Log.e(tag, msg);
		}
	}
}
