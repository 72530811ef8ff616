/*
 * Binds the icon and title views of a SharePlatformAdapter row holder to its fields when
 * constructed, and sets both back to null on unbind.
 */
package com.elvevex.cybclerk.view.shareboard.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class SharePlatformAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SharePlatformAdapter.ViewHolder target;

  @UiThread
  public SharePlatformAdapter$ViewHolder_ViewBinding(SharePlatformAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is absent from the row or refers to a view of
    // another type.
    target.ivShareIcon = Utils.findRequiredViewAsType(source, R.id.iv_share_icon, "field 'ivShareIcon'", ImageView.class);
    target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePlatformAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShareIcon = null;
    target.tvShareTitle = null;
  }
}
