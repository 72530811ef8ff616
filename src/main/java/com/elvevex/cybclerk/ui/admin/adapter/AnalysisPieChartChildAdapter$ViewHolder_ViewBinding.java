/*
 * Binds an AnalysisPieChartChildAdapter.ViewHolder to its row. The constructor finds the icon,
 * proportion and title views in the source view and writes them into the holder, and unbind later
 * drops those references. unbind works only once, and a second call throws.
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

public class AnalysisPieChartChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnalysisPieChartChildAdapter.ViewHolder holder;

  @UiThread
  public AnalysisPieChartChildAdapter$ViewHolder_ViewBinding(AnalysisPieChartChildAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // A missing id, or a view of another class, makes this throw IllegalStateException, with the
    // quoted field name in the message.
    holder.ivPieIcon = Utils.findRequiredViewAsType(source, R.id.iv_pie_icon, "field 'ivPieIcon'", ImageView.class);
    holder.tvPieProportion = Utils.findRequiredViewAsType(source, R.id.tv_pie_proportion, "field 'tvPieProportion'", TextView.class);
    holder.tvPieTitle = Utils.findRequiredViewAsType(source, R.id.tv_pie_title, "field 'tvPieTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysisPieChartChildAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivPieIcon = null;
    holder.tvPieProportion = null;
    holder.tvPieTitle = null;
  }
}
