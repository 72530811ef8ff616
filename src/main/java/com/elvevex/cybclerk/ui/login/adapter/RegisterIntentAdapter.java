/*
 * Lists the registration intent choices and shows each RegisterIntentBean's text in a single
 * tv_operate view per row. getItemLayoutId supplies the row layout, createViewHolder builds a
 * holder around each row view, and bindData writes the item's text into it.
 */
package com.elvevex.cybclerk.ui.login.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.login.RegisterIntentBean;

/**
 * @Description 注册意向
 */
public class RegisterIntentAdapter extends BaseRecycleViewAdapter<RegisterIntentBean> {

  @Override public int getItemLayoutId(int viewType) {
    return R.layout.item_operate;
  }

  @Override
  public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
    return new ViewHolder(this, view);
  }

  public static class ViewHolder extends BaseRecycleViewHolder<RegisterIntentBean, RegisterIntentAdapter>{

    @BindView(R.id.tv_operate) TextView tvOperate;

    public ViewHolder(RegisterIntentAdapter adapter, View itemView) {
      super(adapter, itemView);
    }

    @Override public void bindData(RegisterIntentBean data, int position) {
      // Null items are skipped, which leaves the view's existing text unchanged.
      if (data == null) return;
      tvOperate.setText(data.getText());
    }
  }
}
