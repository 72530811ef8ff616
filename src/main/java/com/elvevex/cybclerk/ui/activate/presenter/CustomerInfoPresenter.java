/*
 * Collects the customer name and mobile number for an activation record and submits them through
 * the model after local checks. The model's answer either reaches the success callback or is
 * toasted through showError.
 */
package com.elvevex.cybclerk.ui.activate.presenter;

import android.text.TextUtils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.ui.activate.model.CustomerInfoModel;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.CustomerInfoCallback;
import contract.CustomerInfoView;

/**
 * 资料补充
 */
public class CustomerInfoPresenter extends BasePresenterImpl<CustomerInfoView, CustomerInfoModel>
        implements CustomerInfoCallback {

    public CustomerInfoPresenter(CustomerInfoView view) {
        super(view);
    }

    @Override
    public CustomerInfoModel createModel() {
        return new CustomerInfoModel();
    }

    /**
     * The info was saved: the server's message is shown and the page closes, unlike showError,
     * which leaves it open.
     */
    @Override
    public void onSupplementCardInfoSuccess(String msg) {
        view.hideLoading();
        ToastUtils.show(msg);
        view.onSubmitSuccess();
    }

    /**
     * Checks run in order and stop at the first failure, so at most one toast appears: empty name,
     * then empty mobile, then a mobile that fails AppUtils.isValidPhone. Only when all checks pass
     * is the spinner shown and the request sent.
     */
    public void submitCustomerInfo(int recordId, String customerName, String mobile) {
        if (TextUtils.isEmpty(customerName)) {
            ToastUtils.show(R.string.toast_customer_name_null);
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show(R.string.toast_id_card_null);
            return;
        }
        if (!AppUtils.isValidPhone(mobile)) {
            ToastUtils.show(R.string.toast_phone_format);
            return;
        }
        view.showLoading();
        model.supplementCardInfo(recordId, customerName, mobile, this);
    }

    @Override
    public void showError(String error) {
        view.hideLoading();
        ToastUtils.show(error);
    }
}
