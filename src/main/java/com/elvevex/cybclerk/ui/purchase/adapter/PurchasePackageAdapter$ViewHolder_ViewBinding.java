/*
 * Connects the four views of one package row to a PurchasePackageAdapter.ViewHolder and releases
 * them again. The constructor resolves each id under source, stores the view in the holder's field
 * and keeps the holder. unbind nulls the same four fields, and a second unbind throws because the
 * holder reference is already gone.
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

public class PurchasePackageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PurchasePackageAdapter.ViewHolder holder;

  @UiThread
  public PurchasePackageAdapter$ViewHolder_ViewBinding(PurchasePackageAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;
    // A missing id or a view of another class makes the lookup fail at once, with the quoted field
    // name in the message.
    holder.ivPackageIcon = Utils.findRequiredViewAsType(source,
          R.id.iv_package_icon, "field 'ivPackageIcon'", ImageView.class);
    holder.ivNext = Utils.findRequiredViewAsType(source,
          R.id.iv_next, "field 'ivNext'", ImageView.class);
    holder.tvPackageTitle = Utils.findRequiredViewAsType(source,
          R.id.tv_package_title, "field 'tvPackageTitle'", TextView.class);
    holder.tvPackageIntro = Utils.findRequiredViewAsType(source,
          R.id.tv_package_intro, "field 'tvPackageIntro'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PurchasePackageAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.holder = null;
      holder.ivPackageIcon = null;
      holder.ivNext = null;
      holder.tvPackageTitle = null;
      holder.tvPackageIntro = null;
    }
  }
}
