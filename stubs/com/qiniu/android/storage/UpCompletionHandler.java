// Replacement for the Qiniu upload SDK: the completion handler of an upload;
// response is the server's JSON answer, null on failure.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {

    void complete(String key, ResponseInfo info, JSONObject response);
}
