/*
 * Runs the refund request screen. loadDrawbackExplain fetches the explanation text shown on the
 * page, and submitDrawback sends the order with a reason once the reason is known to be non-empty.
 * Success hands the server's message to the view, and both error callbacks hide the spinner and
 * toast.
 */
package com.elvevex.cybclerk.ui.activate.presenter;

import android.text.TextUtils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.ui.activate.model.DrawbackApplyModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.DrawbackApplyCallback;
import contract.DrawbackApplyResultCallback;
import contract.DrawbackApplyView;

/**
 * 退货申请
 */
public class DrawbackApplyPresenter extends BasePresenterImpl<DrawbackApplyView, DrawbackApplyModel>
        implements DrawbackApplyResultCallback, DrawbackApplyCallback {

    public DrawbackApplyPresenter(DrawbackApplyView view) {
        super(view);
    }

    @Override
    public DrawbackApplyModel createModel() {
        return new DrawbackApplyModel();
    }

    public void loadDrawbackExplain() {
        view.showLoading();
        model.getDrawbackExplain(this);
    }

    /**
     * The text goes to the view unchecked, so a null or empty value reaches showExplain as is.
     */
    @Override
    public void onExplainLoaded(String exp) {
        view.hideLoading();
        view.showExplain(exp);
    }

    @Override
    public void showError(String error) {
        view.hideLoading();
        ToastUtils.show(error);
    }

    /**
     * An empty reason stops here with a toast and no spinner, so the model is never called without
     * a reason.
     */
    public void submitDrawback(String order, String reason) {
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.show(R.string.toast_apply_drawback_reason_null);
            return;
        }
        view.showLoading();
        model.applyRefund(order, reason, this);
    }

    @Override
    public void onDrawbackSubmitted(String msg) {
        view.hideLoading();
        view.onSubmitSuccess(msg);
    }

    @Override
    public void showRequestError(String error) {
        view.hideLoading();
        ToastUtils.show(error);
    }
}
