/*
 * Attaches a TitleContentAdapter row holder's title and content TextViews by id from the row view,
 * and unbind clears both fields. A second unbind throws IllegalStateException.
 */
package com.elvevex.cybclerk.ui.purchase.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class TitleContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TitleContentAdapter.ViewHolder target;

  @UiThread
  public TitleContentAdapter$ViewHolder_ViewBinding(TitleContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes the lookup fail, naming the quoted field
    // in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleContentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}
