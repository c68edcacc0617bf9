package com.zalvoro.ui.activity;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.zalvoro.R;
import com.zalvoro.data.model.UpdataQiniuWrapper;

import org.json.JSONObject;

class QiniuUploadCompleteListener implements UpCompletionHandler {
	
	final QiniuUploadCallback parent;
	final UpdataQiniuWrapper wrapper;
	
	QiniuUploadCompleteListener(QiniuUploadCallback parent, UpdataQiniuWrapper wrapper) {
		this.parent = parent;
		this.wrapper = wrapper;
	}
	
	@Override
	public void complete(String key, ResponseInfo response, JSONObject jsonResults) { // 上传完成后的动作
		// On success the URL is webUrl, "/" and fileName; webUrl "base" with fileName "a.jpg" gives
		// "base/a.jpg". A failed upload is told instead.
		if (response.error == null)
			parent.activity.onImageSelected(wrapper.getData().getWebUrl() + "/" + 
					wrapper.getData().getFileName());
		else
			parent.activity.showToast(R.string.upload_failed);
		
		parent.activity.loadingDialog.dismiss();
	}
}
