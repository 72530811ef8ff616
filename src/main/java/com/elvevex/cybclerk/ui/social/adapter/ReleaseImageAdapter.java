/*
 * Shows the images picked for a post as a grid of cells backed by a list of file paths. A trailing
 * add cell is shown while fewer than maxCount paths are held. getItemCount sizes the grid and
 * onCreateViewHolder inflates item_grid_view_imgs. Each ViewHolder's bindPosition decides from its
 * position whether it is the add cell or an image cell, then sends clicks to the one
 * OnItemActionListener. removeItem and setNewData change the list and then redraw every cell.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import imageloader.ImageLoader2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.utils.LogUtils;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 发布图片 适配器
 */
public class ReleaseImageAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    /**
     * Upper limit on cells; it stays 0 until setMaxCount is called. With 0, a non-null list yields
     * no cells at all, because size >= 0 always holds.
     */
    private int maxCount;
    /**
     * Holds the list passed in, not a copy, so removeItem shortens the caller's own list;
     * setNewData replaces it.
     */
    private List<String> items;
    private Context context;

    public ReleaseImageAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Removes the path and rebinds every cell, so each holder picks up its new position. position
     * must index a real path, or List.remove throws IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Example with maxCount 9: 3 paths give 4 cells, the last being the add cell; 9 or more paths
     * give exactly 9 cells, showing only the first 9 paths; a null list gives 1 cell, the add cell
     * alone.
     */
    @Override
    public int getItemCount() {
        // one extra cell for the add button until the limit is reached
        return items != null ? items.size() >= maxCount ? maxCount : items.size() + 1 : 1;
    }

    /**
     * The new limit is only read on the next count or bind; nothing is redrawn here.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // All drawing and click wiring happens in the holder, which reads the list, the limit and
        // the listener back through its adapter.
        holder.bindPosition(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating against parent without attaching gives the cell the parent's layout params and
        // leaves the RecyclerView to add the view itself.
        final View view = inflater.inflate(R.layout.item_grid_view_imgs, parent, false);

        return new ViewHolder(this, view);
    }

    /**
     * Swaps in the new list reference, null included, and redraws every cell.
     */
    public void setNewData(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivImage)
        public ImageView ivImage;

        @BindView(R.id.btnDelete)
        ImageButton btnDelete;

        /**
         * A weak link back to the adapter, so a holder does not keep the adapter reachable. Every
         * use goes through getAdapter, and bindPosition does nothing once the reference is
         * cleared.
         */
        protected Reference<ReleaseImageAdapter> adapterRef;

        public ViewHolder(ReleaseImageAdapter adapter, View itemView) {
            super(itemView);
            // Fills ivImage and btnDelete from the cell view, so both are set from construction
            // onward.
            ButterKnife.bind(this, itemView);
            adapterRef = new WeakReference<>(adapter);
        }

        public ReleaseImageAdapter getAdapter() {
            if (adapterRef != null) {
                return adapterRef.get();
            }
            return null;
        }

        /**
         * The last position is the add cell only while the list is null or shorter than maxCount.
         * Example with maxCount 9: 8 paths give 9 cells and position 8 is the add cell; 9 paths
         * give 9 cells and position 8 shows the ninth image.
         */
        public void bindPosition(final int position) {
            if (getAdapter() == null) return;
            LogUtils.log("position", position + "");
            if (position == getAdapter().getItemCount() - 1 && (getAdapter().items == null || getAdapter().items.size() < getAdapter().maxCount)) {
                // 添加按钮
                ivImage.setImageResource(R.drawable.ic_add);
                // 添加按钮不展示删除图标
                btnDelete.setVisibility(View.GONE);
                // Setting a listener replaces the one a recycled image cell left on this view.
                ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getAdapter().listener.onAddClick();
                    }
                });
            } else {
                // Shown again because a recycled holder may have been the add cell at its last
                // bind.
                btnDelete.setVisibility(View.VISIBLE);
                String item = getAdapter().items.get(position);
                // Each entry is read as a local file path, and a fresh ImageLoader2 built from the
                // view's context loads it into the cell.
                File file = new File(item);
                ImageLoader2 imageLoader = new ImageLoader2(ivImage.getContext());
                imageLoader.loadImage(file, ivImage, 0);
                ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is the value captured at this bind; after a removal the full
                        // redraw rebinds it.
                        getAdapter().listener.onItemClick(view, position);
                    }
                });
                btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The path is removed before the listener runs, so onDeleteClick sees the
                        // shortened list, where position now names the next path, if there is one.
                        getAdapter().removeItem(position);
                        getAdapter().listener.onDeleteClick(view, position);
                    }
                });
            }
        }
    }

    public void setOnSelfItemClickListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * The only receiver for add, tap and delete clicks; it must be set before any cell is clicked,
     * since each handler calls it directly.
     */
    private OnItemActionListener listener;

    /**
     * onAddClick fires from the add cell, onItemClick from a tap on an image, and onDeleteClick
     * after that image's path has been removed.
     */
    public interface OnItemActionListener {
        void onItemClick(View view, int position);

        void onDeleteClick(View view, int position);

        void onAddClick();
    }

}
