/*
 * Binds the profile-completion screen's six views into a PerfectInfoActivity and connects its
 * submit button to onViewClicked. The constructor looks up each view by id in source. The submit
 * view is also kept in a private field so unbind can remove its listener. unbind clears both the
 * target's fields and that listener, and a second call throws IllegalStateException.
 */
package com.elvevex.cybclerk.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.view.HorizontalTextView;

public class PerfectInfoActivity_ViewBinding implements Unbinder {
  private PerfectInfoActivity target;

  private View viewBtnSubmit;

  @UiThread
  public PerfectInfoActivity_ViewBinding(final PerfectInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvBindMobileHint = Utils.findRequiredViewAsType(source, R.id.tv_bind_mobile_hint, "field 'tvBindMobileHint'", TextView.class);
    target.htvProvince = Utils.findRequiredViewAsType(source, R.id.htv_province, "field 'htvProvince'", HorizontalTextView.class);
    target.htvCompany = Utils.findRequiredViewAsType(source, R.id.htv_company, "field 'htvCompany'", HorizontalTextView.class);
    target.htvName = Utils.findRequiredViewAsType(source, R.id.htv_name, "field 'htvName'", HorizontalTextView.class);
    target.htvJob = Utils.findRequiredViewAsType(source, R.id.htv_job, "field 'htvJob'", HorizontalTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    // The debouncing base ignores a repeat click that comes before the previous click's reset has
    // run on the main thread.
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
    PerfectInfoActivity target = this.target;
    // Nulling target first marks the binding as spent, while the local copy still lets the fields
    // below be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBindMobileHint = null;
    target.htvProvince = null;
    target.htvCompany = null;
    target.htvName = null;
    target.htvJob = null;
    target.btnSubmit = null;

    // The listener holds the activity through the captured target, so it is removed as well.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
