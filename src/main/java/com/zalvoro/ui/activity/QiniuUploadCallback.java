/*
 * Uploads a chosen image's bytes to Qiniu storage once the request hands back an upload descriptor
 * with a file name and token, and QiniuUploadCompleteListener then receives the upload result. A
 * message from the request instead closes the loading dialog and is shown as a toast on the UI
 * thread.
 */
package com.zalvoro.ui.activity;

import com.qiniu.android.storage.UploadManager;
import com.zalvoro.data.model.UpdataQiniuWrapper;
import com.zalvoro.callback.ValueCallback;

class QiniuUploadCallback implements ValueCallback<UpdataQiniuWrapper> {
	
	final SelectPictureActivity activity;
	
	final byte[] imageBytes;
	
	QiniuUploadCallback(SelectPictureActivity activity, byte[] bytes) {
		this.activity = activity;
		this.imageBytes = bytes;
	}
	
	@Override
	public void onResult(UpdataQiniuWrapper requestApi) {
		// A null wrapper or null data skips the upload.
		if (requestApi != null && requestApi.getData() != null) {
			UploadManager uploadManager = new UploadManager();
			
			// The descriptor's file name becomes the storage key and its token authorizes the put;
			// no extra upload options are passed.
			uploadManager.put(imageBytes, requestApi.getData().getFileName(), 
					requestApi.getData().getUploadToken(),
					new QiniuUploadCompleteListener(this, requestApi), null);	
		}
	}
	
	@Override
	public void onMessage(String message) {
		activity.loadingDialog.dismiss();
		activity.showToastOnUiThread(message);
	}

}
