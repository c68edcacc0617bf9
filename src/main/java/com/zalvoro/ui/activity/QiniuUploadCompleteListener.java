package com.zalvoro.ui.activity;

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
		// The URL is webUrl, "/" and fileName; webUrl "base" with fileName "a.jpg" gives
		// "base/a.jpg".
		parent.activity.onImageSelected(wrapper.getData().getWebUrl() + "/" + 
				wrapper.getData().getFileName());
		
		parent.activity.loadingDialog.dismiss();
	}
}
