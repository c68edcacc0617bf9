/*
 * Passes every touch on the image container to the pager and returns whether the pager consumed
 * it.
 */
package com.zalvoro.ui.activity;

class TouchForwardListener implements android.view.View.OnTouchListener {

    final ThemeDetailController controller;

    TouchForwardListener(ThemeDetailController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(android.view.View view, android.view.MotionEvent motionEvent) {
        return controller.activity.imagePager.dispatchTouchEvent(motionEvent);
    }
}
