/*
 * Binds the views of one AdminDynamicAdapter row to its ViewHolder fields and later clears them,
 * through ButterKnife's Unbinder. The constructor finds each view by id under the row's root and
 * stores it on the holder. unbind drops those references and can run only once for each binding
 * object.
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

public class AdminDynamicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdminDynamicAdapter.ViewHolder target;

  @UiThread
  public AdminDynamicAdapter$ViewHolder_ViewBinding(AdminDynamicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type.
    // The quoted field name goes into that error message.
    target.tvMessageType = Utils.findRequiredViewAsType(source, R.id.tv_message_type, "field 'tvMessageType'", TextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tvMessageTime'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvClerkName = Utils.findRequiredViewAsType(source, R.id.tv_clerk_name, "field 'tvClerkName'", TextView.class);
    target.tvClerkAddress = Utils.findRequiredViewAsType(source, R.id.tv_clerk_address, "field 'tvClerkAddress'", TextView.class);
    target.tvMessageInfo = Utils.findRequiredViewAsType(source, R.id.tv_message_info, "field 'tvMessageInfo'", TextView.class);
    target.llParentLay = Utils.findRequiredViewAsType(source, R.id.ll_parent_lay, "field 'llParentLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminDynamicAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageType = null;
    target.tvMessageTime = null;
    target.tvCompany = null;
    target.tvClerkName = null;
    target.tvClerkAddress = null;
    target.tvMessageInfo = null;
    target.llParentLay = null;
  }
}
