// Stand-in for the MobTools UIHandler shipped with ShareSDK: sendEmptyMessage(what, callback) runs
// the callback with a message whose what is `what` on the main thread.
package com.mob.tools.utils;

import android.os.Handler;
import android.os.Looper;

public class UIHandler {

    public static boolean sendEmptyMessage(int what, Handler.Callback callback) {
        return new Handler(Looper.getMainLooper(), callback).sendEmptyMessage(what);
    }
}
