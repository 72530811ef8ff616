package com.elvevex.cybclerk.ui.login;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.login.UserWXInfoBean;
import com.elvevex.cybclerk.ui.login.presenter.BindMobilePresenter;
import com.elvevex.cybclerk.ui.main.MainActivity;
import com.elvevex.cybclerk.utils.CountDownButtonTimer;

import logincontract.BindMobileView;

/**
 * 绑定手机号：binds a phone to the WeChat account given in the Intent (EXTRA_WX_INFO). The code
 * button asks for an SMS code (BindMobilePresenter.sendBindCode) and counts down once it is sent;
 * submit binds the phone with that code (bindMobile), which stores the token and opens the home.
 * A phone that is not registered yet opens the register screen. Nothing in the app starts this
 * screen: it is started by an explicit Intent.
 */
public class BindMobileActivity extends NBaseActivity<BindMobilePresenter> implements BindMobileView {
    /** The WeChat profile (UserWXInfoBean) to bind. */
    public static final String EXTRA_WX_INFO = "userWXInfoBean";

    EditText etMobile;
    TextView btnGetAuthCode;
    EditText etAuthCode;
    Button btnSubmit;

    UserWXInfoBean wxInfo;
    private CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    public BindMobilePresenter createPresenter() {
        return new BindMobilePresenter(this);
    }

    @Override
    protected void initView() {
        initTitleBar();
        setTitleRes(R.string.bind_mobile_title);
        etMobile = findViewById(R.id.et_mobile);
        btnGetAuthCode = findViewById(R.id.btn_get_auth_code);
        etAuthCode = findViewById(R.id.et_auth_code);
        btnSubmit = findViewById(R.id.btn_submit);
        wxInfo = getIntent().getParcelableExtra(EXTRA_WX_INFO);
        // 60 s counted in 1 s ticks on the code button, as on the login screen.
        countDownTimer = new CountDownButtonTimer(btnGetAuthCode, 60 * 1000L, 1000L);
        btnGetAuthCode.setOnClickListener(v -> presenter.sendBindCode(etMobile.getText().toString().trim()));
        btnSubmit.setOnClickListener(v -> presenter.bindMobile(wxInfo, etMobile.getText().toString().trim(),
                etAuthCode.getText().toString().trim()));
    }

    @Override
    public void finishBinding() {
        MainActivity.startNewMain(this);
        finish();
    }

    @Override
    public void navigateToRegister() {
        RegisterActivity.launch(this);
    }

    @Override
    public void resetCodeButton() {
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelled first so no tick touches the button after the screen is gone.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }
}
