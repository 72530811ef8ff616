/*
 * Shows a list of thematic materials, one row per MaterialThematicBean, on top of the shared
 * BaseRecycleViewAdapter base. The two overrides give the row layout and wrap each inflated row in
 * a ViewHolder. bindData then fills the icon, title, description and three item counts from the
 * bean. The views it writes are the fields that MaterialThematicAdapter$ViewHolder_ViewBinding
 * assigns.
 */
package com.elvevex.cybclerk.ui.publicity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import request.ImageRequestBuilder;

import imageloader.ImageLoader2;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.publicity.MaterialThematicBean;

public class MaterialThematicAdapter extends BaseRecycleViewAdapter<MaterialThematicBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.publicity_material_thematic_item_content;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        // The adapter passes itself in so the holder can reach it through its base type. viewType
        // is ignored because every row uses the same layout.
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<MaterialThematicBean, MaterialThematicAdapter> {
        @BindView(R.id.iv_thematic_icon)
        ImageView ivThematicIcon;
        @BindView(R.id.tv_thematic_title)
        TextView tvThematicTitle;
        @BindView(R.id.tv_thematic_intro)
        TextView tvThematicIntro;
        @BindView(R.id.tv_image_thematic)
        TextView tvImageThematic;
        @BindView(R.id.tv_video_thematic)
        TextView tvVideoThematic;
        @BindView(R.id.tv_html_thematic)
        TextView tvHtmlThematic;

        public ViewHolder(MaterialThematicAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void bindData(MaterialThematicBean bean, int position) {
            // With a null bean the row is left untouched, so a recycled row keeps the previous
            // item's icon and text.
            if (bean == null) return;

            Context context = ivThematicIcon.getContext();
            // The bean's relative image path is expanded to a full URL by the shared
            // ImageRequestBuilder before it is loaded into the icon view.
            new ImageLoader2(context).loadImage(
                    ImageRequestBuilder
                            .getInstance()
                            .getFullUrl(bean.getImage()),
                    ivThematicIcon,
                    0
            );
            tvThematicTitle.setText(bean.getTopicTitle());
            tvThematicIntro.setText(bean.getTopicDescription());
            // The counts go through String.valueOf because setText with a bare int would read it
            // as a string resource id, not as a number to display.
            tvImageThematic.setText(String.valueOf(bean.getShartChartItemsCount()));
            tvVideoThematic.setText(String.valueOf(bean.getVideoItemsCount()));
            tvHtmlThematic.setText(String.valueOf(bean.getSoftproseH5ItemsCount()));
        }
    }
}
