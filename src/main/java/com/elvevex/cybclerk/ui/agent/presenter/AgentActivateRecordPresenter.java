/*
 * Connects the activation record view to AgentActivateRecordModel. loadMenuFilterData asks the
 * model for filter options with the presenter itself as callback, and the results come back
 * through onFilterLoaded or onError. The model comes from createModel, and the view is held by the
 * base presenter.
 */
package com.elvevex.cybclerk.ui.agent.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.ListFilterBean;
import com.elvevex.cybclerk.ui.agent.model.AgentActivateRecordModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.ActivateRecordFilterCallback;
import contract.ActivateRecordView;

import java.util.List;

public class AgentActivateRecordPresenter extends
        BasePresenterImpl<ActivateRecordView, AgentActivateRecordModel> implements
        ActivateRecordFilterCallback {
    public AgentActivateRecordPresenter(ActivateRecordView view) {
        super(view);
    }

    @Override
    public AgentActivateRecordModel createModel() {
        return new AgentActivateRecordModel();
    }

    public void loadMenuFilterData() {
        model.getMenuFilterData(this);
    }

    @Override
    public void onFilterLoaded(List<ListFilterBean> beans) {
        // A null or empty list is ignored silently, so the view keeps whatever menu it already
        // had.
        if (null != beans && !beans.isEmpty()) {
            view.showFilterMenu(beans);
        }
    }

    @Override
    public void onError(String msg) {
        // No loading state is touched here, since loadMenuFilterData never shows one.
        ToastUtils.show(msg);
    }
}
