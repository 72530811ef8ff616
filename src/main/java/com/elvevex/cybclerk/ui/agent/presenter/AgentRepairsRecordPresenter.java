/*
 * Mediates between the repair record view and AgentRepairsRecordModel for two separate requests.
 * The filter menu request is wrapped in showLoading and hideLoading. The tip text request runs
 * without a loading indicator. The presenter implements both callback interfaces, so each
 * request's results return to its own pair of methods.
 */
package com.elvevex.cybclerk.ui.agent.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.ListFilterBean;
import com.elvevex.cybclerk.ui.agent.model.AgentRepairsRecordModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.RepairsFilterCallback;
import contract.RepairsRecordView;
import contract.RepairsTextCallback;

import java.util.List;

/**
 * 代理商维修记录
 */

public class AgentRepairsRecordPresenter extends
        BasePresenterImpl<RepairsRecordView, AgentRepairsRecordModel>
        implements RepairsFilterCallback, RepairsTextCallback {
    public AgentRepairsRecordPresenter(RepairsRecordView view) {
        super(view);
    }

    @Override
    public AgentRepairsRecordModel createModel() {
        return new AgentRepairsRecordModel();
    }

    public void loadRepairFilters(String id, int entityType) {
        view.showLoading();
        model.requestRepairFilters(id, entityType, this);
    }

    @Override
    public void onFilterLoaded(List<ListFilterBean> beans) {
        // hideLoading runs before the list check, so the indicator is cleared even when the list
        // is null or empty.
        view.hideLoading();
        if (null != beans && !beans.isEmpty()) {
            view.showFilterMenu(beans);
        }
    }

    @Override
    public void onFilterError(String msg) {
        view.hideLoading();
        ToastUtils.show(msg);
    }

    public void loadRepairText(String entityId, int entityType) {
        // This is independent of loadRepairFilters and does not change the loading state on either
        // outcome.
        model.requestRepairText(entityId, entityType, this);
    }

    @Override
    public void onTextLoaded(String msg) {
        // The raw data string from the response is passed straight to the view as the tip.
        view.showTip(msg);
    }

    @Override
    public void onTextError(String msg) {
        ToastUtils.show(msg);
    }
}
