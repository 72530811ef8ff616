/*
 * Generated view binding for a permission row. The constructor finds the logo image view and the
 * title text view by id, checks their types and writes them into the holder; unbind nulls both
 * fields so the holder no longer references the row's views.
 */
package com.elvevex.cybclerk.ui.agent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class AgentPermissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgentPermissionAdapter.ViewHolder target;

  @UiThread
  public AgentPermissionAdapter$ViewHolder_ViewBinding(
      AgentPermissionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPermissionLogo = Utils.findRequiredViewAsType(source, R.id.iv_permission_logo, "field 'ivPermissionLogo'", ImageView.class);
    target.tvPermissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_permission_title, "field 'tvPermissionTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentPermissionAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPermissionLogo = null;
    target.tvPermissionTitle = null;
  }
}
