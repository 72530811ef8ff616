/*
 * Loads one card-application order by record id through ApplyCardRecordDetailModel and hands it to
 * ApplyCardRecordDetailView, with a toast on failure. Both callbacks clear the loading indicator
 * that loadRecordDetail shows.
 */
package com.elvevex.cybclerk.ui.admin.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.admin.ApplyCardRecordBean;
import com.elvevex.cybclerk.ui.admin.model.ApplyCardRecordDetailModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.ApplyCardRecordDetailCallback;
import contract.ApplyCardRecordDetailView;

/**
 * 功能：申卡订单详情 主持者
 */
public class ApplyCardRecordDetailPresenter
        extends BasePresenterImpl<ApplyCardRecordDetailView,ApplyCardRecordDetailModel>
        implements ApplyCardRecordDetailCallback {

    public ApplyCardRecordDetailPresenter(ApplyCardRecordDetailView view) {
        super(view);
    }

    @Override
    public ApplyCardRecordDetailModel createModel() {
        return new ApplyCardRecordDetailModel();
    }

    /**
     * 方法功能：加载申卡订单详情
     */
    public void loadRecordDetail(int recordId){
        view.showLoading();
        model.loadRecordDetail(recordId,this);
    }

    /**
     * 方法功能：申卡订单详情数据加载失败
     */
    @Override
    public void onError(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    /**
     * 方法功能：加载申卡订单数据成功
     * @param result 申卡订单数据
     */
    @Override
    public void onRecordLoaded(ApplyCardRecordBean result) {
        view.hideLoading();
        // A null record leaves the detail view as it was. The indicator is already hidden, so the
        // screen does not stay in the loading state.
        if (result==null) return;
        view.onDetailLoaded(result);
    }
}
