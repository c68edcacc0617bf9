/*
 * Click behaviour comes entirely from ShareClickListener; this subclass just sets the share type
 * it passes.
 */
package com.zalvoro.ui.widget;

/**
 * Share button for type 1 (as ShareListener names the types).
 */
class ThirdShareClickListener extends ShareClickListener {

    ThirdShareClickListener(ShareDialog shareDialog) {
        super(shareDialog, 1);
    }
}
