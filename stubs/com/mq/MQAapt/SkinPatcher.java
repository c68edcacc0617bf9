// Stand-in for the MQAapt root skin patcher: no real patching. apply() accepts a readable zip with
// at least one entry and remembers it as the applied theme; restore() forgets it. Both may run on
// a worker thread.
package com.mq.MQAapt;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.zip.ZipFile;

public class SkinPatcher {

    private static final String TAG = "MQAapt";
    private static volatile String appliedTheme;

    public SkinPatcher(Context context) {
    }

    public void restore() {
        Log.i(TAG, "restore: forgetting applied theme " + appliedTheme);
        appliedTheme = null;
    }

    public boolean apply(String themeZipPath) {
        boolean ok = false;
        if (themeZipPath != null) {
            try {
                ZipFile zip = new ZipFile(themeZipPath);
                try {
                    ok = zip.size() > 0;
                } finally {
                    zip.close();
                }
            } catch (IOException e) {
                ok = false;
            }
        }
        if (ok) {
            appliedTheme = themeZipPath;
        }
        Log.i(TAG, "apply " + themeZipPath + (ok ? ": applied" : ": not a readable zip with entries"));
        return ok;
    }
}
