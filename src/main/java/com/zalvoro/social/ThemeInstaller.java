package com.zalvoro.social;

import android.content.Context;

import java.util.HashMap;

/**
 * Installs downloaded themes into the chat app through the root skin patcher. Steps go to the
 * listener registered for the zip, so a detail screen opened again follows a running install.
 */
public class ImageCacheManager {
    static ImageCacheManager instance = new ImageCacheManager();
    Context context;
    final HashMap<String, DownloadStateCallback> listeners = new HashMap<String, DownloadStateCallback>();

    public static ImageCacheManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void addListener(String zipName, DownloadStateCallback listener) {
        listeners.put(zipName, listener);
    }

    /**
     * Patches the downloaded file fileName; zipName keys the listener and, on success, is recorded
     * as the applied theme.
     */
    public void install(String fileName, String zipName, DownloadStateCallback callback) {
        addListener(zipName, callback);
        callback.onPrepare();
        new Thread(new InstallTask(this, fileName, zipName)).start();
    }
}
