// Replacement for the Qiniu upload SDK: the progress handler of an upload;
// percent goes from 0.0 to 1.0.
package com.qiniu.android.storage;

public interface UpProgressHandler {

    void progress(String key, double percent);
}
