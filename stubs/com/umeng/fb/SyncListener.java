// Stand-in for the Umeng feedback SDK: the sync listener of a conversation.
package com.umeng.fb;

import com.umeng.fb.model.Reply;

import java.util.List;

public interface SyncListener {

    // Replies received from the developer.
    void onReceiveDevReply(List<Reply> devReplies);

    // The user's replies that were sent.
    void onSendUserReply(List<Reply> sentReplies);
}
