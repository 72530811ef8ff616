/*
 * Binds the icon, title and quota views of one activation-way row into
 * ActivateWayAdapter.ViewHolder, and clears them again in unbind. Each lookup requires its id to
 * exist under the source view with the requested type; otherwise construction fails with an
 * exception naming the field. unbind may run only once, and a second call throws
 * IllegalStateException.
 */
package com.elvevex.cybclerk.ui.activate.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class ActivateWayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivateWayAdapter.ViewHolder target;

  @UiThread
  public ActivateWayAdapter$ViewHolder_ViewBinding(ActivateWayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivActivateWayIcon = Utils.findRequiredViewAsType(source, R.id.ivActivateWayIcon, "field 'ivActivateWayIcon'", ImageView.class);
    target.tvActivateWayTitle = Utils.findRequiredViewAsType(source, R.id.tvActivateWayTitle, "field 'tvActivateWayTitle'", TextView.class);
    target.tvActivateWayQuota = Utils.findRequiredViewAsType(source, R.id.tvActivateWayQuota, "field 'tvActivateWayQuota'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivateWayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActivateWayIcon = null;
    target.tvActivateWayTitle = null;
    target.tvActivateWayQuota = null;
  }
}
