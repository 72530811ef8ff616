/*
 * Binds ApplyCardRecordActivity's drop-down filter for Butter Knife. The constructor looks up
 * ddm_data_filter as a required DropDownMenu, and unbind clears the field before handing over to
 * the base binding.
 */
package com.elvevex.cybclerk.ui.admin;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.baiiu.filter.DropDownMenu;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity_ViewBinding;

public class ApplyCardRecordActivity_ViewBinding extends BaseRecycleViewActivity_ViewBinding {
  private ApplyCardRecordActivity activity;

  @UiThread
  public ApplyCardRecordActivity_ViewBinding(ApplyCardRecordActivity target, View source) {
    super(target, source);

    this.activity = target;

    target.ddmFilter = Utils.findRequiredViewAsType(source, R.id.ddm_data_filter, "field 'ddmFilter'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    ApplyCardRecordActivity target = this.activity;
    // A second unbind throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.ddmFilter = null;

    super.unbind();
  }
}
