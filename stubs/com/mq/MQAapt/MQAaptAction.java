// Stand-in for the MQAapt root skin patcher's command runner: keeps the command path and only
// logs a reboot request (no root, no reboot).
package com.mq.MQAapt;

import android.util.Log;

public class MQAaptAction {

    private static final String TAG = "MQAapt";
    private static volatile String commandPath;

    public static void setCommandPath(String path) {
        commandPath = path;
        Log.i(TAG, "command path " + path);
    }

    public static void reboot() {
        Log.i(TAG, "reboot requested (command path " + commandPath + ")");
    }
}
