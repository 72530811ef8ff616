package com.elvevex.cybclerk.base;

import android.content.Context;
import android.view.View;

import imageloader.ImageLoader2;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BaseRecycleViewHolder<T, K extends BaseRecycleViewAdapter> extends BaseViewHolder {

    protected Reference<K> adapterRef;
    protected Context context;
    protected ImageLoader2 viewHelper;

    public BaseRecycleViewHolder(K adapter, View itemView) {
        super(itemView);
        // Views are bound before subclass constructors run, so subclasses can use their bound
        // fields.
        ButterKnife.bind(this, itemView);
        // A weak reference, so the holder does not keep the adapter alive. getAdapter may
        // therefore return null.
        this.adapterRef = new WeakReference<>(adapter);
        this.context = itemView.getContext();
        this.viewHelper = new ImageLoader2(context);
    }

    /**
     * Shows one item; the adapter calls this for every row. Holders write their binding under one
     * of three names (bindData, convert or bind), so each name hands on to the next.
     */
    public void bindData(T data, int position) {
        convert(data, position);
    }

    /**
     * Shows one item, for holders that write their binding as convert.
     */
    public void convert(T data, int position) {
        bind(data, position);
    }

    /**
     * Shows one item, for holders that write their binding as bind; nothing by default.
     */
    public void bind(T data, int position) {
    }

    public K getAdapter() {
        return adapterRef != null ? (K) adapterRef.get() : null;
    }
}
