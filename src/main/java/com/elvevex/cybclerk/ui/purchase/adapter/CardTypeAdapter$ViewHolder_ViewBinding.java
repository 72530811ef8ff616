/*
 * Attaches CardTypeAdapter.ViewHolder to its row view by looking up the cover image and name text
 * as required views. unbind drops both references again.
 */
package com.elvevex.cybclerk.ui.purchase.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class CardTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CardTypeAdapter.ViewHolder target;

  @UiThread
  public CardTypeAdapter$ViewHolder_ViewBinding(CardTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not the requested ImageView or
    // TextView.
    target.ivCardCover = Utils.findRequiredViewAsType(source, R.id.iv_card_cover, "field 'ivCardCover'", ImageView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardTypeAdapter.ViewHolder target = this.target;
    // After the first unbind target is null, so any repeated call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCardCover = null;
    target.tvCardName = null;
  }
}
