// Replacement for the Qiniu upload SDK: the cancellation signal of an upload.
package com.qiniu.android.storage;

public interface UpCancellationSignal {

    // True when the upload should stop.
    boolean isCancelled();
}
