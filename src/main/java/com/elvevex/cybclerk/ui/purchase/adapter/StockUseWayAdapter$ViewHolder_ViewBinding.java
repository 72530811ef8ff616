/*
 * Attaches and detaches the five views of a StockUseWayAdapter row holder: two images, a status
 * badge, a title and an intro. The constructor finds each view by id in the row view and stores it
 * in the holder. unbind nulls those fields again and may run only once.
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

public class StockUseWayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockUseWayAdapter.ViewHolder target;

  @UiThread
  public StockUseWayAdapter$ViewHolder_ViewBinding(StockUseWayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is not of the requested class; the quoted
    // field name is used in that error message.
    target.ivUseWayIcon = Utils.findRequiredViewAsType(source, R.id.ivUseWayIcon, "field 'ivUseWayIcon'", ImageView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.ivNext, "field 'ivNext'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", SuperTextView.class);
    target.tvUseWayTitle = Utils.findRequiredViewAsType(source, R.id.tvUseWayTitle, "field 'tvUseWayTitle'", TextView.class);
    target.tvUseWayIntro = Utils.findRequiredViewAsType(source, R.id.tvUseWayIntro, "field 'tvUseWayIntro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockUseWayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind sees null and throws instead of clearing twice.
    this.target = null;

    target.ivUseWayIcon = null;
    target.ivNext = null;
    target.tvStatus = null;
    target.tvUseWayTitle = null;
    target.tvUseWayIntro = null;
  }
}
