/*
 * Binds the five views of one AdminMessageAdapter row to its ViewHolder fields, and unbind clears
 * them again, through ButterKnife's Unbinder. The holder's fields are only usable between these
 * two calls.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class AdminMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdminMessageAdapter.ViewHolder target;

  @UiThread
  public AdminMessageAdapter$ViewHolder_ViewBinding(AdminMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the row layout or the view is not of the requested type.
    // The quoted field name is used in the message.
    target.tvMessageType = Utils.findRequiredViewAsType(source, R.id.tv_message_type, "field 'tvMessageType'", TextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tvMessageTime'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvMessageInfo = Utils.findRequiredViewAsType(source, R.id.tv_message_info, "field 'tvMessageInfo'", TextView.class);
    target.llParentLay = Utils.findRequiredViewAsType(source, R.id.ll_parent_lay, "field 'llParentLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminMessageAdapter.ViewHolder target = this.target;
    // unbind works once; a repeat call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageType = null;
    target.tvMessageTime = null;
    target.tvCompany = null;
    target.tvMessageInfo = null;
    target.llParentLay = null;
  }
}
