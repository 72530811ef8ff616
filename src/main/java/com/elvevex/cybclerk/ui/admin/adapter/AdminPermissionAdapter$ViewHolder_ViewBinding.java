/*
 * Binds the logo, title and divider views of one AdminPermissionAdapter row to the holder, and
 * clears them on unbind, through ButterKnife's Unbinder. Unbinding is allowed once per binding
 * object.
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

public class AdminPermissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdminPermissionAdapter.ViewHolder target;

  @UiThread
  public AdminPermissionAdapter$ViewHolder_ViewBinding(AdminPermissionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPermissionLogo = Utils.findRequiredViewAsType(source, R.id.iv_permission_logo, "field 'ivPermissionLogo'", ImageView.class);
    target.tvPermissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_permission_title, "field 'tvPermissionTitle'", TextView.class);
    // viewLine is fetched as a plain View. The holder only changes its visibility.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminPermissionAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPermissionLogo = null;
    target.tvPermissionTitle = null;
    target.viewLine = null;
  }
}
