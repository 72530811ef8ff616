/*
 * Fetches the repair notice text for a card and shows it in the view, or toasts the error.
 */
package com.elvevex.cybclerk.ui.activate.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.ui.activate.model.RepairsRecordModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.RepairsRecordCallback;
import contract.RepairsRecordView;

/**
 * 拾卡维修提示
 */
public class RepairsRecordPresenter extends BasePresenterImpl<RepairsRecordView, RepairsRecordModel>
        implements RepairsRecordCallback {

    public RepairsRecordPresenter(RepairsRecordView view) {
        super(view);
    }

    @Override
    public RepairsRecordModel createModel() {
        return new RepairsRecordModel();
    }

    /**
     * No spinner is used: neither this request nor its callbacks touch showLoading or hideLoading.
     */
    public void loadRepairsRecord(String card) {
        model.getRepairsTips(card, this);
    }

    /**
     * The message goes to the view unchecked, including a null or empty one.
     */
    @Override
    public void onRecordLoaded(String msg) {
        view.showContent(msg);
    }

    @Override
    public void showError(String error) {
        ToastUtils.show(error);
    }
}
