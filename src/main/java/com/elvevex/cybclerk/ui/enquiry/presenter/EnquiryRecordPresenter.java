/*
 * Loads one saved price enquiry by id for the enquiry-record screen, showing loading before the
 * request and hiding it on either outcome. A successful non-null result goes to the view's
 * onResultClick, and an error is shown as a toast.
 */
package com.elvevex.cybclerk.ui.enquiry.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.enquiry.CarEnquiryResultBean;
import com.elvevex.cybclerk.ui.enquiry.model.EnquiryRecordModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.EnquiryRecordCallback;
import contract.EnquiryRecordView;

public class EnquiryRecordPresenter extends BasePresenterImpl<EnquiryRecordView, EnquiryRecordModel> implements EnquiryRecordCallback {

    public EnquiryRecordPresenter(EnquiryRecordView view) {
        super(view);
    }

    @Override
    public EnquiryRecordModel createModel() {
        return new EnquiryRecordModel();
    }

    public void queryRecord(String id){
        view.showLoading();
        model.queryEnquiryRecord(id,this);
    }

    @Override
    public void onQueryError(String errorMsg) {
        view.hideLoading();
        ToastUtils.show(errorMsg);
    }

    @Override
    public void onQuerySuccess(CarEnquiryResultBean result) {
        view.hideLoading();
        // A null parsed result only hides loading and shows nothing.
        if(result == null){
            return;
        }
        view.onResultClick(result);
    }
}
