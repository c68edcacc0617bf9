// Stand-in for the MobTools helper shipped with ShareSDK: a(what, callback) runs the callback with
// a message whose what is `what` on the main thread.
package com.mob.tools.utils;

import android.os.Handler;
import android.os.Looper;

public class l {

    public static boolean a(int what, Handler.Callback callback) {
        return new Handler(Looper.getMainLooper(), callback).sendEmptyMessage(what);
    }
}
