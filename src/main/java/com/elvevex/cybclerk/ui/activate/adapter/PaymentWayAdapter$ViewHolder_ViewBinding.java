/*
 * Attaches the ivNext image, title and explanation views of one payment-way row to
 * PaymentWayAdapter.ViewHolder, and clears them in unbind. Each lookup fails with an exception
 * naming the field if its id is missing or has another widget type. unbind throws
 * IllegalStateException if it is called again after the target was cleared.
 */
package com.elvevex.cybclerk.ui.activate.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class PaymentWayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentWayAdapter.ViewHolder target;

  @UiThread
  public PaymentWayAdapter$ViewHolder_ViewBinding(PaymentWayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivNext = Utils.findRequiredViewAsType(source, R.id.ivNext, "field 'ivNext'", ImageView.class);
    target.tvPaymentTitle = Utils.findRequiredViewAsType(source, R.id.tvPaymentTitle, "field 'tvPaymentTitle'", TextView.class);
    target.tvPaymentIntro = Utils.findRequiredViewAsType(source, R.id.tvPaymentIntro, "field 'tvPaymentIntro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentWayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNext = null;
    target.tvPaymentTitle = null;
    target.tvPaymentIntro = null;
  }
}
