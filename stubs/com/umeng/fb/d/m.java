// Stand-in for the Umeng feedback SDK: one reply of a conversation (obfuscated name m).
package com.umeng.fb.d;

public class m {

    public final String text;

    m(String text) {
        this.text = text;
    }
}
