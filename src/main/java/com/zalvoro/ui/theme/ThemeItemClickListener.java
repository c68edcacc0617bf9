/*
 * Opens the detail screen for the theme bound to one list row, using the theme's id and the
 * adapter's context.
 */
package com.zalvoro.ui.theme;

import android.view.View;

import com.zalvoro.data.model.ThemeEntity;
import com.zalvoro.ui.activity.ThemeDetailActivity;

class ThemeItemClickListener implements View.OnClickListener {
    final ThemeAdapter adapter;
    final ThemeEntity entity;

    ThemeItemClickListener(ThemeAdapter adapter, ThemeEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        ThemeDetailActivity.start(adapter.context, entity.getThemeId());
    }
}
