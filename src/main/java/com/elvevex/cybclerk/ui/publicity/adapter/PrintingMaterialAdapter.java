/*
 * Shows printing materials, one row per PrintingMaterialBean, through BaseRecycleViewAdapter. Each
 * row shows a rounded cover image, title, update time, a new-item marker and a flow of file-type
 * tags. bindData sets every one of these from the bean on each call, so recycled rows take on the
 * current item's state.
 */
package com.elvevex.cybclerk.ui.publicity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import request.ImageRequestBuilder;

import imageloader.ImageLoader2;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.publicity.PrintingMaterialBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PrintingMaterialAdapter extends BaseRecycleViewAdapter<PrintingMaterialBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.publicity_printing_material_item_content;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<PrintingMaterialBean, PrintingMaterialAdapter> {
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.flow_tag)
        TagFlowLayout flowTag;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_new_tag)
        ImageView ivNewTag;

        public ViewHolder(PrintingMaterialAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void bindData(PrintingMaterialBean bean, int position) {
            // A null bean leaves the recycled row showing whatever it held before.
            if (bean == null) return;

            Context context = ivCover.getContext();
            // The thumbnail path is expanded to a full URL and loaded with rounded corners. The
            // default video cover drawable and a corner value of 8 are passed to loadRoundedImage.
            new ImageLoader2(context).loadRoundedImage(
                    ImageRequestBuilder.getInstance()
                            .getFullUrl(bean.getThumbnailImgUrl()),
                    ivCover,
                    R.drawable.publicity_default_video_cover,
                    8
            );
            tvTitle.setText(bean.getTitle());
            tvTime.setText(bean.getUpdateTime());
            // Both branches set visibility, so a row reused from a new item does not keep its
            // marker. GONE also frees the space the marker took.
            if (bean.isIsNew()) {
                ivNewTag.setVisibility(View.VISIBLE);
            } else {
                ivNewTag.setVisibility(View.GONE);
            }
            // A new TagAdapter is attached on every bind, so the flow shows only this bean's
            // file-type names. getView is called once per name.
            flowTag.setAdapter(new TagAdapter<String>(bean.getFileTypeName()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflating with flowTag as parent but attachToRoot false gives the tag the
                    // flow layout's layout parameters. It also leaves adding the view to
                    // TagFlowLayout itself.
                    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.publicity_material_flow_tag_tv_item, flowTag, false);
                    tv.setText(s);
                    return tv;
                }
            });
        }
    }
}
