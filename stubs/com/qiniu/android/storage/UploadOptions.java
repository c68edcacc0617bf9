// Replacement for the Qiniu upload SDK: upload options (obfuscated name q). Only the progress
// handler and the cancellation signal are used (both may be null); params, mimeType and checkCrc
// are ignored, the body always goes as application/octet-stream.
package com.b.a.c;

import java.util.Map;

public class q {

    final m progressHandler;
    final k cancellationSignal;

    public q(Map<String, String> params, String mimeType, boolean checkCrc, m progressHandler, k cancellationSignal) {
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}
