/*
 * start packs the address list and the opening index into the intent. onCreate reads them back,
 * keeps the list in images for ImageViewerAdapter to read, and builds the pager in code without a
 * layout resource.
 */
package com.zalvoro.ui.widget.imageriewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;

/**
 * Full-screen pager over a list of image addresses, opened at one of them.
 */
public class ImageViewerActivity extends Activity {
    ViewPager pager;
    ArrayList<String> images;

    public static void start(Context context, ArrayList<String> images, int position) {
        Intent intent = new Intent(context, ImageViewerActivity.class);
        intent.putStringArrayListExtra("images", images);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = getIntent().getStringArrayListExtra("images");
        pager = new ViewPager(this);
        pager.setAdapter(new ImageViewerAdapter(this));
        // This comes after setAdapter because ViewPager ignores a position while it has no adapter
        // and otherwise clamps it to the adapter's range; a missing extra opens the first page.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
        setContentView(pager);
    }
}
