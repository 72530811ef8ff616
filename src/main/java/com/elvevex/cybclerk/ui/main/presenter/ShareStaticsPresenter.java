/*
 * Forwards the parameters of a share statistics request to the model. Its error and failure
 * callbacks are empty, so the view is never updated by the outcome.
 */
package com.elvevex.cybclerk.ui.main.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.ui.main.model.ShareStaticsModel;

import contract.ShareStaticsCallback;
import contract.ShareStaticsView;

/**
 * 分享统计
 */
public class ShareStaticsPresenter extends BasePresenterImpl<ShareStaticsView, ShareStaticsModel>
        implements ShareStaticsCallback {

    public ShareStaticsPresenter(ShareStaticsView view) {
        super(view);
    }

    @Override
    public ShareStaticsModel createModel() {
        return new ShareStaticsModel();
    }

    public void loadShareStatics(int accountId, int configId, int customerId, int clickedMsgUrl) {
        // The four ids go to shareContent unchanged, in the same order, with this presenter as
        // callback.
        model.shareContent(accountId, configId, customerId, clickedMsgUrl, this);
    }


    @Override
    public void onShareError(String errMsg) {
    }

    @Override
    public void onShareFailure(String errMsg) {
    }
}
