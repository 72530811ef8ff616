/*
 * Connects CardNumInputActivity's header image, input field and submit button to its layout, and
 * routes submit clicks to onViewClicked through a debouncing listener. Lookups throw when an id is
 * missing or the view has another type. unbind throws IllegalStateException if called twice;
 * otherwise it nulls the three fields and detaches the submit listener.
 */
package com.elvevex.cybclerk.ui.activate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class CardNumInputActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private CardNumInputActivity target;

  private View btnSubmitView;

  @UiThread
  public CardNumInputActivity_ViewBinding(final CardNumInputActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardNumInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.etInput = null;
    target.btnSubmit = null;

    // Detaching removes the listener's captured reference to the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
