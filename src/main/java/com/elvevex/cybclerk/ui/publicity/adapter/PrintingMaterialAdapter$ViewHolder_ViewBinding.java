/*
 * Looks up and releases the five child views of one printing-material row for
 * PrintingMaterialAdapter.ViewHolder. These are the cover, title, tag flow, time and new-tag
 * views. The constructor assigns them by id from the row view, and unbind sets them back to null.
 */
package com.elvevex.cybclerk.ui.publicity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PrintingMaterialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrintingMaterialAdapter.ViewHolder target;

  @UiThread
  public PrintingMaterialAdapter$ViewHolder_ViewBinding(PrintingMaterialAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The tag area must be a TagFlowLayout, because bindData sets a TagAdapter on it.
    target.flowTag = Utils.findRequiredViewAsType(source, R.id.flow_tag, "field 'flowTag'", TagFlowLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivNewTag = Utils.findRequiredViewAsType(source, R.id.iv_new_tag, "field 'ivNewTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintingMaterialAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
    target.flowTag = null;
    target.tvTime = null;
    target.ivNewTag = null;
  }
}
