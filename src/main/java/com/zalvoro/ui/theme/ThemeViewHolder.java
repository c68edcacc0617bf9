/*
 * Caches the subviews of one theme list row, so ThemeAdapter looks them up once when the row is
 * inflated and reuses them on each later bind. bindViews must run before any field is read; the
 * holder is kept as the row's tag.
 */
package com.zalvoro.ui.theme;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvoro.R;

class ThemeViewHolder {
    final ThemeAdapter adapter;
    ImageView logoView;
    TextView downNumView;
    TextView titleView;
    TextView priceView;
    TextView sizeView;
    View freeBadgeView;
    View paidBadgeView;

    ThemeViewHolder(ThemeAdapter adapter) {
        this.adapter = adapter;
    }

    final void bindViews(View view) {
        this.logoView = (ImageView)view.findViewById(R.id.iv_theme_bg);
        this.downNumView = (TextView)view.findViewById(R.id.tv_downcount);
        this.titleView = (TextView)view.findViewById(R.id.tv_theme_title);
        this.priceView = (TextView)view.findViewById(R.id.tv_size_cost);
        this.sizeView = (TextView)view.findViewById(R.id.tv_filesize);
        this.freeBadgeView = view.findViewById(R.id.layout_check_detail);
        this.paidBadgeView = view.findViewById(R.id.layout_downloaded);
    }
}
