/*
 * Supplies the primary (group header) column of a linkage list. It names the row layout and the
 * icon and title view ids, and on each bind it loads the group's header icon and colors the row by
 * whether it is the current group. init must run before any bind, because binding uses the context
 * and image loader that init sets.
 */
package com.elvevex.cybclerk.ui.purchase.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import imageloader.ImageLoader2;

import linkage.PrimaryItemConfig;

import com.elvevex.cybclerk.R;
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.bean.GroupedHeaderItem;

public class LinkageHeaderProvider implements PrimaryItemConfig {

    private Context context;
    private ImageLoader2 imageLoader;

    /**
     * Must be called before onBindViewHolder, since both fields stay null until then.
     */
    @Override
    public void init(Context context) {
        this.context = context;
        imageLoader = new ImageLoader2(context);
    }

    @Override
    public void onItemClick(LinkagePrimaryViewHolder holder, View v, GroupedHeaderItem item) {

    }

    @Override
    public void onBindViewHolder(LinkagePrimaryViewHolder holder, boolean isCurrent, GroupedHeaderItem item) {
        ImageView ivHeader = (ImageView) holder.c;
        imageLoader.loadImage(item.getHeaderIcon(), ivHeader, 0);
        // The current group gets white and every other group gets select_group, so the highlight
        // follows isCurrent.
        holder.d.setBackgroundColor(ContextCompat.getColor(context, isCurrent ? R.color.white : R.color.select_group));
        holder.e.d(item.getNum());
    }

    @Override
    public int getGroupIconViewId() {
        return R.id.ivHeader;
    }

    @Override
    public int getGroupTitleViewId() {
        return R.id.tvHeader;
    }

    @Override
    public int getLayoutId() {
        return R.layout.div_overlay;
    }

}
