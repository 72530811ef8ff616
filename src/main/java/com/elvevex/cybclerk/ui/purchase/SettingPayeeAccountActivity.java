/*
 * Shows the current payee account (company, bank card number and bank) that the launcher passes
 * in, and lets the user submit the values shown. start stores the bean under "payeeDataBean", and
 * initView reads it back and fills the three HorizontalTextViews. The save button reads their
 * current text and hands it to the presenter. When the presenter calls onSaveSuccess, a
 * SettingPayeeChangedEvent is posted on the default EventBus for any subscribers, and the activity
 * then closes.
 */
package com.elvevex.cybclerk.ui.purchase;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.purchase.AgentBusinessBean;
import com.elvevex.cybclerk.ui.purchase.presenter.SettingPayeeAccountPresenter;
import com.elvevex.cybclerk.view.HorizontalTextView;

import org.greenrobot.eventbus.EventBus;

import contract.SettingPayeeAccountView;

import event.SettingPayeeChangedEvent;

/**
 * 代收账号设置
 */
public class SettingPayeeAccountActivity extends NBaseActivity<SettingPayeeAccountPresenter> implements SettingPayeeAccountView {


    @BindView(R.id.htv_payee)
    HorizontalTextView htvPayee;

    @BindView(R.id.htv_bank_card_no)
    HorizontalTextView htvBankCardNo;

    @BindView(R.id.htv_bank_deposit)
    HorizontalTextView htvBankDeposit;

    @BindView(R.id.btn_submit_save)
    Button btnSubmitSave;

    AgentBusinessBean.PayeeDataBean payeeData;

    /**
     * The extra key must match the one initView reads with getParcelableExtra, so the bean has to
     * travel as a Parcelable.
     */
    public static void start(Context context, AgentBusinessBean.PayeeDataBean payeeData) {
        Intent starter = new Intent(context, SettingPayeeAccountActivity.class);
        starter.putExtra("payeeDataBean", payeeData);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_payee_account;
    }

    @Override
    protected void initView() {
        initTitleBar();
        setTitleRes(R.string.title_setting_payee_account);

        // This is null when the activity is started without the extra, and showPayee then leaves
        // the fields as the layout defines them.
        payeeData = getIntent().getParcelableExtra("payeeDataBean");

        showPayee(payeeData);
    }

    @Override
    public SettingPayeeAccountPresenter createPresenter() {
        return new SettingPayeeAccountPresenter(this);
    }

    @Override
    public void onSaveSuccess() {

        // The event is posted before finish, so subscribers are notified while this screen still
        // exists.
        EventBus.getDefault().post(new SettingPayeeChangedEvent());

        finish();
    }

    /**
     * A null payee returns early and changes nothing on screen.
     */
    public void showPayee(AgentBusinessBean.PayeeDataBean payee) {
        if (payee == null) {
            return;
        }
        htvPayee.setText(payee.getPayeeCompany());
        htvBankCardNo.setText(payee.getPayeeAccount());
        htvBankDeposit.setText(payee.getPayeeBank());
    }

    @OnClick(R.id.btn_submit_save)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_submit_save) {

            String payee = htvPayee.getText();
            String payeeBankCardNo = htvBankCardNo.getText();
            String payeeBankDeposite = htvBankDeposit.getText();

            // The three strings go to the presenter exactly as displayed, including empty ones,
            // with no checks here.
            presenter.saveAccountDetails(payee, payeeBankCardNo, payeeBankDeposite);
        }
    }
}
