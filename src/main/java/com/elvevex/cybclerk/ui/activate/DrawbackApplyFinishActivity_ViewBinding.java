/*
 * Binds DrawbackApplyFinishActivity's explanation text and finish button from the layout root.
 * Finish clicks are debounced and forwarded to onViewClicked, which posts the success event and
 * closes the screen. unbind clears both fields and the listener, and a second call throws.
 */
package com.elvevex.cybclerk.ui.activate;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class DrawbackApplyFinishActivity_ViewBinding implements Unbinder {
  private DrawbackApplyFinishActivity target;

  private View btnFinishView;

  @UiThread
  public DrawbackApplyFinishActivity_ViewBinding(final DrawbackApplyFinishActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    // The finish view is kept in btnFinishView so its listener can still be removed after the
    // activity's btnFinish is nulled.
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    btnFinishView = view;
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
    DrawbackApplyFinishActivity target = this.target;
    // A null target means unbind has already run, so this call fails instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExplain = null;
    target.btnFinish = null;

    // Clearing the listener removes the last reference this binding keeps to the activity through
    // the button.
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
  }
}
