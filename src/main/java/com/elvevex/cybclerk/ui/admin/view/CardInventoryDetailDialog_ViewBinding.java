/*
 * A ButterKnife binding class for CardInventoryDetailDialog. The constructor looks up five views
 * by id inside the source view and assigns them to the dialog's package-visible fields. unbind
 * drops the reference to the dialog and clears those same fields to null.
 */
package com.elvevex.cybclerk.ui.admin.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elvevex.cybclerk.R;

public class CardInventoryDetailDialog_ViewBinding implements Unbinder {
  private CardInventoryDetailDialog target;

  @UiThread
  public CardInventoryDetailDialog_ViewBinding(CardInventoryDetailDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_section_title, "field 'tvTitle'", TextView.class);
    target.tvInventoryNum = Utils.findRequiredViewAsType(source, R.id.tv_dialog_inventory_num, "field 'tvInventoryNum'", TextView.class);
    target.rvInventoryDetail = Utils.findRequiredViewAsType(source, R.id.rv_inventory_detail, "field 'rvInventoryDetail'", RecyclerView.class);
    target.tvDeliverRecord = Utils.findRequiredViewAsType(source, R.id.tv_deliver_record, "field 'tvDeliverRecord'", TextView.class);
    target.tvSeeSubordinate = Utils.findRequiredViewAsType(source, R.id.tv_see_subordinate, "field 'tvSeeSubordinate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardInventoryDetailDialog target = this.target;
    // A second unbind finds the target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog's null-guarded setters turn into no-ops, and the unguarded visibility
    // setters would throw.
    target.tvTitle = null;
    target.tvInventoryNum = null;
    target.rvInventoryDetail = null;
    target.tvDeliverRecord = null;
    target.tvSeeSubordinate = null;
  }
}
