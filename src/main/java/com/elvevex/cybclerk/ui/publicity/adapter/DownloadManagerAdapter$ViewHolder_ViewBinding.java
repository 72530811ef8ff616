/*
 * Binds DownloadManagerAdapter.ViewHolder to one download row: the constructor finds the task
 * name, progress bar, status text, action label and action container by id and stores them in the
 * holder's public fields, and unbind sets all five back to null.
 */
package com.elvevex.cybclerk.ui.publicity.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class DownloadManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DownloadManagerAdapter.ViewHolder target;

  @UiThread
  public DownloadManagerAdapter$ViewHolder_ViewBinding(DownloadManagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.pbTaskProgress = Utils.findRequiredViewAsType(source, R.id.pb_task_progress, "field 'pbTaskProgress'", ProgressBar.class);
    target.tvTaskStatus = Utils.findRequiredViewAsType(source, R.id.tv_task_status, "field 'tvTaskStatus'", TextView.class);
    // Looked up as a TextView, so the layout view must be a TextView or a subclass of it, or the
    // lookup throws.
    target.taskActionBtn = Utils.findRequiredViewAsType(source, R.id.task_action_btn, "field 'taskActionBtn'", TextView.class);
    // The adapter attaches its click listener to this container, not to the action label.
    target.llActionBtn = Utils.findRequiredViewAsType(source, R.id.ll_action_btn, "field 'llActionBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadManagerAdapter.ViewHolder target = this.target;
    // unbind may run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaskName = null;
    target.pbTaskProgress = null;
    target.tvTaskStatus = null;
    target.taskActionBtn = null;
    target.llActionBtn = null;
  }
}
