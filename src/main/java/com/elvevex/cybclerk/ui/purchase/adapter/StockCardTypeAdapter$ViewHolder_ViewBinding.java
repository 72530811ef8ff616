/*
 * Fills the four view fields of a StockCardTypeAdapter.ViewHolder, among them the nested
 * specification RecyclerView, from the row's root view, and empties them again on unbind. The
 * holder is kept between the two calls. unbind clears it first, so calling unbind again throws
 * IllegalStateException.
 */
package com.elvevex.cybclerk.ui.purchase.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class StockCardTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockCardTypeAdapter.ViewHolder holder;

  @UiThread
  public StockCardTypeAdapter$ViewHolder_ViewBinding(StockCardTypeAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;
    holder.ivCardCover = Utils.findRequiredViewAsType(source,
          R.id.iv_card_cover, "field 'ivCardCover'", ImageView.class);
    holder.tvCardType = Utils.findRequiredViewAsType(source,
          R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    // The holder's constructor configures rvSpecification right after its super call, so this
    // lookup must have run by then. A missing or mistyped view fails with the field name.
    holder.rvSpecification = Utils.findRequiredViewAsType(source,
          R.id.rv_specification, "field 'rvSpecification'", RecyclerView.class);
    holder.tvSubtotal = Utils.findRequiredViewAsType(source,
          R.id.tv_subtotal, "field 'tvSubtotal'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    StockCardTypeAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.holder = null;
      holder.ivCardCover = null;
      holder.tvCardType = null;
      holder.rvSpecification = null;
      holder.tvSubtotal = null;
    }
  }
}
