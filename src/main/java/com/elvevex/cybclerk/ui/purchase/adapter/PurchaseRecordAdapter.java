/*
 * Lists purchase orders from PurchaseRecordBean items, each row showing a status badge, order
 * number, creation time and a nested list of title/content lines. Each ViewHolder builds its own
 * LinearLayoutManager and TitleContentAdapter once and reuses them, so a rebind only swaps the
 * nested data. The badge color is the bean's color string with #46B749 replaced by the theme's
 * colorAccent, or #E33B3B when no color is given.
 */
package com.elvevex.cybclerk.ui.purchase.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.purchase.PurchaseRecordBean;
import com.elvevex.cybclerk.bean.purchase.TitleContentBean;

import java.util.ArrayList;
import java.util.List;

public class PurchaseRecordAdapter extends BaseRecycleViewAdapter<PurchaseRecordBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_purchase_record;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<PurchaseRecordBean, PurchaseRecordAdapter> {
        @BindView(R.id.tv_purchase_status)
        TextView tvPurchaseStatus;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.rv_purchase_info)
        RecyclerView rvPurchaseInfo;
        @BindView(R.id.tv_purchase_time)
        TextView tvPurchaseTime;
        @BindView(R.id.tv_see_detail)
        TextView tvSeeDetail;

        TitleContentAdapter titleContentAdapter;
        LinearLayoutManager layoutManager;

        public ViewHolder(PurchaseRecordAdapter adapter, View itemView) {
            super(adapter, itemView);

            // rvPurchaseInfo must already be bound when super returns, since it is configured
            // right away.
            layoutManager = new LinearLayoutManager(itemView.getContext());
            rvPurchaseInfo.setLayoutManager(layoutManager);

            titleContentAdapter = new TitleContentAdapter();
            rvPurchaseInfo.setAdapter(titleContentAdapter);
        }

        @Override
        public void bindData(PurchaseRecordBean data, int layoutPosition) {
            if (data == null) {
                return;
            }

            tvPurchaseStatus.setText(data.getStateStr());

            /*透过主题获取颜色，加载的是哪个主题，就是哪个值*/
            TypedValue primaryTv = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.colorAccent, primaryTv, true);
            // Masking keeps only the RGB bits and %06X pads to six hex digits, so an accent of
            // 0xFF3F51B5 becomes "#3F51B5".
            String primary = String.format("#%06X", 0xffffff & primaryTv.data);

            String stateColor = data.getStateColor();
            if (!TextUtils.isEmpty(stateColor)) {
                // Only an exact, case-sensitive "#46B749" is swapped: it becomes the accent
                // string, while "#46b749" or "#FF9800" pass through unchanged.
                stateColor = stateColor.replace("#46B749", primary);
            }

            GradientDrawable gradient = (GradientDrawable) tvPurchaseStatus.getBackground();
            // mutate gives this row its own drawable state, so setting the color does not recolor
            // other rows that share the background. The empty check reads the raw bean color, so
            // null or empty falls back to #E33B3B. Any other string must parse with
            // Color.parseColor, or binding throws.
            if (gradient != null) {
                ((GradientDrawable) gradient.mutate()).setColor(Color.parseColor(TextUtils.isEmpty(data.getStateColor()) ? "#E33B3B" : stateColor));
            }

            // An empty status hides the badge after its text and color have already been set.
            tvPurchaseStatus.setVisibility(TextUtils.isEmpty(data.getStateStr()) ? View.GONE : View.VISIBLE);
            tvOrderNo.setText(context.getString(R.string.purchase_order_no, data.getPurchaseNo()));
            tvPurchaseTime.setText(data.getCreateTime());

            List<TitleContentBean> sortList = data.getSortList();
            // The nested adapter's data is always replaced. A null or empty list clears the
            // items it already holds.
            if (sortList != null && !sortList.isEmpty()) {
                titleContentAdapter.setNewData(sortList);
            } else {
                titleContentAdapter.setNewData(new ArrayList<TitleContentBean>());
            }

            addOnClickListener(R.id.tv_see_detail);
        }
    }

}
