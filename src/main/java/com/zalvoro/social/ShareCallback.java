/*
 * Outcome of a share: cancelled, completed with the share type used, or failed with a message.
 */
package com.zalvoro.social;

public interface ShareCallback {
    public void onCancel();

    public void onComplete(int shareType);

    public void onError(String message);
}
