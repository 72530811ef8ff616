// Stand-in for Linkage-RecyclerView's adapter.LinkagePrimaryAdapter (library not served); written from the app's callers.
package com.kunminx.linkage.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.bean.GroupedHeaderItem;

import java.util.ArrayList;
import java.util.List;

import linkage.PrimaryItemConfig;

/**
 * The primary (group) list of a LinkageRecyclerView: one row per group, the current group
 * marked. f() is the name the app calls to get the group rows.
 */
public class LinkagePrimaryAdapter extends RecyclerView.Adapter<LinkagePrimaryViewHolder> {

    /** Told which group row was tapped. */
    public interface OnGroupClickListener {
        void onGroupClick(int position);
    }

    private final List<GroupedHeaderItem> groups = new ArrayList<>();
    private final PrimaryItemConfig config;
    private final OnGroupClickListener clickListener;
    private int selected;

    public LinkagePrimaryAdapter(PrimaryItemConfig config, OnGroupClickListener clickListener) {
        this.config = config;
        this.clickListener = clickListener;
    }

    /** Returns the group rows. */
    public List<GroupedHeaderItem> f() {
        return groups;
    }

    /** Replaces the group rows; the first group becomes the current one. */
    public void setGroups(List<GroupedHeaderItem> items) {
        groups.clear();
        groups.addAll(items);
        selected = 0;
        notifyDataSetChanged();
    }

    /** Marks the group at the given position as the current one. */
    public void setSelectedPosition(int position) {
        if (position != selected) {
            selected = position;
            notifyDataSetChanged();
        }
    }

    public int getSelectedPosition() {
        return selected;
    }

    @Override
    public LinkagePrimaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View content = LayoutInflater.from(parent.getContext()).inflate(config.getLayoutId(), parent, false);
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(content);
        LinkagePrimaryViewHolder.CountBadge badge = new LinkagePrimaryViewHolder.CountBadge(parent.getContext());
        row.addView(badge, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return new LinkagePrimaryViewHolder(row, content, config.getGroupTitleViewId(),
                config.getGroupIconViewId(), badge);
    }

    @Override
    public void onBindViewHolder(final LinkagePrimaryViewHolder holder, int position) {
        final GroupedHeaderItem item = groups.get(position);
        if (holder.title instanceof TextView) {
            ((TextView) holder.title).setText(item.getTitle());
        }
        config.onBindViewHolder(holder, position == selected, item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                if (clickListener != null) {
                    clickListener.onGroupClick(pos);
                }
                config.onItemClick(holder, v, groups.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }
}
