/*
 * Second step of ThemeDownloadManager.startDownload: once QiniuApi answers with an address,
 * FinalHttp fetches it to the zip path named by the registry key, and DownloadCallback follows the
 * transfer. The request FinalHttp returns is kept in the shared DownloadState.
 */
package com.zalvoro.social;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.model.DownloadDataWrapper;

import net.tsz.afinal.FinalHttp;

/**
 * Starts the zip download at the address the server granted; a refusal ends the download at once.
 */
class DownloadTokenCallback implements ValueCallback<DownloadDataWrapper> {
    final DownloadRegistry registry;
    final DownloadState state;
    final String fileName;

    DownloadTokenCallback(DownloadRegistry registry, DownloadState state, String fileName) {
        this.registry = registry;
        this.state = state;
        this.fileName = fileName;
    }

    @Override
    public void onResult(DownloadDataWrapper result) {
        state.setRequest(new FinalHttp().download(result.getData().getDownUrl(), registry.manager.zipPath(registry.key),
                new DownloadCallback(registry, state, fileName)));
    }

    @Override
    public void onMessage(String message) {
        // The entry is removed before the listener is told, so isDownloading is already false when
        // onFailure runs. The listener gets -1 and the server's message.
        registry.manager.active.remove(registry.key);
        state.getListener().onFailure(null, -1, message);
    }
}
