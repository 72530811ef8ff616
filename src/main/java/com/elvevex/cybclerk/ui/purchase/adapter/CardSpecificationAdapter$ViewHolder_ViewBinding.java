/*
 * Binds CardSpecificationAdapter.ViewHolder to its row view. The constructor finds the car logo,
 * the explain icon, the price-range text and the nested RecyclerView and assigns them to the
 * holder's fields. unbind clears those fields again.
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

public class CardSpecificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CardSpecificationAdapter.ViewHolder target;

  @UiThread
  public CardSpecificationAdapter$ViewHolder_ViewBinding(CardSpecificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class throws, naming the
    // quoted field.
    target.ivCarLogo = Utils.findRequiredViewAsType(source, R.id.iv_car_logo, "field 'ivCarLogo'", ImageView.class);
    target.ivExplain = Utils.findRequiredViewAsType(source, R.id.iv_explain, "field 'ivExplain'", ImageView.class);
    target.tvPriceRange = Utils.findRequiredViewAsType(source, R.id.tv_price_range, "field 'tvPriceRange'", TextView.class);
    target.rvSpecification = Utils.findRequiredViewAsType(source, R.id.rv_specification, "field 'rvSpecification'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardSpecificationAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so calling unbind twice throws here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarLogo = null;
    target.ivExplain = null;
    target.tvPriceRange = null;
    target.rvSpecification = null;
  }
}
