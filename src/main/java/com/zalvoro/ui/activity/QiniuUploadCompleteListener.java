package com.zalvoro.ui.activity;

import com.zalvoro.R;
import com.zalvoro.data.model.UpdataQiniuWrapper;

import org.json.JSONObject;

class QiniuUploadCompleteListener implements com.b.a.c.l {
	
	final QiniuUploadCallback parent;
	final UpdataQiniuWrapper wrapper;
	
	QiniuUploadCompleteListener(QiniuUploadCallback parent, UpdataQiniuWrapper wrapper) {
		this.parent = parent;
		this.wrapper = wrapper;
	}
	
	@Override
	public void a(String key, com.b.a.b.m response, JSONObject jsonResults) { // 上传完成后的动作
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
