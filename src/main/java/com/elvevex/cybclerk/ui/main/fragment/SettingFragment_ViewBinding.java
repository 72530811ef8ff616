/*
 * Binds the settings fragment's view fields to views found by id in the given root. It also routes
 * clicks on the exit text to the fragment's onViewClicked. The constructor fills every field.
 * unbind sets them all back to null, removes the click listener, and throws if it is called a
 * second time.
 */
package com.elvevex.cybclerk.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.view.HorizontalTextView;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks this binding as already released.
   */
  private SettingFragment target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View tvExitView;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes this lookup throw, so the layout must contain every
    // bound view.
    target.htvMobile = Utils.findRequiredViewAsType(source, R.id.htvMobile, "field 'htvMobile'", HorizontalTextView.class);
    target.htvName = Utils.findRequiredViewAsType(source, R.id.htvName, "field 'htvName'", HorizontalTextView.class);
    target.htvJob = Utils.findRequiredViewAsType(source, R.id.htvJob, "field 'htvJob'", HorizontalTextView.class);
    // The exit view is found once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.tvExit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tvExit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.htvProvince = Utils.findRequiredViewAsType(source, R.id.htvProvince, "field 'htvProvince'", HorizontalTextView.class);
    target.htvCompany = Utils.findRequiredViewAsType(source, R.id.htvCompany, "field 'htvCompany'", HorizontalTextView.class);
    target.htvBindWeixin = Utils.findRequiredViewAsType(source, R.id.htvBindWeixin, "field 'htvBindWeixin'", HorizontalTextView.class);
    target.htvRemoveAccount = Utils.findRequiredViewAsType(source, R.id.htvRemoveAccount, "field 'htvRemoveAccount'", HorizontalTextView.class);
    target.htvChangeEnvironment = Utils.findRequiredViewAsType(source, R.id.htvChangeEnvironment, "field 'htvChangeEnvironment'", HorizontalTextView.class);
    target.htvEditEnvironment = Utils.findRequiredViewAsType(source, R.id.htvEditEnvironment, "field 'htvEditEnvironment'", HorizontalTextView.class);
    target.switchPush = Utils.findRequiredViewAsType(source, R.id.switchPush, "field 'switchPush'", SwitchCompat.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first, so fields can still be cleared after this.target is
    // nulled.
    SettingFragment target = this.target;
    // Guards against a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.htvMobile = null;
    target.htvName = null;
    target.htvJob = null;
    target.tvExit = null;
    target.htvProvince = null;
    target.htvCompany = null;
    target.htvBindWeixin = null;
    target.htvRemoveAccount = null;
    target.htvChangeEnvironment = null;
    target.htvEditEnvironment = null;
    target.switchPush = null;
    target.tvVersion = null;

    // Removes the listener so the view no longer holds a reference back to the fragment.
    tvExitView.setOnClickListener(null);
    tvExitView = null;
  }
}
