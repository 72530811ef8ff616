/*
 * Wires the six views of one purchase-quantity row into a PurchaseNumAdapter.ViewHolder and later
 * detaches them. The constructor looks up each view by id under the given root and assigns it to
 * the matching holder field. unbind then clears the stored holder and every one of those fields,
 * so a second unbind throws.
 */
package com.elvevex.cybclerk.ui.purchase.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class PurchaseNumAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PurchaseNumAdapter.ViewHolder holder;

  @UiThread
  public PurchaseNumAdapter$ViewHolder_ViewBinding(PurchaseNumAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;
    // Each lookup fails with an exception naming the quoted field if the id is missing under
    // source or the view has another type, so the layout must contain all six views.
    holder.tvRepairYear = Utils.findRequiredViewAsType(source,
          R.id.tv_repair_year, "field 'tvRepairYear'", TextView.class);
    holder.btnCardReduce = Utils.findRequiredViewAsType(source,
          R.id.btn_card_reduce, "field 'btnCardReduce'", ImageButton.class);
    holder.tvCardNum = Utils.findRequiredViewAsType(source,
          R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    holder.btnCardAdd = Utils.findRequiredViewAsType(source,
          R.id.btn_card_add, "field 'btnCardAdd'", ImageButton.class);
    holder.llNumLay = Utils.findRequiredViewAsType(source,
          R.id.ll_num_lay, "field 'llNumLay'", LinearLayout.class);
    holder.tvCardPrice = Utils.findRequiredViewAsType(source,
          R.id.tv_card_price, "field 'tvCardPrice'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PurchaseNumAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.holder = null;
      holder.tvRepairYear = null;
      holder.btnCardReduce = null;
      holder.tvCardNum = null;
      holder.btnCardAdd = null;
      holder.llNumLay = null;
      holder.tvCardPrice = null;
    }
  }
}
