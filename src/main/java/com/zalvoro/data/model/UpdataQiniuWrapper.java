/*
 * Wraps an upload payload on top of BaseWrapper: a file name, an upload token and a web URL, all
 * strings.
 */
package com.zalvoro.data.model;

import java.io.Serializable;

public class UpdataQiniuWrapper extends BaseWrapper implements Serializable {

    private UpdataQiniu data;

    public UpdataQiniu getData() {
        return data;
    }

    /**
     * Its three fields have getters only, so their values come with the object when it is built or
     * deserialized.
     */
    public static class UpdataQiniu implements Serializable {

        private String fileName;
        private String uploadToken;
        private String webUrl;

        public String getFileName() {
            return fileName;
        }

        public String getUploadToken() {
            return uploadToken;
        }

        public String getWebUrl() {
            return webUrl;
        }
    }
}
