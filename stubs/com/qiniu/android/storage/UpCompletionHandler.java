// Replacement for the Qiniu upload SDK: the completion handler of an upload (obfuscated name l);
// response is the server's JSON answer, null on failure.
package com.b.a.c;

import org.json.JSONObject;

public interface l {

    void a(String key, com.b.a.b.m info, JSONObject response);
}
