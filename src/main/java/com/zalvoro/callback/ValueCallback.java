/*
 * Callback pair for an asynchronous step: a typed result or a text message.
 */
package com.zalvoro.callback;

public interface ValueCallback<T> {

	void onResult(T t);

	void onMessage(String message);

}
