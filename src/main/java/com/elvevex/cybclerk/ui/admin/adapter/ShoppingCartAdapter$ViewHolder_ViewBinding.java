/*
 * Resolves the six views of a shopping cart row into the fields of ShoppingCartAdapter.ViewHolder,
 * and clears them on unbind. The views are looked up once, in the constructor. unbind can run only
 * once, because it nulls target before clearing and a second call fails on the guard.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class ShoppingCartAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder receiving the views; it is null after unbind.
   */
  private ShoppingCartAdapter.ViewHolder target;

  @UiThread
  public ShoppingCartAdapter$ViewHolder_ViewBinding(ShoppingCartAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or has another view type, so a layout
    // lacking any of the six ids fails as soon as the holder is created.
    target.ivCardStyle = Utils.findRequiredViewAsType(source, R.id.ivCardStyle, "field 'ivCardStyle'", ImageView.class);
    target.tvEditNum = Utils.findRequiredViewAsType(source, R.id.tvEditNum, "field 'tvEditNum'", TextView.class);
    target.llNumLay = Utils.findRequiredViewAsType(source, R.id.llNumLay, "field 'llNumLay'", LinearLayout.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tvCardName, "field 'tvCardName'", TextView.class);
    target.tvCardIntro = Utils.findRequiredViewAsType(source, R.id.tvCardIntro, "field 'tvCardIntro'", TextView.class);
    target.tvCardValue = Utils.findRequiredViewAsType(source, R.id.tvCardValue, "field 'tvCardValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCardStyle = null;
    target.tvEditNum = null;
    target.llNumLay = null;
    target.tvCardName = null;
    target.tvCardIntro = null;
    target.tvCardValue = null;
  }
}
