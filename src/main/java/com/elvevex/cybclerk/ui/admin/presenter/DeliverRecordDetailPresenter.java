/*
 * Loads one delivery record by order id through DeliverRecordDetailModel and passes it to
 * DeliverRecordDetailView. loadDeliverDetail shows the loading indicator, and both callbacks,
 * onError and onDeliverRecordLoaded, hide it before showing a toast or the detail.
 */
package com.elvevex.cybclerk.ui.admin.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.admin.DeliverRecordBean;
import com.elvevex.cybclerk.ui.admin.model.DeliverRecordDetailModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.DeliverRecordDetailCallback;
import contract.DeliverRecordDetailView;

/**
 * 功能：出货记录详情 主持者
 */
public class DeliverRecordDetailPresenter
        extends BasePresenterImpl<DeliverRecordDetailView, DeliverRecordDetailModel>
        implements DeliverRecordDetailCallback {

    public DeliverRecordDetailPresenter(DeliverRecordDetailView view) {
        super(view);
    }

    @Override
    public DeliverRecordDetailModel createModel() {
        return new DeliverRecordDetailModel();
    }

    /**
     * 方法功能：加载出货订单详情数据
     * @param orderId 出货订单编号
     */
    public void loadDeliverDetail(int orderId){
        view.showLoading();
        model.loadDeliverRecordDetail(orderId,this);
    }

    /**
     * 方法功能：出货订单详情数据加载失败
     */
    @Override
    public void onError(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    /**
     * 方法功能：出货订单详情数据加载成功
     * @param result 出货订单数据
     */
    @Override
    public void onDeliverRecordLoaded(DeliverRecordBean result) {
        view.hideLoading();
        // A null record is ignored after the indicator is hidden, so the view keeps whatever
        // detail it showed before.
        if (result==null) return;
        view.onDetailLoaded(result);
    }
}
