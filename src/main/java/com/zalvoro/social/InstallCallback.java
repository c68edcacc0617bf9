/*
 * ThemeInstaller calls onPrepare, and InstallTask later calls one of onComplete or onError.
 */
package com.zalvoro.social;

/**
 * Steps of installing a downloaded theme, reported on the main thread.
 */
public interface InstallCallback {
    public void onPrepare();

    public void onProgress(int progress);

    public void onError(int errorCode, String errorMsg);

    public void onComplete();
}
