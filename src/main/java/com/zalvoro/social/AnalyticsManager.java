/*
 * A singleton that only records the context passed to init. Nothing here sends events, and context
 * stays null until init runs.
 */
package com.zalvoro.social;

import android.content.Context;

/**
 * Holds the application context for statistics; the page events themselves are sent from
 * BaseActivity's onResume and onPause.
 */
public class AnalyticsManager {
    static AnalyticsManager instance = new AnalyticsManager();
    Context context;

    public static AnalyticsManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }
}
