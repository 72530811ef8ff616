/*
 * Connects the card image, name, introduction and face-value views of one electronic-card row to
 * ApplyElectronicCardAdapter.ViewHolder, and disconnects them in unbind. Construction fails with
 * an exception naming the field when an id is missing under the source view or belongs to another
 * widget type. unbind clears the target reference first, so a repeat call throws
 * IllegalStateException.
 */
package com.elvevex.cybclerk.ui.activate.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class ApplyElectronicCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null marks the bindings as cleared.
   */
  private ApplyElectronicCardAdapter.ViewHolder target;

  @UiThread
  public ApplyElectronicCardAdapter$ViewHolder_ViewBinding(ApplyElectronicCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivCardStyle = Utils.findRequiredViewAsType(source, R.id.ivCardStyle, "field 'ivCardStyle'", ImageView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tvCardName, "field 'tvCardName'", TextView.class);
    target.tvCardIntro = Utils.findRequiredViewAsType(source, R.id.tvCardIntro, "field 'tvCardIntro'", TextView.class);
    target.tvCardValue = Utils.findRequiredViewAsType(source, R.id.tvCardValue, "field 'tvCardValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyElectronicCardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCardStyle = null;
    target.tvCardName = null;
    target.tvCardIntro = null;
    target.tvCardValue = null;
  }
}
