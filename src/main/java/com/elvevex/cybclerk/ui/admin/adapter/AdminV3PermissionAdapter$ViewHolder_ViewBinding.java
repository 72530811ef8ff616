/*
 * Binds the logo, title and divider views of one AdminV3PermissionAdapter row to its holder, and
 * unbind clears them again, through ButterKnife's Unbinder. Unbinding can happen only once per
 * binding object.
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

public class AdminV3PermissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdminV3PermissionAdapter.ViewHolder target;

  @UiThread
  public AdminV3PermissionAdapter$ViewHolder_ViewBinding(AdminV3PermissionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPermissionLogo = Utils.findRequiredViewAsType(source, R.id.iv_permission_logo, "field 'ivPermissionLogo'", ImageView.class);
    target.tvPermissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_permission_title, "field 'tvPermissionTitle'", TextView.class);
    // Looked up without a type check because only its visibility is used. A missing id still
    // throws.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminV3PermissionAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPermissionLogo = null;
    target.tvPermissionTitle = null;
    target.viewLine = null;
  }
}
