/*
 * Wires PurchaseCustomSecondAdapter.CardNumViewHolder to the six views of its row: the minus and
 * plus buttons, the count text, their containing layout, the year text and the price text. unbind
 * releases all six and can run only once.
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

public class PurchaseCustomSecondAdapter$CardNumViewHolder_ViewBinding implements Unbinder {
  private PurchaseCustomSecondAdapter.CardNumViewHolder target;

  @UiThread
  public PurchaseCustomSecondAdapter$CardNumViewHolder_ViewBinding(
      PurchaseCustomSecondAdapter.CardNumViewHolder target, View source) {
    this.target = target;

    // Each view is required and must match the requested ImageButton, TextView or LinearLayout
    // class; otherwise this throws with the quoted field name.
    target.btnCardReduce = Utils.findRequiredViewAsType(source, R.id.btn_card_reduce, "field 'btnCardReduce'", ImageButton.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.btnCardAdd = Utils.findRequiredViewAsType(source, R.id.btn_card_add, "field 'btnCardAdd'", ImageButton.class);
    target.llNumLay = Utils.findRequiredViewAsType(source, R.id.ll_num_lay, "field 'llNumLay'", LinearLayout.class);
    target.tvRepairYear = Utils.findRequiredViewAsType(source, R.id.tv_repair_year, "field 'tvRepairYear'", TextView.class);
    target.tvCardPrice = Utils.findRequiredViewAsType(source, R.id.tv_card_price, "field 'tvCardPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseCustomSecondAdapter.CardNumViewHolder target = this.target;
    // After the first unbind target is null, so any later call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCardReduce = null;
    target.tvCardNum = null;
    target.btnCardAdd = null;
    target.llNumLay = null;
    target.tvRepairYear = null;
    target.tvCardPrice = null;
  }
}
