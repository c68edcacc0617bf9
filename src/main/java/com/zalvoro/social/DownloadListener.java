/*
 * Download lifecycle events: start, progress byte counts, then either the saved file with its name
 * or a failure with its code and message.
 */
package com.zalvoro.social;

import java.io.File;

public interface DownloadListener {
    public void onStart();

    public void onProgress(long totalLength, long currentLength);

    public void onSuccess(File file, String fileName);

    public void onFailure(Throwable throwable, int statusCode, String errorInfo);

}
