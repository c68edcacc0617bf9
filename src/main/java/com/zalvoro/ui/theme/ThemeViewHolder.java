package com.zalvoro.ui.theme;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ThemeViewHolder {
    final ThemeAdapter adapter;
    ImageView logoView;
    TextView downNumView;
    TextView titleView;
    TextView priceView;
    TextView sizeView;
    View freeBadgeView;
    View paidBadgeView;

    ThemeViewHolder(ThemeAdapter adapter1) {
        this.adapter = adapter1;
    }

    final void bindViews(View view) {
        this.logoView = (ImageView)view.findViewById(2131296493);
        this.downNumView = (TextView)view.findViewById(2131296417);
        this.titleView = (TextView)view.findViewById(2131296415);
        this.priceView = (TextView)view.findViewById(2131296498);
        this.sizeView = (TextView)view.findViewById(2131296497);
        this.freeBadgeView = view.findViewById(2131296494);
        this.paidBadgeView = view.findViewById(2131296496);
    }
}
