/*
 * A single static lookup of this app's versionCode through PackageManager, using its own package
 * name and flags 0, so no optional package details are loaded.
 */
package com.zalvoro.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfo {

	/**
	 * The versionCode of this app's manifest, or 0 when the package can't be read.
	 */
	public static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return 0;
		}
	}
}
