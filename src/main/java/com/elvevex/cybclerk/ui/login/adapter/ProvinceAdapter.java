/*
 * Shows a list of ProvinceBean rows with one name per row, built on the shared recycler base
 * adapter. getItemLayoutId names the row layout, createViewHolder wraps a row view in a ViewHolder
 * whose tvName is bound by the generated binding, and bindData writes the item's name into it.
 */
package com.elvevex.cybclerk.ui.login.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.login.ProvinceBean;

public class ProvinceAdapter extends BaseRecycleViewAdapter<ProvinceBean> {

  @Override
  public int getItemLayoutId(int viewType) {
    return R.layout.item_province;
  }

  @Override
  public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
    return new ViewHolder(this, view);
  }

  public static class ViewHolder extends BaseRecycleViewHolder<ProvinceBean, ProvinceAdapter> {
    @BindView(R.id.tv_name) TextView tvName;

    public ViewHolder(ProvinceAdapter adapter, View itemView) {
      super(adapter, itemView);
    }

    @Override public void bindData(ProvinceBean data, int position) {
      // A null item returns without touching tvName, so whatever text the view already shows
      // stays.
      if (data == null) return;
      tvName.setText(data.getName());
    }
  }
}
