/*
 * ButterKnife binder for CarBrandAdapter.TitleViewHolder: the constructor stores the holder and
 * fills its title TextView from the item view, and unbind later releases that view.
 */
package com.elvevex.cybclerk.ui.enquiry.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class CarBrandAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private CarBrandAdapter.TitleViewHolder target;

  @UiThread
  public CarBrandAdapter$TitleViewHolder_ViewBinding(CarBrandAdapter.TitleViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view there is not a TextView; the
    // quoted name goes into that error.
    target.tvCardBrandTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_brand_title, "field 'tvCardBrandTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBrandAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardBrandTitle = null;
  }
}
