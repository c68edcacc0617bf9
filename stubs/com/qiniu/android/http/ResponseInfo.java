// Replacement for the Qiniu upload SDK's response info: the HTTP status code
// of an upload, or -1 network error or stubs.server unset, -2 cancelled, -3 file not readable;
// error is null on success.
package com.qiniu.android.http;

/**
 * Carries only the status and error here; Qiniu's ResponseInfo also has a request id, host and
 * checks such as isOK().
 */
public class ResponseInfo {

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }
}
