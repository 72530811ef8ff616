/*
 * Attaches an ApplyCardHomeOperateAdapter.ViewHolder to the logo, title and divider views of its
 * row, and releases them again. The constructor fills the three holder fields, and unbind clears
 * them and may run only once.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class ApplyCardHomeOperateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplyCardHomeOperateAdapter.ViewHolder holder;

  @UiThread
  public ApplyCardHomeOperateAdapter$ViewHolder_ViewBinding(ApplyCardHomeOperateAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.ivOperateLogo = Utils.findRequiredViewAsType(source, R.id.iv_operate_logo, "field 'ivOperateLogo'", ImageView.class);
    holder.tvOperateTitle = Utils.findRequiredViewAsType(source, R.id.tv_operate_title, "field 'tvOperateTitle'", TextView.class);
    // The divider is looked up as a TextView, so the view with id view_line must be a TextView or
    // this lookup throws IllegalStateException.
    holder.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyCardHomeOperateAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivOperateLogo = null;
    holder.tvOperateTitle = null;
    holder.viewLine = null;
  }
}
