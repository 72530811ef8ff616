/*
 * Fills PurchaseFunctionAdapter.ViewHolder's fields from its row view: the operation logo, the
 * title text, the separator line and the SuperTextView tag. unbind later sets all four back to
 * null.
 */
package com.elvevex.cybclerk.ui.purchase.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.coorchice.library.SuperTextView;

public class PurchaseFunctionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PurchaseFunctionAdapter.ViewHolder target;

  @UiThread
  public PurchaseFunctionAdapter$ViewHolder_ViewBinding(PurchaseFunctionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivOperateLogo = Utils.findRequiredViewAsType(source, R.id.iv_operate_logo, "field 'ivOperateLogo'", ImageView.class);
    target.tvOperateTitle = Utils.findRequiredViewAsType(source, R.id.tv_operate_title, "field 'tvOperateTitle'", TextView.class);
    // viewLine is looked up as a TextView, so the layout's view_line must be a TextView or
    // subclass, or this throws.
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseFunctionAdapter.ViewHolder target = this.target;
    // target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOperateLogo = null;
    target.tvOperateTitle = null;
    target.viewLine = null;
    target.tvTag = null;
  }
}
