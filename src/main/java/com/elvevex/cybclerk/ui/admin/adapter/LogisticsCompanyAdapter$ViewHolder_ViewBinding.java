/*
 * Connects a LogisticsCompanyAdapter.ViewHolder to its row by finding its two text views by ID;
 * unbind nulls them and then rejects any further call with IllegalStateException.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class LogisticsCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsCompanyAdapter.ViewHolder target;

  @UiThread
  public LogisticsCompanyAdapter$ViewHolder_ViewBinding(LogisticsCompanyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups throw if the ID is missing or the view is not a TextView, so the row layout must
    // contain both.
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.tvComNo = Utils.findRequiredViewAsType(source, R.id.tvComNo, "field 'tvComNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsCompanyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompany = null;
    target.tvComNo = null;
  }
}
