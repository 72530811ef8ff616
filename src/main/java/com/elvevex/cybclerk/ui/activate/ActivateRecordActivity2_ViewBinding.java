/*
 * Binds the filter drop-down and the load layout of ActivateRecordActivity2 to its fields on top
 * of the base list bindings, and unbind clears them again. findRequiredViewAsType throws when the
 * id is missing from the layout or the view has another type.
 */
package com.elvevex.cybclerk.ui.activate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.baiiu.filter.DropDownMenu;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity_ViewBinding;

public class ActivateRecordActivity2_ViewBinding extends BaseRecycleViewActivity_ViewBinding {
  private ActivateRecordActivity2 target;

  @UiThread
  public ActivateRecordActivity2_ViewBinding(ActivateRecordActivity2 target, View source) {
    super(target, source);

    this.target = target;

    target.ddmFilter = Utils.findRequiredViewAsType(source, R.id.ddm_filter, "field 'ddmFilter'", DropDownMenu.class);
    target.flLoadLay = Utils.findRequiredViewAsType(source, R.id.fl_load_lay, "field 'flLoadLay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ActivateRecordActivity2 target = this.target;
    // Bindings can be cleared only once; a second unbind throws before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ddmFilter = null;
    target.flLoadLay = null;

    // Runs after this class's fields are cleared, so the base class then clears its own bindings.
    super.unbind();
  }
}
