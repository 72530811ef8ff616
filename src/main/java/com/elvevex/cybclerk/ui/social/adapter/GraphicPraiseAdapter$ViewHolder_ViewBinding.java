/*
 * Attaches the five views of a like row to GraphicPraiseAdapter.ViewHolder and nulls them on
 * unbind. The constructor must finish before convert uses the fields.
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

public class GraphicPraiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GraphicPraiseAdapter.ViewHolder target;

  @UiThread
  public GraphicPraiseAdapter$ViewHolder_ViewBinding(GraphicPraiseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type than the field's class makes ButterKnife throw here.
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.ivHeadPortrait, "field 'ivHeadPortrait'", ImageView.class);
    target.cbPraise = Utils.findRequiredViewAsType(source, R.id.cbPraise, "field 'cbPraise'", CheckBox.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tvUserAddress, "field 'tvUserAddress'", TextView.class);
    // viewLine is looked up untyped, so the layout may use any View subclass for it.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GraphicPraiseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a second unbind fails at the check above.
    this.target = null;

    target.ivHeadPortrait = null;
    target.cbPraise = null;
    target.tvUserName = null;
    target.tvUserAddress = null;
    target.viewLine = null;
  }
}
