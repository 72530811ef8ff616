/*
 * Wires the problem feedback card's nine views into a ProblemFeedbackViewHolder: the shared
 * header, the liaison's avatar, call button, identity and name, and the two containers for the
 * liaison and feedback areas. Views are looked up by id and cast to the declared type, and unbind
 * releases them in the same order; the binding holds its target only until unbind, after which any
 * further call throws.
 */
package com.elvevex.cybclerk.ui.main.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class NewHomeAdapterV2$ProblemFeedbackViewHolder_ViewBinding implements Unbinder {
  private NewHomeAdapterV2.ProblemFeedbackViewHolder target;

  @UiThread
  public NewHomeAdapterV2$ProblemFeedbackViewHolder_ViewBinding(
      NewHomeAdapterV2.ProblemFeedbackViewHolder target, View source) {
    this.target = target;

    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    // btn_call_phone must be an ImageButton in the layout; bindData stores the phone number in its
    // tag and registers clicks on it by this same id.
    target.btnCallPhone = Utils.findRequiredViewAsType(source, R.id.btn_call_phone, "field 'btnCallPhone'", ImageButton.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Both containers are bound as RelativeLayout; bindData toggles the visibility of
    // rl_feedback_lay and registers clicks on rl_liaison_lay.
    target.rlLiaisonLay = Utils.findRequiredViewAsType(source, R.id.rl_liaison_lay, "field 'rlLiaisonLay'", RelativeLayout.class);
    target.rlFeedbackLay = Utils.findRequiredViewAsType(source, R.id.rl_feedback_lay, "field 'rlFeedbackLay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomeAdapterV2.ProblemFeedbackViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.tvIntro = null;
    target.tvSee = null;
    target.ivHeadPortrait = null;
    target.btnCallPhone = null;
    target.tvIdentity = null;
    target.tvName = null;
    target.rlLiaisonLay = null;
    target.rlFeedbackLay = null;
  }
}
