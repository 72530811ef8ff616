/*
 * Shows the card and customer details of an activation record and sends the edited customer name
 * and mobile back through the presenter. The record arrives as a Parcelable extra under
 * "activateRecordBean". It is drawn by showRecord and kept in activateRecord, whose id identifies
 * the record on submit. onSubmitSuccess posts a CustomerInfoSuccessEvent and closes the screen.
 */
package com.elvevex.cybclerk.ui.activate;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.activate.ActivateRecordBean;
import com.elvevex.cybclerk.ui.activate.presenter.CustomerInfoPresenter;
import com.elvevex.cybclerk.view.HorizontalTextView;

import contract.CustomerInfoView;

import org.greenrobot.eventbus.EventBus;

import event.CustomerInfoSuccessEvent;

/**
 * 客户信息信息页
 */
public class CustomerInfoActivity extends NBaseActivity<CustomerInfoPresenter> implements CustomerInfoView {
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_number)
    TextView tvCardNumber;

    @BindView(R.id.htv_customer_name)//客户名称
            HorizontalTextView htvCustomerName;
    @BindView(R.id.htv_mobile)//手机号
            HorizontalTextView htvMobile;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Null when the intent carried no record; showRecord then draws nothing and submit does
     * nothing.
     */
    ActivateRecordBean activateRecord;

    @Override
    public int getLayoutId() {
        return R.layout.ck_activity_customer_info;
    }

    public static void start(Context mContext, ActivateRecordBean activateRecord) {
        Intent intent = new Intent(mContext, CustomerInfoActivity.class);
        intent.putExtra("activateRecordBean", activateRecord);
        mContext.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        activateRecord = getIntent().getParcelableExtra("activateRecordBean");
        showRecord(activateRecord);
    }

    @Override
    protected void initView() {
        initTitleBar();
        setTitleRes(R.string.activate_info);
    }

    public void showRecord(ActivateRecordBean recordBean) {
        if (recordBean == null) {
            return;
        }
        // The card name and price fill one formatted string, with the price converted by
        // String.valueOf.
        tvCardName.setText(getString(R.string.card_name_price, recordBean.getCardName(), String.valueOf(recordBean.getPrice())));

        tvCardNumber.setText(recordBean.getCode());
        htvCustomerName.setText(recordBean.getCustomerName());
        htvMobile.setText(recordBean.getCustomerPhone());
    }

    @Override
    public CustomerInfoPresenter createPresenter() {
        return new CustomerInfoPresenter(this);
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_submit) {
            if (activateRecord == null) {
                return;
            }
            // Unlike the activation screen, the values are sent untrimmed and without checks,
            // including empty ones.
            String customerName = htvCustomerName.getText();
            String mobile = htvMobile.getText();
            presenter.submitCustomerInfo(activateRecord.getId(), customerName, mobile);
        }
    }

    @Override
    public void onSubmitSuccess() {
        // Subscribers of CustomerInfoSuccessEvent are notified before the screen closes.
        EventBus.getDefault().post(new CustomerInfoSuccessEvent());
        finish();
    }
}
