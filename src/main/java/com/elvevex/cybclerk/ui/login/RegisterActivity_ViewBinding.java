/*
 * Binds the registration screen's views into RegisterActivity's fields and wires its two clickable
 * views to one click handler, and unbind reverses all of it. The constructor looks up each view by
 * id in source and throws if a required one is missing, so the layout must contain every id listed
 * here. Both the submit button and the initiative-auth text call target.onViewClicked, which gets
 * the clicked view and has to tell the two apart itself. The binding is made once before the
 * activity uses these fields, and unbind may run only once after that.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; unbind nulls it, which marks the binding as
   * spent.
   */
  private RegisterActivity target;

  /**
   * Kept apart from the typed field so unbind can still remove the click listener after
   * target.btnSubmit has been nulled.
   */
  private View btnSubmitView;

  private View tvInitiativeAuthView;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.htvProvince = Utils.findRequiredViewAsType(source, R.id.htv_province, "field 'htvProvince'", HorizontalTextView.class);
    target.htvCompany = Utils.findRequiredViewAsType(source, R.id.htv_company, "field 'htvCompany'", HorizontalTextView.class);
    target.htvName = Utils.findRequiredViewAsType(source, R.id.htv_name, "field 'htvName'", HorizontalTextView.class);
    target.htvJob = Utils.findRequiredViewAsType(source, R.id.htv_job, "field 'htvJob'", HorizontalTextView.class);
    target.htvMobile = Utils.findRequiredViewAsType(source, R.id.htv_mobile, "field 'htvMobile'", HorizontalTextView.class);
    target.htvAuthCode = Utils.findRequiredViewAsType(source, R.id.htv_auth_code, "field 'htvAuthCode'", HorizontalTextView.class);
    // Fetched as a plain View first so the same instance serves as both the typed Button field and
    // the click source.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener drops repeat taps that arrive before the previous click has been
    // handled, so a quick double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_initiative_auth, "field 'tvInitiativeAuth' and method 'onViewClicked'");
    target.tvInitiativeAuth = Utils.castView(view, R.id.tv_initiative_auth, "field 'tvInitiativeAuth'", TextView.class);
    tvInitiativeAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.htvRegisterIntent = Utils.findRequiredViewAsType(source, R.id.htv_register_intent, "field 'htvRegisterIntent'", HorizontalTextView.class);
    target.htvInviter = Utils.findRequiredViewAsType(source, R.id.htv_inviter, "field 'htvInviter'", HorizontalTextView.class);
    target.tvRegisterTips = Utils.findRequiredViewAsType(source, R.id.tv_register_tips, "field 'tvRegisterTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call throws instead of passing silently, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.htvProvince = null;
    target.htvCompany = null;
    target.htvName = null;
    target.htvJob = null;
    target.htvMobile = null;
    target.htvAuthCode = null;
    target.btnSubmit = null;
    target.tvInitiativeAuth = null;
    target.htvRegisterIntent = null;
    target.htvInviter = null;
    target.tvRegisterTips = null;

    // Detaching the listeners means the views no longer hold the anonymous listeners, which
    // reference the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvInitiativeAuthView.setOnClickListener(null);
    tvInitiativeAuthView = null;
  }
}
