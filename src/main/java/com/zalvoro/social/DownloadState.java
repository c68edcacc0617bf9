/*
 * A mutable record for one download. DownloadCallback writes the total length, the bytes received
 * and the percent into it, and notifies the listener it holds. It also holds a save path and an
 * HTTP handler, which are set from outside, and a pause flag that starts false.
 */
package com.zalvoro.social;

public class DownloadState {

    private boolean paused;
    /**
     * A whole percent from 0 to 100, as computed by DownloadCallback; this class has no getter for
     * it.
     */
    private long percent;
    private DownloadListener listener;
    private String savePath;
    private long totalLength;
    private long currentLength;
    private net.tsz.afinal.http.HttpHandler<java.io.File> request;

    /**
     * The download manager this record belongs to, fixed at construction.
     */
    final ThemeDownloadManager manager;

    /**
     * The listener, lengths and request all start unset, so setListener must be called before the
     * download callbacks fire.
     */
    public DownloadState(ThemeDownloadManager manager) {
        this.manager = manager;
        paused = false;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public void setPercent(long percent) {
        this.percent = percent;
    }



    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setRequest(net.tsz.afinal.http.HttpHandler<java.io.File> request) {
        this.request = request;
    }



    public long getCurrentLength() {
        return currentLength;
    }

    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }

    public DownloadListener getListener() {
        return listener;
    }


    public void setCurrentLength(long currentLength) {
        this.currentLength = currentLength;
    }
}
