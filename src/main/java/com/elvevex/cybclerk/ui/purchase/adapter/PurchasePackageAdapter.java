/*
 * Lists purchasable packages from PurchasePackageBean items, one item_purchase_package row per
 * bean. bindData loads the bean's icon into the image view through the holder's viewHelper. It
 * then fills the title and an introduction parsed from HTML, so tags in the content string show as
 * styling rather than text.
 */
package com.elvevex.cybclerk.ui.purchase.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.purchase.PurchasePackageBean;

/**
 * 购卡选择类型
 */
public class PurchasePackageAdapter extends BaseRecycleViewAdapter<PurchasePackageBean> {

  @Override
  public int getItemLayoutId(int viewType) {
    return R.layout.item_purchase_package;
  }

  @Override
  public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
    return new ViewHolder(this, view);
  }

  /**
   * Unlike the other holders in this package, this is an inner class. Each instance keeps a
   * reference to the enclosing adapter and can only be created through an adapter instance, as
   * createViewHolder does.
   */
  public class ViewHolder extends BaseRecycleViewHolder<PurchasePackageBean, PurchasePackageAdapter> {

    @BindView(R.id.iv_package_icon) ImageView ivPackageIcon;
    @BindView(R.id.iv_next) ImageView ivNext;
    @BindView(R.id.tv_package_title) TextView tvPackageTitle;
    @BindView(R.id.tv_package_intro) TextView tvPackageIntro;

    public ViewHolder(PurchasePackageAdapter adapter, View itemView) {
      super(adapter, itemView);
    }

    @Override
    public void bindData(PurchasePackageBean data, int layoutPosition) {
      // A null bean leaves the recycled row showing the previous bean's icon and texts.
      if (data == null) {
        return;
      }
      viewHelper.loadImage(data.getPackageIcon(), ivPackageIcon, 0);

      tvPackageTitle.setText(data.getPackageName());
      tvPackageIntro.setText(Html.fromHtml(data.getContentStr()));
    }
  }
}
