/*
 * Binds the car cover image and price-range text of
 * PurchaseCustomSecondAdapter.CarPriceRangeViewHolder from its row view. unbind clears those two
 * fields so the holder no longer points at the views.
 */
package com.elvevex.cybclerk.ui.purchase.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class PurchaseCustomSecondAdapter$CarPriceRangeViewHolder_ViewBinding implements Unbinder {
  private PurchaseCustomSecondAdapter.CarPriceRangeViewHolder target;

  @UiThread
  public PurchaseCustomSecondAdapter$CarPriceRangeViewHolder_ViewBinding(
      PurchaseCustomSecondAdapter.CarPriceRangeViewHolder target, View source) {
    this.target = target;

    // Both views are required, and a missing id or a view of the wrong type throws an error that
    // names the field.
    target.ivCarCover = Utils.findRequiredViewAsType(source, R.id.iv_car_cover, "field 'ivCarCover'", ImageView.class);
    target.tvCarPriceRange = Utils.findRequiredViewAsType(source, R.id.tv_car_price_range, "field 'tvCarPriceRange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseCustomSecondAdapter.CarPriceRangeViewHolder target = this.target;
    // Clearing target first makes any second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarCover = null;
    target.tvCarPriceRange = null;
  }
}
