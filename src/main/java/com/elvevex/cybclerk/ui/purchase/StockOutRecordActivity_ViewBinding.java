/*
 * Extends the base list binding. super binds the shared list views, and then this class binds
 * ddmFilter and flLoadLay. unbind clears these two fields first and then calls the base unbind.
 */
package com.elvevex.cybclerk.ui.purchase;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.baiiu.filter.DropDownMenu;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity_ViewBinding;

public class StockOutRecordActivity_ViewBinding extends BaseRecycleViewActivity_ViewBinding {
  private StockOutRecordActivity target;

  @UiThread
  public StockOutRecordActivity_ViewBinding(StockOutRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ddmFilter = Utils.findRequiredViewAsType(source, R.id.ddm_filter, "field 'ddmFilter'", DropDownMenu.class);
    target.flLoadLay = Utils.findRequiredViewAsType(source, R.id.fl_load_lay, "field 'flLoadLay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StockOutRecordActivity target = this.target;
    // A second unbind throws here, before either this class or the base clears anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ddmFilter = null;
    target.flLoadLay = null;

    // The base bindings are released last, after this class's own fields are nulled.
    super.unbind();
  }
}
