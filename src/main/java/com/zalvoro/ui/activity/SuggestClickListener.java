/*
 * Sends the typed feedback as a user reply, with any contact appended, and syncs it; empty content
 * only shows a prompt toast.
 */
package com.zalvoro.ui.activity;

import android.view.View;

import com.zalvoro.R;
import com.zalvoro.util.InputValidator;

class SuggestClickListener implements View.OnClickListener {
	
	final SuggestActivity activity;
	
	SuggestClickListener(SuggestActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		String content = activity.contentInput.getText().toString();
		
		if (!content.isEmpty()) {
			String contact = activity.contactInput.getText().toString();
			
			if (!InputValidator.isEmpty(contact)) {
				// Content "slow" with contact "123" becomes "slow 【联系方式：123】"; content made only
				// of spaces is not empty and is still sent.
				content += " 【联系方式：" + contact + "】";
			}
			
			activity.feedbackConversation.addUserReply(content);
			
			activity.feedbackConversation.sync(new FeedbackReplyListener(this));	
		} else {
			activity.showToast(R.string.suggest_content);
		}	
	}
	
}
