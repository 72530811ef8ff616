/*
 * Binds DrawbackApplyActivity's reason field, explanation text and submit button from the layout
 * root. Submit clicks are debounced and routed to onViewClicked, which opens the refund
 * confirmation dialog. unbind nulls those fields, detaches the listener, and can run once per
 * instance.
 */
package com.elvevex.cybclerk.ui.activate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class DrawbackApplyActivity_ViewBinding implements Unbinder {
  private DrawbackApplyActivity target;

  private View btnSubmitView;

  @UiThread
  public DrawbackApplyActivity_ViewBinding(final DrawbackApplyActivity target, View source) {
    this.target = target;

    View view;
    target.etIntro = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'etIntro'", EditText.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    // The submit view is stored separately so that unbind can remove its listener after the
    // activity's field is cleared.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawbackApplyActivity target = this.target;
    // The first unbind clears target, so a repeated call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etIntro = null;
    target.tvExplain = null;
    target.btnSubmit = null;

    // Detaching the listener releases the anonymous listener's hold on the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
