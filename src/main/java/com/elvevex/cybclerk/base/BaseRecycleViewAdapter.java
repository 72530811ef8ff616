/*
 * Base adapter that starts with no data and builds each row from getItemLayoutId for its view
 * type, unless a subclass supplies getCustomItemView. Each new holder is stored as its view's tag,
 * and binding is handed to the holder's bindData with the row's layout position.
 */
package com.elvevex.cybclerk.base;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class BaseRecycleViewAdapter<T> extends BaseQuickAdapter<T, BaseRecycleViewHolder> {
    public BaseRecycleViewAdapter() {
        super(null);
    }

    public void clear() {
        // Passing null to setNewData empties the list, so an empty or retry view can be shown.
        setNewData(null);
    }


    @Override
    protected BaseRecycleViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View view = getCustomItemView() == null ? getItemView(getItemLayoutId(viewType), parent) : getCustomItemView();
        BaseRecycleViewHolder holder = createViewHolder(view, viewType);
        // Stores the holder as the view's tag, so code holding only the view can reach its holder.
        view.setTag(holder);
        return holder;
    }

    @Override
    protected void convert(BaseRecycleViewHolder holder, T item) {
        holder.bindData(item, holder.getLayoutPosition());
    }

    public abstract int getItemLayoutId(int viewType);

    public abstract BaseRecycleViewHolder createViewHolder(View view, int viewType);

    public View getCustomItemView(){
        return null;
    }
}
