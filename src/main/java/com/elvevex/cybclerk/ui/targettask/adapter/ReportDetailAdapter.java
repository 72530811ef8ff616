/*
 * Shows a list of image URLs, one ImageView per row, built from the report image layout. Each item
 * is a plain String. bindData skips null items and hands the rest to a new ImageLoader2 created
 * from the view's context.
 */
package com.elvevex.cybclerk.ui.targettask.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import imageloader.ImageLoader2;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;

public class ReportDetailAdapter extends BaseRecycleViewAdapter<String> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.recycleview_item_report_img;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<String, ReportDetailAdapter> {

        @BindView(R.id.iv_report_image)
        ImageView ivReportImage;

        public ViewHolder(ReportDetailAdapter adapter, View view) {
            super(adapter, view);
        }

        @Override
        public void bindData(String data, int position) {
            // Only null is skipped; an empty string still reaches the loader.
            if (data == null) {
                return;
            }
            Context context = ivReportImage.getContext();
            new ImageLoader2(context).load(data, ivReportImage, 0);
        }
    }
}
