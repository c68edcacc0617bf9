/*
 * Pairs the manager with the zip name, so callbacks can drop the download from active when it
 * ends.
 */
package com.zalvoro.social;

/**
 * Where a download is registered: its manager and its key in the manager's active downloads.
 */
class DownloadRegistry {
    final ThemeDownloadManager manager;
    final String key;

    DownloadRegistry(ThemeDownloadManager manager, String key) {
        this.manager = manager;
        this.key = key;
    }
}
