/*
 * Attaches the discount badge, a SuperTextView, and the job-number text of one discount row to a
 * SpinnerDiscountAdapter.ViewHolder, then detaches them on unbind. Each lookup fails with an
 * exception quoting the field if its id is absent or of another type. Calling unbind twice throws
 * because the holder is already cleared.
 */
package com.elvevex.cybclerk.ui.purchase.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.coorchice.library.SuperTextView;

public class SpinnerDiscountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpinnerDiscountAdapter.ViewHolder holder;

  @UiThread
  public SpinnerDiscountAdapter$ViewHolder_ViewBinding(SpinnerDiscountAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;
    holder.tvDiscount = Utils.findRequiredViewAsType(source,
          R.id.tv_discount, "field 'tvDiscount'", SuperTextView.class);
    holder.tvJobNumber = Utils.findRequiredViewAsType(source,
          R.id.tv_job_number, "field 'tvJobNumber'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SpinnerDiscountAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.holder = null;
      holder.tvDiscount = null;
      holder.tvJobNumber = null;
    }
  }
}
