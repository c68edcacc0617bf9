package com.zalvoro.ui.activity;

import com.umeng.fb.c_2;
import com.zalvoro.R;

import java.util.List;

class FeedbackReplyListener implements c_2 {
	final SuggestClickListener parent;
	
	FeedbackReplyListener(SuggestClickListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void a(List<com.umeng.fb.d.m> replies) {
		
	}

	@Override
	public void b(List<com.umeng.fb.d.m> replies) {
		// On b the activity shows a toast and goes back, closing the feedback screen; a does
		// nothing.
		parent.activity.showToast(R.string.suggest_feedback);
				
	    parent.activity.onBackPressed();	
	}
}
