/*
 * A singleton whose context, set by init, is what InstallTask passes to the patcher and the
 * preference store. install registers the callback, calls onPrepare on the caller's thread, then
 * starts a new thread per call. Listeners stay in the map after an install ends, and a later one
 * for the same zipName replaces the earlier.
 */
package com.zalvoro.social;

import android.content.Context;

import java.util.HashMap;

/**
 * Installs downloaded themes into the chat app through the root skin patcher. Steps go to the
 * listener registered for the zip, so a detail screen opened again follows a running install.
 */
public class ThemeInstaller {
    static ThemeInstaller instance = new ThemeInstaller();
    Context context;
    final HashMap<String, InstallCallback> listeners = new HashMap<String, InstallCallback>();

    public static ThemeInstaller getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void addListener(String zipName, InstallCallback listener) {
        listeners.put(zipName, listener);
    }

    /**
     * Patches the downloaded file fileName; zipName keys the listener and, on success, is recorded
     * as the applied theme.
     */
    public void install(String fileName, String zipName, InstallCallback callback) {
        // Registered before the thread starts, so the listener is in place before InstallTask
        // looks it up.
        addListener(zipName, callback);
        callback.onPrepare();
        new Thread(new InstallTask(this, fileName, zipName)).start();
    }
}
