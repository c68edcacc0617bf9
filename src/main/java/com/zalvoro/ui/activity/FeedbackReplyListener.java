package com.zalvoro.ui.activity;

import com.umeng.fb.SyncListener;
import com.umeng.fb.model.Reply;
import com.zalvoro.R;

import java.util.List;

class FeedbackReplyListener implements SyncListener {
	final SuggestClickListener parent;
	
	FeedbackReplyListener(SuggestClickListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onReceiveDevReply(List<Reply> replies) {
		
	}

	@Override
	public void onSendUserReply(List<Reply> replies) {
		// Once the reply is sent the activity shows a toast and goes back, closing the feedback
		// screen; developer replies are ignored.
		parent.activity.showToast(R.string.suggest_feedback);
				
	    parent.activity.onBackPressed();	
	}
}
