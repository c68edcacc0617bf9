// Replacement for the Qiniu upload SDK: upload options. Only the progress
// handler and the cancellation signal are used (both may be null); params, mimeType and checkCrc
// are ignored, the body always goes as application/octet-stream.
package com.qiniu.android.storage;

import java.util.Map;

public class UploadOptions {

    final UpProgressHandler progressHandler;
    final UpCancellationSignal cancellationSignal;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}
