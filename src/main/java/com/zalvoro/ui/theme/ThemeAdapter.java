/*
 * Binds ThemeEntity objects to rows of a theme list and reuses each row's ThemeViewHolder through
 * the view tag. Each row shows logo, download count, title, price and size, and opens the theme's
 * detail screen on click. One of two badges is shown, depending on whether the theme is applied
 * and whether it is paid or unguarded.
 */
package com.zalvoro.ui.theme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalvoro.R;
import com.zalvoro.data.model.ThemeEntity;
import com.zalvoro.social.ThemeDownloadManager;
import com.zalvoro.social.ImageLoaderHelper;

import java.util.List;

public class ThemeAdapter extends BaseAdapter {
    Context context;
    private List<ThemeEntity> entities;

    public ThemeAdapter(Context context, List<ThemeEntity> list) {
        this.context = context;
        // The list is held by reference, so the owner changes it in place and getCount follows.
        this.entities = list;
    }

    @Override
    public int getCount() {
        return this.entities.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are not looked up through getItem; each row's click listener carries its entity
        // instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ThemeViewHolder holder;
        ThemeEntity entity = this.entities.get(position);
        if(view == null) {
            holder = new ThemeViewHolder(this);
            view = LayoutInflater.from(this.context).inflate(R.layout.item_theme_list, null);
            holder.bindViews(view);
            view.setTag(holder);
        } else {
            holder = (ThemeViewHolder)view.getTag();
        }
        ImageLoaderHelper.getInstance().displayImage(holder.logoView, entity.getThemeLogo());
        holder.downNumView.setText(entity.getDownNum() + "");
        holder.titleView.setText(entity.getThemeTitle());
        holder.priceView.setText("\uffe5" + entity.getUseMoney());
        holder.sizeView.setText(entity.getFileSize());
        // A new listener is set on every bind, so a recycled row opens the entity it now shows.
        view.setOnClickListener(new ThemeItemClickListener(this, entity));
        // Reduces to isPaid() || !isGuard(); only an unpaid, guarded theme gives false.
        boolean guard = entity.isPaid() || !entity.isGuard() && !entity.isPaid();
        // paidBadgeView shows only for an applied theme with guard true. For example, an applied,
        // unpaid, guarded theme shows freeBadgeView.
        if(ThemeDownloadManager.getInstance().isThemeApplied(entity.getZipName()) && guard) {
            holder.paidBadgeView.setVisibility(View.VISIBLE);
            holder.freeBadgeView.setVisibility(View.GONE);
        } else {
            holder.paidBadgeView.setVisibility(View.GONE);
            holder.freeBadgeView.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
