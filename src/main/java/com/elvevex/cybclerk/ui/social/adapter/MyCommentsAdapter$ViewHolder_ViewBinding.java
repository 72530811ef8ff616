/*
 * Connects the nine views of a MyCommentsAdapter row to its ViewHolder fields and nulls all of
 * them on unbind. The constructor must run before any field is used. unbind may run only once per
 * binding.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class MyCommentsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCommentsAdapter.ViewHolder target;

  @UiThread
  public MyCommentsAdapter$ViewHolder_ViewBinding(MyCommentsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Nine views are looked up. The helper throws if any id is missing from the row view or holds
    // another widget type, so the layout must keep all nine.
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.ivHeadPortrait, "field 'ivHeadPortrait'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserAutograph = Utils.findRequiredViewAsType(source, R.id.tvUserAutograph, "field 'tvUserAutograph'", TextView.class);
    // rlHeadLay must be a RelativeLayout in the layout, because this lookup checks the type before
    // assigning.
    target.rlHeadLay = Utils.findRequiredViewAsType(source, R.id.rlHeadLay, "field 'rlHeadLay'", RelativeLayout.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tvCommentContent, "field 'tvCommentContent'", TextView.class);
    target.tvCommentSource = Utils.findRequiredViewAsType(source, R.id.tvCommentSource, "field 'tvCommentSource'", TextView.class);
    target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tvPraiseNum, "field 'tvPraiseNum'", TextView.class);
    target.tvCommentsNum = Utils.findRequiredViewAsType(source, R.id.tvCommentsNum, "field 'tvCommentsNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommentsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw at the check above.
    this.target = null;

    // Each field is nulled so the holder no longer references the row's views after unbind.
    target.ivHeadPortrait = null;
    target.tvTime = null;
    target.tvUserName = null;
    target.tvUserAutograph = null;
    target.rlHeadLay = null;
    target.tvCommentContent = null;
    target.tvCommentSource = null;
    target.tvPraiseNum = null;
    target.tvCommentsNum = null;
  }
}
