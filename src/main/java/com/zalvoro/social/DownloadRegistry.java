package com.zalvoro.social;

/**
 * Where a download is registered: its manager and its key in the manager's active downloads.
 */
class DownloadRegistry {
    final ConfigManager manager;
    final String key;

    DownloadRegistry(ConfigManager manager, String key) {
        this.manager = manager;
        this.key = key;
    }
}
