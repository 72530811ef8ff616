/*
 * Binds the login screen's views into a LoginActivity's fields and sends clicks from six of them
 * to its one onViewClicked method. The constructor finds each view by id inside source, casts it
 * and stores it on the target. For the clickable views it also keeps the raw View in a private
 * field so unbind can detach the listener later. unbind undoes all of this once, and a second call
 * throws IllegalStateException because target is already null by then.
 */
package com.elvevex.cybclerk.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; its null value is how unbind detects a repeated
   * call.
   */
  private LoginActivity target;

  /**
   * Each of the six View fields keeps a clickable view so unbind can still clear its listener
   * after the target's own field is nulled.
   */
  private View viewBtnGetAuthCode;

  private View viewBtnSubmit;

  private View viewTvInitiativeAuth;

  private View viewTvPrivacyAgreement;

  private View viewTvRegister;

  private View viewTvWeichatLogin;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.ivAuthCodeImg = Utils.findRequiredViewAsType(source, R.id.iv_auth_code_img, "field 'ivAuthCodeImg'", ImageView.class);
    target.etImgAuthCode = Utils.findRequiredViewAsType(source, R.id.et_img_auth_code, "field 'etImgAuthCode'", EditText.class);
    target.rlImageAuthCode = Utils.findRequiredViewAsType(source, R.id.rl_image_auth_code, "field 'rlImageAuthCode'", RelativeLayout.class);
    // Clickable views are found as plain View first so one reference can carry the listener and
    // also be cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_get_auth_code, "field 'btnGetAuthCode' and method 'onViewClicked'");
    target.btnGetAuthCode = Utils.castView(view, R.id.btn_get_auth_code, "field 'btnGetAuthCode'", TextView.class);
    viewBtnGetAuthCode = view;
    // All six listeners call the same onViewClicked, which has to branch on the view id; the
    // debouncing base drops a further click that arrives before the previous click's reset has run
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", EditText.class);
    target.rlAuthCode = Utils.findRequiredViewAsType(source, R.id.rl_auth_code, "field 'rlAuthCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weichat_login, "field 'tvWeichatLogin' and method 'onViewClicked'");
    target.tvWeichatLogin = Utils.castView(view, R.id.tv_weichat_login, "field 'tvWeichatLogin'", TextView.class);
    viewTvWeichatLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_initiative_auth, "field 'tvInitiativeAuth' and method 'onViewClicked'");
    target.tvInitiativeAuth = Utils.castView(view, R.id.tv_initiative_auth, "field 'tvInitiativeAuth'", TextView.class);
    viewTvInitiativeAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkbox gets no listener here, so the activity can only read its checked state.
    target.cbPrivacyAgreement = Utils.findRequiredViewAsType(source, R.id.cb_privacy_agreement, "field 'cbPrivacyAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement' and method 'onViewClicked'");
    target.tvPrivacyAgreement = Utils.castView(view, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement'", TextView.class);
    viewTvPrivacyAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLoginBanner = Utils.findRequiredViewAsType(source, R.id.iv_login_banner, "field 'ivLoginBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // The target is copied into a local before the field is nulled, so the remaining steps can
    // still reach it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these fields sees null.
    target.etMobile = null;
    target.ivAuthCodeImg = null;
    target.etImgAuthCode = null;
    target.rlImageAuthCode = null;
    target.btnGetAuthCode = null;
    target.etAuthCode = null;
    target.rlAuthCode = null;
    target.btnSubmit = null;
    target.tvRegister = null;
    target.tvWeichatLogin = null;
    target.tvInitiativeAuth = null;
    target.cbPrivacyAgreement = null;
    target.tvPrivacyAgreement = null;
    target.ivLoginBanner = null;

    // Each anonymous listener captures the target activity, so clearing them breaks that reference
    // from the views.
    viewBtnGetAuthCode.setOnClickListener(null);
    viewBtnGetAuthCode = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewTvWeichatLogin.setOnClickListener(null);
    viewTvWeichatLogin = null;
    viewTvInitiativeAuth.setOnClickListener(null);
    viewTvInitiativeAuth = null;
    viewTvPrivacyAgreement.setOnClickListener(null);
    viewTvPrivacyAgreement = null;
  }
}
