package com.elvevex.cybclerk.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.login.UserWXInfoBean;
import com.elvevex.cybclerk.bean.main.AppGlobalSettingBean;
import com.elvevex.cybclerk.ui.login.presenter.LoginPresenter;
import com.elvevex.cybclerk.ui.main.MainActivity;
import com.elvevex.cybclerk.ui.main.WebViewActivity;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.CountDownButtonTimer;
import com.elvevex.cybclerk.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.share.WeChatShareHelper;
import event.WeChatAuthEvent;
import logincontract.LoginView;
import v0.AuthEvent;

/**
 * 登录：the clerk logs in with phone and SMS code, or with WeChat. The privacy checkbox must be
 * ticked first. The uplink-verification and register entries follow the global settings
 * (AppGlobalSetting/QueryAll). A successful login stores the token (LoginPresenter) and opens the
 * home screen. Opening it clears the stored login. Views are bound by LoginActivity_ViewBinding.
 */
public class LoginActivity extends NBaseActivity<LoginPresenter> implements LoginView {
    /** Auth type of the uplink verification started from this screen (sent as "Sc"; register uses 1). */
    static final int AUTH_TYPE_LOGIN = 2;

    EditText etMobile;
    ImageView ivAuthCodeImg;
    EditText etImgAuthCode;
    RelativeLayout rlImageAuthCode;
    TextView btnGetAuthCode;
    EditText etAuthCode;
    RelativeLayout rlAuthCode;
    Button btnSubmit;
    TextView tvRegister;
    TextView tvWeichatLogin;
    TextView tvInitiativeAuth;
    CheckBox cbPrivacyAgreement;
    TextView tvPrivacyAgreement;
    ImageView ivLoginBanner;

    private CountDownTimer countDownTimer;
    /** State of the last WeChat auth request; answers with another state are not for this screen. */
    String authState;

    /**
     * Opens the login screen as the only activity of a new task, so back leaves the app.
     */
    public static void startClearTask(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initView() {
        // Every log-out lands here, so the stored login is cleared: the next start asks for it again.
        AppUtils.clearLoginInfo();
        // No picture code is asked for; the SMS code alone logs in.
        rlImageAuthCode.setVisibility(View.GONE);
        // Until QueryAll answers, the entries follow the last settings received.
        AppGlobalSettingBean setting = AppGlobalSettingBean.initContextInstance();
        setUplinkVerification(setting.isUplinkVerificate());
        setRegisterEnabled(setting.getAllowRegister() == 1);
        // 60 s counted in 1 s ticks on the code button.
        countDownTimer = new CountDownButtonTimer(btnGetAuthCode, 60 * 1000L, 1000L);
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.requestGlobalSetting();
    }

    public void onViewClicked(View view) {
        String mobile = etMobile.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_get_auth_code:
                presenter.sendLoginCode(mobile);
                break;
            case R.id.btn_submit:
                if (!checkPrivacyAgreed()) return;
                presenter.loginWithPassword(mobile, etAuthCode.getText().toString().trim());
                break;
            case R.id.tv_register:
                RegisterActivity.launch(this);
                break;
            case R.id.tv_weichat_login:
                if (!checkPrivacyAgreed()) return;
                authState = WeChatShareHelper.generateTransaction("login");
                WeChatShareHelper.getInstance(this).sendAuth(authState);
                break;
            case R.id.tv_initiative_auth:
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showToast(R.string.mobile_not_null);
                    return;
                }
                if (!AppUtils.isValidPhone(mobile)) {
                    ToastUtils.showToast(R.string.incorrect_format_phone);
                    return;
                }
                InitiativeAuthActivity.start(this, mobile, AUTH_TYPE_LOGIN);
                break;
            case R.id.tv_privacy_agreement:
                String url = AppGlobalSettingBean.initContextInstance().getPrivatePolicyUrl();
                if (!TextUtils.isEmpty(url)) WebViewActivity.startWithUrl(this, url);
                break;
            default:
                break;
        }
    }

    /**
     * The privacy agreement checkbox must be ticked before logging in; otherwise a prompt shows.
     */
    boolean checkPrivacyAgreed() {
        if (cbPrivacyAgreement.isChecked()) return true;
        ToastUtils.showToast(R.string.login_privacy_not_agreed);
        return false;
    }

    /**
     * WeChat's answer to sendAuth (posted by WXEntryActivity): its one-time code is exchanged for
     * the WeChat user info, which then logs in by UnionId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WeChatAuthEvent event) {
        if (event == null || event.resp == null) return;
        SendAuth.Resp resp = event.resp;
        if (authState == null || !authState.equals(resp.state) || TextUtils.isEmpty(resp.code)) return;
        presenter.loginWithMobile(resp.code);
    }

    /**
     * The code from an uplink verification started here fills the code field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AuthEvent event) {
        if (null != event && AUTH_TYPE_LOGIN == event.type) {
            etAuthCode.setText(event.code);
        }
    }

    @Override
    public void navigateToHome() {
        MainActivity.startNewMain(this);
        finish();
    }

    @Override
    public void navigateToPerfectInfo(UserWXInfoBean wxUserInfo) {
        PerfectInfoActivity.launch(this, wxUserInfo, etMobile.getText().toString().trim(),
                etAuthCode.getText().toString().trim());
    }

    @Override
    public void setUplinkVerification(boolean enabled) {
        tvInitiativeAuth.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRegisterEnabled(boolean enabled) {
        tvRegister.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void startAuthCountdown() {
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelled first so no tick touches the button after the screen is gone.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }
}
