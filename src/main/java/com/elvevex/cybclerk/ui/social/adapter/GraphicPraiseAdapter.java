/*
 * Lists users who liked a graphic post, one item_graphic_praise row per GraphicPraiseBean. convert
 * shows the avatar, nickname and a province-plus-city line, and marks the like box checked. It
 * also hides the divider under the last row, based on the adapter's mData size.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import imageloader.ImageLoader2;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.social.GraphicPraiseBean;

public class GraphicPraiseAdapter extends BaseRecycleViewAdapter<GraphicPraiseBean> {

    /**
     * viewType is ignored, so all rows use one layout.
     */
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_graphic_praise;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new GraphicPraiseAdapter.ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<GraphicPraiseBean, GraphicPraiseAdapter> {

        /**
         * The binding class writes these fields directly, so they must keep package access.
         */
        @BindView(R.id.ivHeadPortrait)
        ImageView ivHeadPortrait;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvUserAddress)
        TextView tvUserAddress;
        @BindView(R.id.cbPraise)
        CheckBox cbPraise;
        @BindView(R.id.viewLine)
        View viewLine;

        public ViewHolder(GraphicPraiseAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void convert(GraphicPraiseBean bean, int position) {
            if (bean == null) {
                return;
            }

            Context context = ivHeadPortrait.getContext();

            tvUserName.setText(bean.getNick());

            // A new ImageLoader2 is created on each bind from the avatar view's context.
            new ImageLoader2(context).loadUrl(bean.getHeadImg(), ivHeadPortrait, 0, 5);
            // Province and city are joined with a single space, so province A and city B display
            // as "A B".
            tvUserAddress.setText(bean.getProvinceText() + " " + bean.getCityText());
            // The box is set checked for every bean; no bean value changes it.
            cbPraise.setChecked(true);

            // With 2 items, only position 1 hides the divider. The else resets it to visible
            // because holders are reused across positions.
            if (position == getAdapter().mData.size() - 1) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
        }
    }

}
