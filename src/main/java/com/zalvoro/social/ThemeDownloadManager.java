/*
 * A singleton whose context must be set by init before startDownload or isThemeApplied. A download
 * records its DownloadState under zipName, then asks QiniuApi for an address using fileName.
 * DownloadTokenCallback and DownloadCallback carry it on and remove the entry at the end.
 * Listeners can be swapped while it runs, so a reopened screen can follow it.
 */
package com.zalvoro.social;

import android.content.Context;

import com.zalvoro.data.api.QiniuApi;
import com.zalvoro.util.PreferenceUtils;
import com.zalvoro.util.ThemeStorage;

import java.io.File;
import java.util.HashMap;

/**
 * Theme zips: downloads them into ThemeStorage's theme folder, one DownloadState per zip while it
 * runs, and tells which zips are downloaded or applied.
 */
public class ThemeDownloadManager {
    static ThemeDownloadManager instance = new ThemeDownloadManager();
    /**
     * Preference key of the zip that ThemeInstaller applied last.
     */
    static final String APPLIED_THEME = "appliedTheme";

    Context context;
    /**
     * Downloads under way by zip name; DownloadCallback drops an entry when its download ends.
     */
    final HashMap<String, DownloadState> active = new HashMap<String, DownloadState>();

    public static ThemeDownloadManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    /**
     * fileName asks the server for the download address; the zip is saved under zipName.
     */
    public void startDownload(String fileName, String zipName, DownloadListener listener) {
        DownloadState state = new DownloadState(this);
        state.setListener(listener);
        state.setSavePath(zipPath(zipName));
        // The entry is put before the request, so isDownloading is true at once. Starting again
        // with the same zipName replaces the earlier state in the map.
        active.put(zipName, state);
        new QiniuApi(context).getDownloadToken(fileName, new DownloadTokenCallback(new DownloadRegistry(this, zipName), state, fileName));
    }

    public boolean isDownloading(String zipName) {
        return active.containsKey(zipName);
    }

    /**
     * Does nothing when no download of zipName is under way, so a finished download is never given
     * a new listener.
     */
    public void setDownloadListener(String zipName, DownloadListener listener) {
        DownloadState state = active.get(zipName);
        if (state != null) {
            state.setListener(listener);
        }
    }

    public boolean isDownloaded(String zipName) {
        // Checks only that a file exists at the path, and a null name gives false. For example,
        // "a.zip" checks the theme download folder joined with "/a.zip".
        return zipName != null && new File(zipPath(zipName)).exists();
    }

    final String zipPath(String zipName) {
        return ThemeStorage.getThemeDownloadPath() + "/" + zipName;
    }

    public boolean isThemeApplied(String zipName) {
        return zipName != null && zipName.equals(PreferenceUtils.getString(APPLIED_THEME, context));
    }
}
