/*
 * Connects a LogisticsRecordAdapter.ViewHolder to its row: three typed views and one plain View,
 * viewLine, are found by ID and stored, and unbind clears all four.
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

public class LogisticsRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsRecordAdapter.ViewHolder target;

  @UiThread
  public LogisticsRecordAdapter$ViewHolder_ViewBinding(LogisticsRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivProgress = Utils.findRequiredViewAsType(source, R.id.ivProgress, "field 'ivProgress'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tvIntro, "field 'tvIntro'", TextView.class);
    // viewLine is fetched with findRequiredView and no cast because the holder field is a plain
    // View.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsRecordAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProgress = null;
    target.tvTime = null;
    target.tvIntro = null;
    target.viewLine = null;
  }
}
