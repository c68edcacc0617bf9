// Stand-in for the Umeng analytics SDK (obfuscated name b_2): keeps the debug flag and only logs
// page pause/resume when it is on; nothing is sent anywhere.
package com.umeng.a;

import android.content.Context;
import android.util.Log;

public class b_2 {

    private static final String TAG = "UmengAnalytics";
    private static volatile boolean debugMode;

    // Debug mode on or off.
    public static void a(boolean debug) {
        debugMode = debug;
    }

    // Page pause.
    public static void a(Context context) {
        if (debugMode) {
            Log.d(TAG, "pause " + name(context));
        }
    }

    // Page resume.
    public static void b(Context context) {
        if (debugMode) {
            Log.d(TAG, "resume " + name(context));
        }
    }

    private static String name(Context context) {
        return context == null ? "null" : context.getClass().getName();
    }
}
