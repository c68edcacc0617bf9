/*
 * Static device queries: the build's device design name, the telephony device ID, and a root check
 * that tries to start su.
 */
package com.zalvoro.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.DataOutputStream;

public final class DeviceUtils {

	public static String getDeviceModel() {
		return Build.DEVICE;
	}

	public static String getDeviceId(Context context) {
		if (context == null)
			throw new NullPointerException("context == null");
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();

	}

	public static boolean isRooted() {

		boolean rooted = false;

		Process process = null;
		DataOutputStream os = null;
		try {
			// If su cannot be started, exec throws, the catch logs the message and the method
			// returns false.
			process = Runtime.getRuntime().exec("su");
			os = new DataOutputStream(process.getOutputStream());
			os.writeBytes("exit\n");
			os.flush();
			// Exit code 0 means su started and ran the exit command, so a superuser shell was
			// granted; any other code leaves rooted false.
			int exitValue = process.waitFor();
			if (exitValue == 0) {
				rooted = true;
			}
		} catch (Exception e) {
			Logger.logError("Unexpected error - Here is what I know: "
					+ e.getMessage());
		} finally {
			try {
				if (os != null) {
					os.close();
				}
				process.destroy();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return rooted;
	}

}
