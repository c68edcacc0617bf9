package com.zalvoro.ui.activity;

import com.zalvoro.data.model.UpdataQiniuWrapper;

import org.json.JSONObject;

class QiniuUploadListener implements com.b.a.c.l {
    final private QiniuTokenCallback callback;
    final private UpdataQiniuWrapper wrapper;

    QiniuUploadListener(QiniuTokenCallback callback, UpdataQiniuWrapper wrapper){
        this.callback = callback;
        this.wrapper = wrapper;
    }

    /**
     * The address is webUrl, a slash, then fileName. For example, "img" and "a.png" give
     * "img/a.png". info and response are not read.
     */
    @Override
    public void a(String key, com.b.a.b.m info, JSONObject response) {
        callback.activity.onImageSelected(wrapper.getData().getWebUrl()+"/"+wrapper.getData().getFileName());
        callback.activity.loadingDialog.dismiss();
    }
}
