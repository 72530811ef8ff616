/*
 * Shows card inventory per province, one CardInventoryBean per item_card_inventory row. Each row
 * shows the name, a formatted total count, and a TagFlowLayout with one small dot per card in the
 * bean's card details. Dot colors come from a card-id-to-color map the caller passes with
 * setColorMap. Each ViewHolder copies that map reference when it is constructed and reads it while
 * building the dots.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.activate.CardBean;
import com.elvevex.cybclerk.bean.enquiry.CardInventoryBean;
import com.elvevex.cybclerk.utils.DensityUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Map;

/**
 * description:卡库存适配器
 */

public class CardInventoryAdapter extends BaseRecycleViewAdapter<CardInventoryBean> {

    /**
     * Maps a card id to a color int used to tint that card's dot. It may be null, in which case no
     * dot gets an image or a tint.
     */
    public Map<Integer,Integer> colorMap;

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_card_inventory;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    /**
     * Holders read this map only in their constructor, so a map set after holders exist reaches
     * only holders created later.
     */
    public void setColorMap(Map<Integer, Integer> colorMap) {
        this.colorMap = colorMap;
    }

    public static class ViewHolder extends BaseRecycleViewHolder<CardInventoryBean
            , CardInventoryAdapter> {

        @BindView(R.id.tv_provinces_name)
        TextView tvProvincesName;
        @BindView(R.id.tv_inventory_num)
        TextView tvInventoryNum;
        @BindView(R.id.flow_tag)
        TagFlowLayout flowTag;

        Map<Integer,Integer> colorMap;

        public ViewHolder(CardInventoryAdapter adapter, View itemView) {
            super(adapter, itemView);
            colorMap = adapter.colorMap;
        }

        @Override
        public void bindData(CardInventoryBean item, int position) {
            if (null == item) return;
            Context context = tvInventoryNum.getContext();
            tvProvincesName.setText(item.getName());
            // The count text comes from the application instance's resources rather than the row's
            // context, with the total count as the format argument.
            tvInventoryNum.setText(SysApplication.getInstance()
                    .getString(R.string.card_inventory_num
                            , item.getTotalCount()));
            // A new TagAdapter is set on each bind, so the flow layout builds its dots from this
            // item's card list.
            flowTag.setAdapter(new TagAdapter<CardBean>(item.getCardDetails()) {

                @Override
                public View getView(FlowLayout parent, int position
                        , CardBean text) {
                    ImageView imageView = new ImageView(context);
                    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Each dot is 8 dp square with a 4 dp left margin, converted to pixels by
                    // DensityUtils for the device.
                    layoutParams.width = DensityUtils.dpToPx(context, 8.0F);
                    layoutParams.height = DensityUtils.dpToPx(context, 8.0F);
                    layoutParams.leftMargin = DensityUtils.dpToPx(context, 4.0F);
                    imageView.setLayoutParams(layoutParams);
                    int color;
                    // A card whose id is missing from the map, or every card when the map is null,
                    // gets a sized ImageView with no image and no tint.
                    if (null != colorMap && colorMap.containsKey(text.getId())) {
                        color = colorMap.get(text.getId());
                        // Line state 0 replaces the mapped color with inventory_state_green on the
                        // normal icon. State 1 shows the warning icon in the mapped color, and any
                        // other state shows the normal icon in the mapped color. For example, a
                        // card mapped to red with state 0 is drawn green.
                        if (text.getLineState() == 0){
                            color = ContextCompat.getColor(context, R.color.inventory_state_green);
                            imageView.setImageResource(R.drawable.ic_inventory_state_normal);
                        }else if (text.getLineState() == 1){
                            imageView.setImageResource(R.drawable.ic_inventory_state_warn);
                        }else {
                            imageView.setImageResource(R.drawable.ic_inventory_state_normal);
                        }
                        imageView.setColorFilter(color);
                    }
                    return imageView;
                }
            });
            flowTag.setFocusable(false);
        }
    }

}
