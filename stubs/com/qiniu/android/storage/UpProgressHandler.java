// Replacement for the Qiniu upload SDK: the progress handler of an upload (obfuscated name m);
// percent goes from 0.0 to 1.0.
package com.b.a.c;

public interface m {

    void a(String key, double percent);
}
