package com.elvevex.cybclerk.ui.admin.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Copies the dialog's views out of the inflated layout. Each lookup fails if the id is missing or
 * the view has a different type.
 */
public class CardInventoryDetailDialog_ViewBinding implements Unbinder {
  private CardInventoryDetailDialog target;

  @UiThread
  public CardInventoryDetailDialog_ViewBinding(CardInventoryDetailDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, 2131363110, "field 'tvTitle'", TextView.class);
    target.tvInventoryNum = Utils.findRequiredViewAsType(source, 2131362988, "field 'tvInventoryNum'", TextView.class);
    target.rvInventoryDetail = Utils.findRequiredViewAsType(source, 2131362659, "field 'rvInventoryDetail'", RecyclerView.class);
    target.tvDeliverRecord = Utils.findRequiredViewAsType(source, 2131362935, "field 'tvDeliverRecord'", TextView.class);
    target.tvSeeSubordinate = Utils.findRequiredViewAsType(source, 2131363081, "field 'tvSeeSubordinate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardInventoryDetailDialog target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the null-checking setters become no-ops, while the two visibility setters would
    // throw.
    target.tvTitle = null;
    target.tvInventoryNum = null;
    target.rvInventoryDetail = null;
    target.tvDeliverRecord = null;
    target.tvSeeSubordinate = null;
  }
}
