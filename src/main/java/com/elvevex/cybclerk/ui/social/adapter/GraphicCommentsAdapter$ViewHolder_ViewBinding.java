/*
 * Connects the eight views of a graphic comment row to GraphicCommentsAdapter.ViewHolder fields
 * and releases them on unbind. The constructor must run before convert touches any field. unbind
 * leaves all eight fields null.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class GraphicCommentsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GraphicCommentsAdapter.ViewHolder target;

  @UiThread
  public GraphicCommentsAdapter$ViewHolder_ViewBinding(GraphicCommentsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is typed to the field's declared class. If an id is missing from the row view or
    // is a different widget type, ButterKnife throws while the holder is being built.
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.ivHeadPortrait, "field 'ivHeadPortrait'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tvCommentContent, "field 'tvCommentContent'", TextView.class);
    target.rvReplyList = Utils.findRequiredViewAsType(source, R.id.rvReplyList, "field 'rvReplyList'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.cbPraise = Utils.findRequiredViewAsType(source, R.id.cbPraise, "field 'cbPraise'", CheckBox.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    // viewLine is taken as a plain View, so any widget type with that id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GraphicCommentsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind throws above rather than nulling
    // the fields twice.
    this.target = null;

    target.ivHeadPortrait = null;
    target.tvUserName = null;
    target.tvCommentContent = null;
    target.rvReplyList = null;
    target.tvTime = null;
    target.cbPraise = null;
    target.tvComment = null;
    target.viewLine = null;
  }
}
