/*
 * Progress bar that draws a text label centered over itself after the normal bar is drawn, using a
 * white anti-aliased paint sized from text_normal. Every constructor runs initPaint, which loads
 * the default label from loading_title. setLoadingText replaces the label for later draws.
 */
package com.zalvoro.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.zalvoro.R;

public class MyProgressBar extends ProgressBar {
    private Context context;
    private Paint paint;
    private String loadingText;
    public MyProgressBar(Context context) {
        super(context);
        this.context = context;
        initPaint();
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initPaint();
    }
    private void initPaint() {
        loadingText = context.getString(R.string.loading_title);
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(context.getResources().getDimensionPixelOffset(R.dimen.text_normal));
        paint.setAntiAlias(true);
    }
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect box = new Rect();
        paint.getTextBounds(loadingText, 0, loadingText.length(), box);
        // getTextBounds measures relative to the text origin, so subtracting the box center
        // centers the label. For example, a width of 200 with bounds 0 to 80 gives x = 100 - 40 =
        // 60, and a height of 40 with bounds -20 to 4 gives y = 20 + 8 = 28.
        int x = getWidth() / 2 - box.centerX();
        int y = getHeight() / 2 - box.centerY();
        canvas.drawText(loadingText, x, y, paint);
    }

    public void setLoadingText(String loadingText) {
        // The new text appears on the next draw; this setter does not request one.
        this.loadingText = loadingText;
    }
}
