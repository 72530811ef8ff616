/*
 * ButterKnife binder for CarSeriesAdapter.ViewHolder: the constructor fetches the series-name
 * TextView from the row by id and sets it on the holder, and unbind clears it.
 */
package com.elvevex.cybclerk.ui.enquiry.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class CarSeriesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarSeriesAdapter.ViewHolder target;

  @UiThread
  public CarSeriesAdapter$ViewHolder_ViewBinding(CarSeriesAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row lacks this id or the view there is not a TextView.
    target.tvCardSeries = Utils.findRequiredViewAsType(source, R.id.tv_card_series, "field 'tvCardSeries'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSeriesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardSeries = null;
  }
}
