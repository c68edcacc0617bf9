/*
 * Fixes the corner radius of the image loader library's RoundedBitmapDisplayer at 20, so callers
 * build it without arguments.
 */
package com.zalvoro.ui.widget.image;

/**
 * Displays head pictures with rounded corners, through the image loader's own displayer.
 */
public class RoundedBitmapDisplayer extends com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer {

    public RoundedBitmapDisplayer() {
        super(20);
    }
}
