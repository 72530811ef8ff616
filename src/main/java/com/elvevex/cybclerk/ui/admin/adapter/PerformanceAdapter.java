/*
 * Shows area performance rows, each with a date label and title, activated count, total amount,
 * clerk count and their column titles. A display mode set on the adapter through setDisplayMode is
 * read by every holder in convert; the value 1002 hides the clerk-count column and its divider,
 * and any other value shows them. The title view is registered for clicks so the adapter's
 * listener can handle taps on it.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.admin.AreaPerformanceBean;

public class PerformanceAdapter extends BaseRecycleViewAdapter<AreaPerformanceBean> {

    /**
     * Read by each ViewHolder during convert; it starts at 0, which shows the clerk column until
     * setDisplayMode changes it. Rows already on screen keep their visibility until they are bound
     * again.
     */
    private int displayMode;

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    /**
     * 设置展示模式（1002 时隐藏人数一栏）
     *
     * @param displayMode 展示模式
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_performance;
    }

    public static class ViewHolder extends BaseRecycleViewHolder<AreaPerformanceBean, PerformanceAdapter> {
        @BindView(R.id.tvDateUnit)
        TextView tvDateUnit;
        @BindView(R.id.tvPerformanceTitle)
        TextView tvPerformanceTitle;
        @BindView(R.id.tvActivateNum)
        TextView tvActivateNum;
        @BindView(R.id.llActivateNum)
        LinearLayout llActivateNum;
        @BindView(R.id.tvTotalMoney)
        TextView tvTotalMoney;
        @BindView(R.id.llTotalMoney)
        LinearLayout llTotalMoney;
        @BindView(R.id.tvClerkNum)
        TextView tvClerkNum;
        @BindView(R.id.llClerkNum)
        LinearLayout llClerkNum;
        @BindView(R.id.tvTotalMoneyTitle)
        TextView tvTotalMoneyTitle;
        @BindView(R.id.tvClerkNumTitle)
        TextView tvClerkNumTitle;
        @BindView(R.id.tvOrderNumTitle)
        TextView tvOrderNumTitle;
        @BindView(R.id.viewLine2)
        View viewLine2;

        public ViewHolder(PerformanceAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void convert(AreaPerformanceBean bean, int viewType) {
            // A null bean returns before the mode is applied, so that row's column visibility is
            // left unchanged.
            if (bean == null) return;
            // Both branches set visibility explicitly so a row bound again after a mode change
            // does not keep the other mode's state.
            if (getAdapter().displayMode == 1002) {
                llClerkNum.setVisibility(View.GONE);
                viewLine2.setVisibility(View.GONE);
            } else {
                llClerkNum.setVisibility(View.VISIBLE);
                viewLine2.setVisibility(View.VISIBLE);
            }
            Context context = tvActivateNum.getContext();
            tvDateUnit.setText(bean.getText());
            tvPerformanceTitle.setText(bean.getDateText());
            tvActivateNum.setText(bean.getTotalActivatedCount());
            tvClerkNum.setText(bean.getSysUserCount());
            tvTotalMoney.setText(bean.getTotalAmount());
            // The money column title is built from admin_amount_title with the bean's money title
            // and unit as its two arguments.
            String moneyUnitTitle = context.getString(R.string.admin_amount_title, bean.getMoneyTitle(), bean.getUnit());
            tvTotalMoneyTitle.setText(moneyUnitTitle);
            tvClerkNumTitle.setText(bean.getSysUserCountTitle());
            tvOrderNumTitle.setText(bean.getActivatedCountTitle());
            // 设置点击事件
            addOnClickListener(R.id.tvPerformanceTitle);
        }
    }

}
