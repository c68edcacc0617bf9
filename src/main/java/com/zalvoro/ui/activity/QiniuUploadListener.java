package com.zalvoro.ui.activity;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.zalvoro.R;
import com.zalvoro.data.model.UpdataQiniuWrapper;

import org.json.JSONObject;

class QiniuUploadListener implements UpCompletionHandler {
    final private QiniuTokenCallback callback;
    final private UpdataQiniuWrapper wrapper;

    QiniuUploadListener(QiniuTokenCallback callback, UpdataQiniuWrapper wrapper){
        this.callback = callback;
        this.wrapper = wrapper;
    }

    /**
     * On success the address is webUrl, a slash, then fileName. For example, "img" and "a.png"
     * give "img/a.png". A failed upload is told instead. response is not read.
     */
    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        if (info.error == null)
            callback.activity.onImageSelected(wrapper.getData().getWebUrl()+"/"+wrapper.getData().getFileName());
        else
            callback.activity.showToast(R.string.upload_failed);
        callback.activity.loadingDialog.dismiss();
    }
}
