/*
 * Feedback screen where the title bar's right-hand text acts as the submit button, and
 * SuggestClickListener reads the two inputs and the conversation held here. onCreate opens the
 * default conversation before it wires the views, so the conversation exists by the first tap.
 */
package com.zalvoro.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.Conversation;
import com.zalvoro.R;
import com.zalvoro.ui.base.BaseActivity;

public class SuggestActivity extends BaseActivity {
	
	Conversation feedbackConversation;
	
	EditText contentInput;
	
	EditText contactInput;
	
	/**
	 * Created along with the field, so one listener serves every submit tap.
	 */
	View.OnClickListener submitListener = new SuggestClickListener(this);
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_suggest;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		feedbackConversation = new FeedbackAgent(this).getDefaultConversation();
		
		initContentView();
	}
	
	private void initContentView() {
		titleBar.setTitle(R.string.suggest_title);
		
		titleBar.setRightText(R.string.submit);
		
		contentInput = (EditText) findViewById(R.id.suggest_content);
		
		contactInput = (EditText) findViewById(R.id.suggest_contact);
		
		titleBar.setRightClickListener(submitListener);
	}
}
