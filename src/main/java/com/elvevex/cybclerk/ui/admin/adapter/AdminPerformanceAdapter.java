/*
 * Lists performance summaries, one item_performance row per bean. The adapter keeps a viewMode
 * value that every ViewHolder reads when it binds. Mode 1002 hides the clerk-count column and its
 * divider; any other value shows them. bindData then copies the bean's counts, amount and label
 * texts into the row and registers the title for click handling.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.admin.AdminPerformanceBean;

public class AdminPerformanceAdapter extends BaseRecycleViewAdapter<AdminPerformanceBean> {
    /**
     * Read by each ViewHolder through a cast of getAdapter(). It is private but reachable, because
     * ViewHolder is nested in this class. Its default of 0 leaves the clerk column visible.
     */
    private int viewMode;

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_performance;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<AdminPerformanceBean, AdminPerformanceAdapter> {

        @BindView(R.id.tv_date_unit)
        TextView tvDateUnit;
        @BindView(R.id.tv_performance_title)
        TextView tvPerformanceTitle;
        @BindView(R.id.tv_activate_num)
        TextView tvActivateNum;
        @BindView(R.id.ll_activate_num)
        LinearLayout llActivateNum;
        @BindView(R.id.tv_total_money)
        TextView tvTotalMoney;
        @BindView(R.id.ll_total_money)
        LinearLayout llTotalMoney;
        @BindView(R.id.tv_clerk_num)
        TextView tvClerkNum;
        @BindView(R.id.ll_clerk_num)
        LinearLayout llClerkNum;
        @BindView(R.id.tv_total_money_title)
        TextView tvTotalMoneyTitle;
        @BindView(R.id.tv_clerk_num_title)
        TextView tvClerkNumTitle;
        @BindView(R.id.tv_order_num_title)
        TextView tvOrderNumTitle;
        @BindView(R.id.viewLine2)
        View viewLine2;

        public ViewHolder(AdminPerformanceAdapter adapter, View view) {
            super(adapter, view);
        }

        @Override
        public void bindData(AdminPerformanceBean bean, int position) {
            if (bean == null) {
                return;
            }
            // mode 1002 hides the clerk count column
            if (((AdminPerformanceAdapter) getAdapter()).viewMode == 1002) {
                llClerkNum.setVisibility(View.GONE);
                viewLine2.setVisibility(View.GONE);
            } else {
                llClerkNum.setVisibility(View.VISIBLE);
                viewLine2.setVisibility(View.VISIBLE);
            }
            tvActivateNum.getContext();
            // tvDateUnit gets getText and tvPerformanceTitle gets getDateText.
            tvDateUnit.setText(bean.getText());
            tvPerformanceTitle.setText(bean.getDateText());
            tvActivateNum.setText(bean.getTotalDealCount());
            tvClerkNum.setText(bean.getTotalJobnumberCount());
            tvTotalMoney.setText(bean.getTotalAmount());
            tvTotalMoneyTitle.setText(bean.getTotalAmountText());
            tvClerkNumTitle.setText(bean.getTotalJobnumberText());
            tvOrderNumTitle.setText(bean.getTotalDealText());
            // Registers the title id with the base holder's child-click handling each time a row
            // is bound.
            addOnClickListener(R.id.tv_performance_title);
        }
    }

}
