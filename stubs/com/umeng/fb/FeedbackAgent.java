// Stand-in for the Umeng feedback SDK's FeedbackAgent: each agent holds one default conversation.
package com.umeng.fb;

import android.content.Context;

import com.umeng.fb.model.Conversation;

public class FeedbackAgent {

    private final Conversation conversation = new Conversation();

    /**
     * The context is ignored here, though the Umeng agent works with it.
     */
    public FeedbackAgent(Context context) {
    }

    public Conversation getDefaultConversation() {
        return conversation;
    }
}
