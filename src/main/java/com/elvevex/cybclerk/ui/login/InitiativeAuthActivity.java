package com.elvevex.cybclerk.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.login.AuthCodeBean;
import com.elvevex.cybclerk.bean.login.SMSInfoBean;
import com.elvevex.cybclerk.ui.login.presenter.InitiativeAuthPresenter;

import org.greenrobot.eventbus.EventBus;

import logincontract.InitiativeAuthView;
import v0.AuthEvent;

/**
 * 上行验证：instead of receiving an SMS code, the user texts a code to the server's number.
 * The screen asks the server where to send it (AppSysUser/UplinkVerificate), opens the SMS app
 * with it, and after "sent" polls AppSysUser/UplinkVerfiResultConfirm (InitiativeAuthPresenter
 * retries every 2 s while the server answers 101). The resulting code goes back to the screen
 * that started this one as an AuthEvent of the given type, and this screen closes.
 */
public class InitiativeAuthActivity extends NBaseActivity<InitiativeAuthPresenter> implements InitiativeAuthView {
    TextView tvNumber;
    TextView tvContent;
    Button btnSend;
    Button btnSubmit;

    String mobile;
    int authType;
    SMSInfoBean smsInfo;

    /**
     * @param mobile   the phone to verify
     * @param authType sent to the server as "Sc" and returned in the AuthEvent
     */
    public static void start(Activity activity, String mobile, int authType) {
        Intent intent = new Intent(activity, InitiativeAuthActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("authType", authType);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_initiative_auth;
    }

    @Override
    public InitiativeAuthPresenter createPresenter() {
        return new InitiativeAuthPresenter(this);
    }

    @Override
    protected void initView() {
        initTitleBar();
        setTitleRes(R.string.initiative_auth_title);
        tvNumber = findViewById(R.id.tv_sms_receiver);
        tvContent = findViewById(R.id.tv_sms_code);
        btnSend = findViewById(R.id.btn_send_sms);
        btnSubmit = findViewById(R.id.btn_submit);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSms();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.startAuthCode(mobile, authType);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mobile = getIntent().getStringExtra("mobile");
        authType = getIntent().getIntExtra("authType", 0);
        presenter.sendAuthCode(mobile);
    }

    /**
     * Opens the SMS app with the receiver and the text filled in; the user sends it there.
     */
    void sendSms() {
        if (smsInfo == null || TextUtils.isEmpty(smsInfo.getUplinkReceiver())) return;
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + smsInfo.getUplinkReceiver()));
        intent.putExtra("sms_body", smsInfo.getCode());
        if (intent.resolveActivity(getPackageManager()) != null) startActivity(intent);
    }

    @Override
    public void showSmsInfo(SMSInfoBean smsInfo) {
        this.smsInfo = smsInfo;
        tvNumber.setText(smsInfo.getUplinkReceiver());
        tvContent.setText(smsInfo.getCode());
    }

    @Override
    public void showAuthCode(AuthCodeBean authCode) {
        EventBus.getDefault().post(new AuthEvent(authType, authCode.getCode()));
        finish();
    }
}
