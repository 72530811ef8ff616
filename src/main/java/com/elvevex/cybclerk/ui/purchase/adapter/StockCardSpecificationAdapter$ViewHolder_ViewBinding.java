/*
 * Links the three text views of one card-specification row to a
 * StockCardSpecificationAdapter.ViewHolder and unlinks them on unbind. The constructor stores the
 * holder and looks up each id under source. unbind reads that stored holder, clears it and nulls
 * the three fields, so a second unbind finds null and throws IllegalStateException.
 */
package com.elvevex.cybclerk.ui.purchase.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class StockCardSpecificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockCardSpecificationAdapter.ViewHolder holder;

  @UiThread
  public StockCardSpecificationAdapter$ViewHolder_ViewBinding(
      StockCardSpecificationAdapter.ViewHolder holder, View source) {
    this.holder = holder;
    // A missing or wrongly typed view fails here, and the error names the field.
    holder.tvRepairYear = Utils.findRequiredViewAsType(source,
          R.id.tv_repair_year, "field 'tvRepairYear'", TextView.class);
    holder.tvCardNum = Utils.findRequiredViewAsType(source,
          R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    holder.tvCardPrice = Utils.findRequiredViewAsType(source,
          R.id.tv_card_price, "field 'tvCardPrice'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    StockCardSpecificationAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.holder = null;
      holder.tvRepairYear = null;
      holder.tvCardNum = null;
      holder.tvCardPrice = null;
    }
  }
}
