/*
 * Holds the page number and a timestamp across calls so subclasses only build each request; call
 * loadFirst before loadNext, which otherwise sends page 2 with lastTime 0.
 */
package com.zalvoro.data.api;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.model.ThemeWrapper;

public abstract class PagedThemeLoader {
    protected int page=1;
    private long lastTime;
    protected int pageSize=5;

    protected abstract void fetchPage(int page, int size, String lastTime,ValueCallback<ThemeWrapper> callback);

    public void loadFirst(ValueCallback<ThemeWrapper> callback) {
        lastTime = System.currentTimeMillis();
        page = 1;
        fetchPage(page, pageSize, lastTime + "", callback);
    }

    public void loadNext(ValueCallback<ThemeWrapper> callback) {
        page++;
        fetchPage(page, pageSize, lastTime + "", callback);
        // The value just sent is the previous call's time; this new one takes effect on the next
        // page.
        lastTime = System.currentTimeMillis();
    }
}
