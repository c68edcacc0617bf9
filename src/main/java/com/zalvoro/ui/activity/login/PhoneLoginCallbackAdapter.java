/*
 * Adapts LoginCallback to the phone login screen. On both success and error, the activity finishes
 * first, then the user or the message goes to PhoneLoginActivity's static result callback, which
 * may be null.
 */
package com.zalvoro.ui.activity.login;

import com.zalvoro.data.model.UserInfo;
import com.zalvoro.social.LoginCallback;

class PhoneLoginCallbackAdapter implements LoginCallback
{
	final PhoneLoginActivity activity;

	PhoneLoginCallbackAdapter(PhoneLoginActivity activity)
	{
		this.activity = activity;
	}

	public void onLoginSuccess(int loginType, UserInfo userInfo)
	{
		this.activity.finish();
		if (PhoneLoginActivity.resultCallback != null)
			PhoneLoginActivity.resultCallback.onResult(userInfo);
	}

	public void onLoginError(String msg)
	{
		this.activity.finish();
		if (PhoneLoginActivity.resultCallback != null)
			PhoneLoginActivity.resultCallback.onMessage(msg);
	}
}
