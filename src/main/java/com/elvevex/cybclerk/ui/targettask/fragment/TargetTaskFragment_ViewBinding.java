/*
 * Binds TargetTaskFragment's five views from its root view and sends clicks on the manager button
 * to onViewClicked. unbind clears the fields, removes that click listener, and can run only once.
 */
package com.elvevex.cybclerk.ui.targettask.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elvevex.cybclerk.R;

public class TargetTaskFragment_ViewBinding implements Unbinder {
  private TargetTaskFragment target;

  /**
   * Kept so that unbind can detach the listener from the button after the fragment's field has
   * been cleared.
   */
  private View clickView;

  @UiThread
  public TargetTaskFragment_ViewBinding(final TargetTaskFragment target, View source) {
    this.target = target;

    target.rbYear = Utils.findRequiredViewAsType(source, R.id.rb_year, "field 'rbYear'", RadioButton.class);
    target.rbMonth = Utils.findRequiredViewAsType(source, R.id.rb_month, "field 'rbMonth'", RadioButton.class);
    target.rgFilter = Utils.findRequiredViewAsType(source, R.id.rg_statistics, "field 'rgFilter'", RadioGroup.class);
    View view;
    // Looked up once as a plain View so the same object serves as both the field value and the
    // click source. castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.btn_task_manager, "field 'btnManager' and method 'onViewClicked'");
    target.btnManager = Utils.castView(view, R.id.btn_task_manager, "field 'btnManager'", TextView.class);
    clickView = view;
    // Butter Knife's debouncing listener ignores further clicks until it re-enables itself, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.flLay = Utils.findRequiredViewAsType(source, R.id.fl_task_lay, "field 'flLay'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TargetTaskFragment target = this.target;
    // A second unbind call fails here, because the reference was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbYear = null;
    target.rbMonth = null;
    target.rgFilter = null;
    target.btnManager = null;
    target.flLay = null;

    // Without this, the button would still call into the fragment after unbinding.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
