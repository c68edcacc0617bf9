/*
 * Adapts an afinal HTTP file download to a DownloadListener and mirrors its progress into a
 * DownloadState. The calls run in order: start, repeated loading, then success or failure. Each
 * one forwards to the listener held by the state, so that listener must be set before the request
 * starts. On success, or on failure with a nonzero code, the entry under the owner's key is
 * removed from the manager's active collection.
 */
package com.zalvoro.social;

import java.io.File;

class DownloadCallback extends net.tsz.afinal.http.AjaxCallBack<File> {
    final DownloadState state;
    final DownloadRegistry owner;
    final String fileName;

    DownloadCallback(DownloadRegistry registry, DownloadState state, String fileName) {
        super();
        owner = registry;
        this.state = state;
        this.fileName = fileName;
    }

    @Override
    public void onStart() {
        super.onStart();
        state.getListener().onStart();
    }

    @Override
    public void onLoading(long count, long current) {
        super.onLoading(count, current);
        state.setTotalLength(count);
        state.setCurrentLength(current);
        // The percent is current/count scaled to 0..100 and truncated: 512 of 2048 bytes gives 25.
        // When the two lengths are equal, the percent is set straight to 100 without dividing.
        if (current != count) {
            state.setPercent((int) ((float) current / count * 100F));
        } else {
            state.setPercent(100L);
        }
        state.getListener().onProgress(count, current);
    }

    @Override
    public void onSuccess(File file) {
        super.onSuccess(file);
        state.getListener().onSuccess(file, fileName);
        // The removal happens after the listener is notified, so the entry is still registered
        // while onSuccess runs.
        owner.manager.active.remove(owner.key);
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        // Failures with code 0 are not reported.
        if (errorNo == 0) {
            return;
        } else {
            super.onFailure(t, errorNo, strMsg);
            state.getListener().onFailure(t, errorNo, strMsg);
            owner.manager.active.remove(owner.key);
            return;
        }
    }
}
