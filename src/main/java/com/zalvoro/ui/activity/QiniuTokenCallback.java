/*
 * Takes the upload token response for one local file and uploads that file with the Qiniu
 * UploadManager under the returned file name and token. Completion goes to QiniuUploadListener and
 * progress to UploadProgressListener; both hold this callback so they can reach the activity. A
 * null result or null data starts no upload.
 */
package com.zalvoro.ui.activity;

import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.zalvoro.data.model.UpdataQiniuWrapper;
import com.zalvoro.callback.ValueCallback;

class QiniuTokenCallback implements ValueCallback<UpdataQiniuWrapper> {

    /**
     * Package-visible so the upload listeners can reach the activity's loading dialog and result
     * methods.
     */
    final SelectPictureActivity activity;
    final private String filePath;

    QiniuTokenCallback(SelectPictureActivity activity, String filePath){
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void onResult(UpdataQiniuWrapper result) {
        if(result != null && result.getData() != null){
            UploadManager uploadManager = new UploadManager();
            uploadManager.put(filePath, result.getData().getFileName(), result.getData().getUploadToken(),
                    // 上传完成后的回调
                    new QiniuUploadListener(this, result),
                    new UploadOptions(null, null, false, new UploadProgressListener(this), null));
        }
    }

    /**
     * A failed token request dismisses the loading dialog and tells the message.
     */
    @Override
    public void onMessage(String message) {
        activity.loadingDialog.dismiss();
        activity.showToastOnUiThread(message);
    }
}
