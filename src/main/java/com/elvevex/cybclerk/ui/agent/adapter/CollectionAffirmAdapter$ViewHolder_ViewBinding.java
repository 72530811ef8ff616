/*
 * Generated view binding for a collection-affirm row. It resolves the card image, card count and
 * card info views by id into the holder, fails if any is missing or of another type, and releases
 * them on unbind.
 */
package com.elvevex.cybclerk.ui.agent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class CollectionAffirmAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectionAffirmAdapter.ViewHolder target;

  @UiThread
  public CollectionAffirmAdapter$ViewHolder_ViewBinding(
      CollectionAffirmAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivCardStyle = Utils.findRequiredViewAsType(source, R.id.iv_card_style, "field 'ivCardStyle'", ImageView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvCardInfo = Utils.findRequiredViewAsType(source, R.id.tv_card_info, "field 'tvCardInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionAffirmAdapter.ViewHolder target = this.target;
    // This throws on a second unbind because the first one nulled the target, so each binding must
    // be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCardStyle = null;
    target.tvCardNum = null;
    target.tvCardInfo = null;
  }
}
