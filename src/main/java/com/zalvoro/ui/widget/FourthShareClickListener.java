/*
 * All click handling lives in ShareClickListener; this subclass only fixes the share type it
 * passes to it.
 */
package com.zalvoro.ui.widget;

/**
 * Share button for type 2 (as ShareListener names the types).
 */
class FourthShareClickListener extends ShareClickListener {

    FourthShareClickListener(ShareDialog shareDialog) {
        super(shareDialog, 2);
    }
}
