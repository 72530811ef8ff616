/*
 * Shows stock-out records as a list whose rows each hold a card number, a time and a nested list
 * of title/content lines. Each row holder creates its own TitleContentAdapter once, in its
 * constructor. bindData only swaps that adapter's data, so recycled rows reuse the inner list
 * instead of rebuilding it.
 */
package com.elvevex.cybclerk.ui.purchase.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.purchase.StockOutRecordBean;
import com.elvevex.cybclerk.bean.purchase.TitleContentBean;
import com.elvevex.cybclerk.view.HorizontalTextView;

import java.util.ArrayList;
import java.util.List;

public class StockOutRecordAdapter extends BaseRecycleViewAdapter<StockOutRecordBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_stock_out_record;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public class ViewHolder extends BaseRecycleViewHolder<StockOutRecordBean, StockOutRecordAdapter> {

        @BindView(R.id.htvCardNo)
        HorizontalTextView htvCardNo;

        @BindView(R.id.rlStockOutInfo)
        RecyclerView rlStockOutInfo;

        LinearLayoutManager layoutManager;
        TitleContentAdapter contentAdapter;

        /**
         * rlStockOutInfo must already be bound when super returns. The layout manager and inner
         * adapter are set up once per holder here and reused by every later bind.
         */
        public ViewHolder(StockOutRecordAdapter adapter, View itemView) {
            super(adapter, itemView);
            layoutManager = new LinearLayoutManager(itemView.getContext());
            rlStockOutInfo.setLayoutManager(layoutManager);
            contentAdapter = new TitleContentAdapter();
            rlStockOutInfo.setAdapter(contentAdapter);
        }

        @Override
        public void bindData(StockOutRecordBean data, int position) {
            // A null record returns at once, so the row keeps whatever it showed before.
            if (data == null) {
                return;
            }
            // 卡号
            htvCardNo.setTitleText(context.getString(R.string.stock_out_card_no, data.getCardNo()));
            // 出库时间
            htvCardNo.setText(data.getCreateTime());
            // 出库详情
            List<TitleContentBean> listData = data.getListData();
            // A null or empty list still resets the inner adapter to an empty list, so a recycled
            // row never keeps the previous record's lines.
            if (listData == null || listData.isEmpty()) {
                contentAdapter.setNewData(new ArrayList<>());
                return;
            }
            contentAdapter.setNewData(listData);
        }

    }

}
