/*
 * Binds the six views of a reply row to GraphicReplyAdapter.ViewHolder and nulls them again on
 * unbind. The constructor must run before convert reads any field.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class GraphicReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GraphicReplyAdapter.ViewHolder target;

  @UiThread
  public GraphicReplyAdapter$ViewHolder_ViewBinding(GraphicReplyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife throws here if an id is missing from the row view or is a widget other than the
    // field's declared type.
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.ivHeadPortrait, "field 'ivHeadPortrait'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvReplyContent = Utils.findRequiredViewAsType(source, R.id.tvReplyContent, "field 'tvReplyContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.cbPraise = Utils.findRequiredViewAsType(source, R.id.cbPraise, "field 'cbPraise'", CheckBox.class);
    // viewLine is fetched as a plain View, so its widget type in the layout is free.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GraphicReplyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a repeated unbind into the IllegalStateException above.
    this.target = null;

    target.ivHeadPortrait = null;
    target.tvUserName = null;
    target.tvReplyContent = null;
    target.tvTime = null;
    target.cbPraise = null;
    target.viewLine = null;
  }
}
