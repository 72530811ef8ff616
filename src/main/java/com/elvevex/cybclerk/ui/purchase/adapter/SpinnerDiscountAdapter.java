/*
 * Lists PurchaseDiscountBean offers in item_spinner_discount rows. Each row shows the job number
 * and the remark joined by one space. The discount badge takes the bean's own color string, or
 * #E33B3B when none is given, and is hidden when the discount text is empty.
 */
package com.elvevex.cybclerk.ui.purchase.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.purchase.PurchaseDiscountBean;
import com.coorchice.library.SuperTextView;

/**
 * 优惠信息
 */
public class SpinnerDiscountAdapter extends BaseRecycleViewAdapter<PurchaseDiscountBean> {

  @Override
  public int getItemLayoutId(int viewType) {
    return R.layout.item_spinner_discount;
  }

  @Override
  public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
    return new ViewHolder(this, view);
  }

  public static class ViewHolder extends BaseRecycleViewHolder<PurchaseDiscountBean, SpinnerDiscountAdapter> {

    @BindView(R.id.tv_discount) SuperTextView tvDiscount;
    @BindView(R.id.tv_job_number) TextView tvJobNumber;

    public ViewHolder(SpinnerDiscountAdapter adapter, View itemView) {
      super(adapter, itemView);
    }

    @Override
    public void bindData(PurchaseDiscountBean data, int layoutPosition) {
      if (data == null) {
        return;
      }

      // String concatenation prints null as "null", so a bean with job number A12 and no remark
      // shows "A12 null".
      tvJobNumber.setText(data.getJobNumber() + " " + data.getRemark());

      tvDiscount.setText(data.getDiscount());
      // A non-empty color must be a string Color.parseColor accepts, such as "#FF9800", or binding
      // throws IllegalArgumentException.
      tvDiscount.F(Color.parseColor(TextUtils.isEmpty(data.getDiscountColor()) ? "#E33B3B"
            : data.getDiscountColor()));

      tvDiscount.setVisibility(TextUtils.isEmpty(data.getDiscount()) ? View.GONE : View.VISIBLE);
    }
  }
}
