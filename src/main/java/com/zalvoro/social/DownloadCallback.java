package com.zalvoro.social;

import java.io.File;

/**
 * Bridges download events to the DownloadState's listener and drops the registry entry once a
 * download succeeds or reports a nonzero failure.
 */
class DownloadCallback extends net.tsz.afinal.http.AjaxCallBack<File> {
    final DownloadState state;
    final DownloadRegistry owner;
    final String fileName;

    DownloadCallback(DownloadRegistry registry, DownloadState downloadstate, String s) {
        super();
        owner = registry;
        state = downloadstate;
        fileName = s;
    }

    @Override
    public void onStart() {
        super.onStart();
        state.getListener().onStart();
    }

    @Override
    public void onLoading(long l, long l1) {
        super.onLoading(l, l1);
        state.setTotalLength(l);
        state.setCurrentLength(l1);
        if (l1 != l) {
            // Percent is a whole number out of 100, e.g. 50 of 200 bytes gives 25.
            state.setPercent((int) ((float) l1 / l * 100F));
        } else {
            state.setPercent(100L);
        }
        state.getListener().onProgress(l, l1);
    }

    @Override
    public void onSuccess(File file1) {
        super.onSuccess(file1);
        state.getListener().onSuccess(file1, fileName);
        owner.manager.active.remove(owner.key);
    }

    @Override
    public void onFailure(Throwable throwable, int i, String s) {
        // Failures with code 0 are not reported.
        if (i == 0) {
            return;
        } else {
            super.onFailure(throwable, i, s);
            state.getListener().onFailure(throwable, i, s);
            owner.manager.active.remove(owner.key);
            return;
        }
    }
}
