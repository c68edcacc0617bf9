// Stand-in for the Umeng feedback SDK: the sync listener of a conversation (obfuscated name c_2).
package com.umeng.fb;

import java.util.List;

public interface c_2 {

    // Replies received from the developer.
    void a(List<com.umeng.fb.d.m> devReplies);

    // The user's replies that were sent.
    void b(List<com.umeng.fb.d.m> sentReplies);
}
