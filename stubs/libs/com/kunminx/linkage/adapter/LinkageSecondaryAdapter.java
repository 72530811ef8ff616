// Stand-in for Linkage-RecyclerView's adapter.LinkageSecondaryAdapter (library not served); written from the app's callers.
package com.kunminx.linkage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;

import java.util.ArrayList;
import java.util.List;

import linkage.LinkageAdapter;

/**
 * The secondary list of a LinkageRecyclerView: group header rows and item rows (by their view
 * type), plus a footer row when the config gives a footer layout. e() is the name the app calls
 * to get the rows.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class LinkageSecondaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = -0x1001;
    private static final int TYPE_FOOTER = -0x1002;

    private final List<BaseGroupedItem> items = new ArrayList<>();
    private final LinkageAdapter config;

    public LinkageSecondaryAdapter(LinkageAdapter config) {
        this.config = config;
    }

    /** Returns the rows (headers and items). */
    public List<BaseGroupedItem> e() {
        return items;
    }

    /** Replaces the rows. */
    public void setItems(List<? extends BaseGroupedItem> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    private boolean hasFooter() {
        return config.getFooterLayoutId() != 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= items.size()) {
            return TYPE_FOOTER;
        }
        BaseGroupedItem item = items.get(position);
        return item.isHeader() ? TYPE_HEADER : item.getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new LinkageSecondaryHeaderViewHolder(inflater.inflate(config.getHeaderLayoutId(), parent, false));
        }
        if (viewType == TYPE_FOOTER) {
            return new LinkageSecondaryHeaderViewHolder(inflater.inflate(config.getFooterLayoutId(), parent, false));
        }
        View view = inflater.inflate(config.getLayoutId(viewType), parent, false);
        return config.onCreateViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_FOOTER) {
            return;
        }
        BaseGroupedItem item = items.get(position);
        if (type == TYPE_HEADER) {
            LinkageSecondaryHeaderViewHolder header = (LinkageSecondaryHeaderViewHolder) holder;
            View title = config.getHeaderTextViewId() != 0 ? header.getView(config.getHeaderTextViewId()) : null;
            if (title instanceof TextView) {
                ((TextView) title).setText(item.getHeader());
            }
            config.onBindHeaderViewHolder(header, item);
        } else {
            ((LinkageSecondaryViewHolder) holder).a(item.getInfo(), position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size() + (hasFooter() && !items.isEmpty() ? 1 : 0);
    }
}
