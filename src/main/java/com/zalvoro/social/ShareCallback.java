package com.zalvoro.social;

public interface ShareCallback {
    public void onCancel();

    /**
     * Receives the share type code of the share that completed.
     */
    public void onComplete(int i);

    public void onError(String s);
}
