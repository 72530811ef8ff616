/*
 * Confirms account removal with an SMS code. The mobile row is filled from the stored mobile, and
 * the code row's button asks the presenter to send a code. startCountdown, a view callback, then
 * runs a timer on that button. Submit passes mobile and code to presenter.cancelAccount, and
 * navigateToLogin opens login through startClearTask.
 */
package com.elvevex.cybclerk.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.ui.login.LoginActivity;
import com.elvevex.cybclerk.ui.setting.presenter.RemoveAccountPresenter;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.CountDownButtonTimer;
import com.elvevex.cybclerk.view.HorizontalTextView;

import contract.RemoveAccountAuthView;

/**
 * 作用：注销账户，需要发送短信验证
 */

public class RemoveAccountAuthActivity extends NBaseActivity<RemoveAccountPresenter> implements RemoveAccountAuthView {
    @BindView(R.id.htv_mobile)
    HorizontalTextView htvMobile;
    @BindView(R.id.htv_auth_code)
    HorizontalTextView htvAuthCode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Created in initData and cancelled in onDestroy; it drives the code button during the
     * countdown.
     */
    private CountDownTimer authCodeTimer;

    public static void start(Context context) {
        Intent starter = new Intent(context, RemoveAccountAuthActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initData() {
        super.initData();
        initTitleBar();
        setTitleRes(R.string.title_account_remove);
        // 60 * 1000 ms in total with 1000 ms steps, so a 60-second countdown updated each second.
        authCodeTimer = new CountDownButtonTimer(htvAuthCode.getButton(), 60 * 1000L, 1000L);
        htvMobile.setText(AppUtils.getMobile());
        htvAuthCode.setOnButtonClickListener(new HorizontalTextView.OnButtonClickListener() {
            @Override
            public void onButtonClick(View v) {
                // Read at tap time from the row, which initData filled with the stored mobile.
                String mobile = htvMobile.getText();
                presenter.sendCancelCode(mobile);
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    public void startCountdown() {
        // The timer starts only here, not on the button tap, so it does not run unless this
        // callback is reached.
        authCodeTimer.start();
    }

    @Override
    public void navigateToLogin() {
        LoginActivity.startClearTask(this);
    }

    @Override
    public RemoveAccountPresenter createPresenter() {
        return new RemoveAccountPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no further tick updates the button of a destroyed
        // screen.
        authCodeTimer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.btn_submit})
    public void onViewClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_submit) {
            String mobile = htvMobile.getText();
            String authCode = htvAuthCode.getText();
            presenter.cancelAccount(mobile, authCode);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remove_account_auth;
    }
}
