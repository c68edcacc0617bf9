// Stand-in for the Umeng feedback SDK's FeedbackAgent (obfuscated name a_2): each agent holds one
// default conversation.
package com.umeng.fb;

import android.content.Context;

public class a_2 {

    private final com.umeng.fb.d.a conversation = new com.umeng.fb.d.a();

    public a_2(Context context) {
    }

    // The default conversation.
    public com.umeng.fb.d.a b() {
        return conversation;
    }
}
