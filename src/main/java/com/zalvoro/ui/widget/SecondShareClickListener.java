/*
 * ShareClickListener does all the click handling; this subclass only supplies the share type given
 * to it.
 */
package com.zalvoro.ui.widget;

/**
 * Share button for type 6 (as ShareListener names the types).
 */
class SecondShareClickListener extends ShareClickListener {

    SecondShareClickListener(ShareDialog shareDialog) {
        super(shareDialog, 6);
    }
}
