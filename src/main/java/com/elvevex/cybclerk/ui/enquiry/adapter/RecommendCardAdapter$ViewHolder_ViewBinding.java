/*
 * ButterKnife binder for RecommendCardAdapter.ViewHolder: the constructor fills the card image and
 * the name, intro and value TextViews from the row view, and unbind nulls the four fields after
 * clearing the target.
 */
package com.elvevex.cybclerk.ui.enquiry.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class RecommendCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendCardAdapter.ViewHolder target;

  @UiThread
  public RecommendCardAdapter$ViewHolder_ViewBinding(RecommendCardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view is of another type, and
    // it names the field in the message.
    target.ivCardStyle = Utils.findRequiredViewAsType(source, R.id.iv_card_style, "field 'ivCardStyle'", ImageView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvCardIntro = Utils.findRequiredViewAsType(source, R.id.tv_card_intro, "field 'tvCardIntro'", TextView.class);
    target.tvCardValue = Utils.findRequiredViewAsType(source, R.id.tv_card_value, "field 'tvCardValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendCardAdapter.ViewHolder target = this.target;
    // Clearing the target first makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCardStyle = null;
    target.tvCardName = null;
    target.tvCardIntro = null;
    target.tvCardValue = null;
  }
}
