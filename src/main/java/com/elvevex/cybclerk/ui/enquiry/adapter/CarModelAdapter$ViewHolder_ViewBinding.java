/*
 * ButterKnife binder for CarModelAdapter.ViewHolder: the constructor looks up the model-name
 * TextView in the row and assigns it to the holder, and unbind nulls it again.
 */
package com.elvevex.cybclerk.ui.enquiry.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class CarModelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarModelAdapter.ViewHolder target;

  @UiThread
  public CarModelAdapter$ViewHolder_ViewBinding(CarModelAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCardModel = Utils.findRequiredViewAsType(source, R.id.tv_card_model, "field 'tvCardModel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarModelAdapter.ViewHolder target = this.target;
    // Fails on a second call, since the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardModel = null;
  }
}
