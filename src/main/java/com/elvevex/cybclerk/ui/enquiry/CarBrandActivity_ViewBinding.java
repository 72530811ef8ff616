/*
 * Binds the two side-bar views of CarBrandActivity after the base class has bound its own views.
 * unbind clears these fields before handing on to the base unbind. A second unbind call throws
 * IllegalStateException instead of clearing anything twice.
 */
package com.elvevex.cybclerk.ui.enquiry;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity_ViewBinding;

public class CarBrandActivity_ViewBinding extends BaseRecycleViewActivity_ViewBinding {
  private CarBrandActivity target;

  @UiThread
  public CarBrandActivity_ViewBinding(CarBrandActivity target, View source) {
    super(target, source);

    this.target = target;

    target.qstvLetterHint = Utils.findRequiredViewAsType(source, R.id.qstv_letter_hint, "field 'qstvLetterHint'", QuickSideBarTipsView.class);
    target.qsvQuickLetter = Utils.findRequiredViewAsType(source, R.id.qsv_quick_letter, "field 'qsvQuickLetter'", QuickSideBarView.class);
  }

  @Override
  public void unbind() {
    CarBrandActivity target = this.target;
    // The null target marks bindings that were already cleared, so a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qstvLetterHint = null;
    target.qsvQuickLetter = null;

    super.unbind();
  }
}
