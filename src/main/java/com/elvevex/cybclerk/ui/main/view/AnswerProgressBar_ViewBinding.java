/*
 * Binder that ButterKnife uses for AnswerProgressBar: the constructor finds the question text and
 * countdown bar by id in the source view and writes them into the target's fields, and unbind
 * clears them.
 */
package com.elvevex.cybclerk.ui.main.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class AnswerProgressBar_ViewBinding implements Unbinder {
  private AnswerProgressBar target;

  @UiThread
  public AnswerProgressBar_ViewBinding(AnswerProgressBar target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type, and the quoted field name is used in that error.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.progressCountDown = Utils.findRequiredViewAsType(source, R.id.progress_count_down, "field 'progressCountDown'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerProgressBar target = this.target;
    // A second unbind fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the target with null views, so its methods must not touch them
    // after unbinding.
    target.tvQuestion = null;
    target.progressCountDown = null;
  }
}
