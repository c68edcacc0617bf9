// Replacement for the Qiniu upload SDK: the cancellation signal of an upload (obfuscated name k).
package com.b.a.c;

public interface k {

    // True when the upload should stop.
    boolean a();
}
