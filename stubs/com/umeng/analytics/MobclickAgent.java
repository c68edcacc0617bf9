// Stand-in for the Umeng analytics SDK's MobclickAgent: keeps the debug flag and only logs
// page pause/resume when it is on; nothing is sent anywhere.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    private static final String TAG = "UmengAnalytics";
    private static volatile boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void onPause(Context context) {
        if (debugMode) {
            Log.d(TAG, "pause " + name(context));
        }
    }

    public static void onResume(Context context) {
        if (debugMode) {
            Log.d(TAG, "resume " + name(context));
        }
    }

    private static String name(Context context) {
        return context == null ? "null" : context.getClass().getName();
    }
}
