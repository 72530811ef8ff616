/*
 * Attaches and detaches the two views of a StockOutRecordAdapter row holder. The constructor looks
 * each view up by id in the row view and stores it in the holder, and unbind clears them again.
 * The binding can be undone only once.
 */
package com.elvevex.cybclerk.ui.purchase.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.view.HorizontalTextView;

public class StockOutRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockOutRecordAdapter.ViewHolder target;

  @UiThread
  public StockOutRecordAdapter$ViewHolder_ViewBinding(StockOutRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view has another type,
    // and the quoted field name goes into that error message.
    target.htvCardNo = Utils.findRequiredViewAsType(source, R.id.htvCardNo, "field 'htvCardNo'", HorizontalTextView.class);
    target.rlStockOutInfo = Utils.findRequiredViewAsType(source, R.id.rlStockOutInfo, "field 'rlStockOutInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockOutRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the holder fields makes a second unbind hit the check above and
    // throw.
    this.target = null;

    target.htvCardNo = null;
    target.rlStockOutInfo = null;
  }
}
