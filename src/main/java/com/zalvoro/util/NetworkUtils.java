/*
 * Judges connectivity from the active network and, when telephony exists, from the mobile data
 * state; lookup failures count as connected.
 */
package com.zalvoro.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {

	/**
	 * 检测网络状态，如果网络不可用则返回false，反之则返回true
	 */
	public static boolean isNetworkAvailable(Context context) {
		if (context == null)
			throw new NullPointerException("context == null");
		boolean netStatus = true;
		try {
			ConnectivityManager connectivity = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connectivity == null) {
				netStatus = false;
			} else {
				NetworkInfo info = connectivity.getActiveNetworkInfo();
				if (info == null) {
					netStatus = false;
				} else {
					TelephonyManager mTelephony = (TelephonyManager) context
							.getSystemService(Context.TELEPHONY_SERVICE);
					// Devices without telephony are judged on the active network alone.
					if (mTelephony == null) {
						netStatus = true;
					} else if ((mTelephony.getDataState() == TelephonyManager.DATA_CONNECTED || mTelephony
							.getDataState() == TelephonyManager.DATA_DISCONNECTED)
							&& info != null) {
						netStatus = true;
					} else {
						netStatus = false;
					}
				}
			}
		} catch (Exception e) {
			// Any exception reports the network as available rather than blocking the caller.
			netStatus = true;
		}
		return netStatus;
	}
}
