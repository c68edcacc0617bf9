/*
 * Wraps a download payload on top of BaseWrapper; the payload carries a single download URL
 * string.
 */
package com.zalvoro.data.model;

import java.io.Serializable;

public class DownloadDataWrapper extends BaseWrapper implements Serializable {

    private DownloadQiniu data;

    public DownloadQiniu getData() {
        return data;
    }

    public static class DownloadQiniu implements Serializable {

        private String downUrl;

        public String getDownUrl() {
            return downUrl;
        }
    }
}
