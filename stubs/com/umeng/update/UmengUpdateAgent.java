// Stand-in for the Umeng update SDK's UmengUpdateAgent: asks the server replacement
// (GET {stubs.server}/update/latest) for the latest version, compares its versionCode with the
// app's and reports to the listener on the main thread: 0 newer version, 1 up to date,
// 2 not on wifi (automatic check while wifi-only), 3 request failed or stubs.server unset.
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class UmengUpdateAgent {

    private static volatile UmengUpdateListener listener;
    private static volatile boolean wifiOnly = true;

    // Sets the listener for the following checks.
    public static void setUpdateListener(UmengUpdateListener updateListener) {
        listener = updateListener;
    }

    // Update only on wifi (default true); applies to the automatic check.
    public static void setUpdateOnlyWifi(boolean updateOnlyWifi) {
        wifiOnly = updateOnlyWifi;
    }

    // Automatic check: reports 2 without a request when wifi-only and not on wifi.
    public static void update(Context context) {
        if (wifiOnly && !onWifi(context)) {
            report(listener, 2, null);
            return;
        }
        // When an update is found, nothing is shown unless the app calls showUpdateDialog, whereas
        // Umeng's agent pops up its own update dialog by default.
        check(context);
    }

    // Forced check: ignores the wifi-only flag.
    public static void forceUpdate(Context context) {
        check(context);
    }

    // Shows the new version's name and log in a dialog with one button that closes it.
    public static void showUpdateDialog(Context context, UpdateResponse updateInfo) {
        if (context == null || updateInfo == null) {
            return;
        }
        // Unlike Umeng's dialog, which offers to download and install the new version, this one
        // can only be closed.
        new AlertDialog.Builder(context)
                .setTitle("New version " + updateInfo.versionName)
                .setMessage(updateInfo.updateLog)
                .setPositiveButton("OK", null)
                .show();
    }

    private static void check(Context context) {
        final UmengUpdateListener target = listener;
        final int current = appVersionCode(context);
        String origin = System.getProperty("stubs.server");
        if (origin == null) {
            report(target, 3, null);
            return;
        }
        // FinalHttp delivers its callbacks on the main thread.
        new FinalHttp().get(origin + "/update/latest", null, null, new AjaxCallBack<Object>() {
            @Override
            public void onSuccess(Object body) {
                UpdateResponse response = new UpdateResponse();
                try {
                    JSONObject json = new JSONObject(String.valueOf(body));
                    response.versionCode = json.getInt("versionCode");
                    response.versionName = json.optString("versionName", "");
                    response.updateLog = json.optString("updateLog", "");
                } catch (JSONException e) {
                    call(target, 3, null);
                    return;
                }
                response.hasUpdate = response.versionCode > current;
                call(target, response.hasUpdate ? 0 : 1, response);
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                call(target, 3, null);
            }
        });
    }

    private static boolean onWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static int appVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    // Calls the listener on the main thread (posted, also when already there).
    private static void report(final UmengUpdateListener target, final int status, final UpdateResponse response) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                call(target, status, response);
            }
        });
    }

    private static void call(UmengUpdateListener target, int status, UpdateResponse response) {
        if (target != null) {
            target.onUpdateReturned(status, response);
        }
    }
}
