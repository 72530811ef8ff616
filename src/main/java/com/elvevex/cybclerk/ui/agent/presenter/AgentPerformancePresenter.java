/*
 * Drives the agent performance screen. loadPerformance forwards the query to AgentPerformanceModel
 * with this presenter as callback. onPerformanceLoaded splits the returned bean into query tabs,
 * permission buttons and summary data for the view. Each part is sent only when present, so a
 * response missing a part leaves that part of the screen unchanged.
 */
package com.elvevex.cybclerk.ui.agent.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.agent.AgentPerformanceBean;
import com.elvevex.cybclerk.ui.agent.model.AgentPerformanceModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.AgentPerformanceCallback;
import contract.AgentPerformanceView;

import java.util.List;

/**
 * 代理商绩效
 */

public class AgentPerformancePresenter extends
        BasePresenterImpl<AgentPerformanceView, AgentPerformanceModel> implements
        AgentPerformanceCallback {
    public AgentPerformancePresenter(AgentPerformanceView view) {
        super(view);
    }

    @Override
    public AgentPerformanceModel createModel() {
        return new AgentPerformanceModel();
    }

    public void loadPerformance(String agentId, String entityId, int queryType,
                                String startDate, String endDate) {
        // agentId only matters to the model for queryType 1001; the other types rely on entityId
        // alone.
        model.requestPerformance(agentId, entityId, queryType, startDate,
                endDate, this);
    }

    @Override
    public void onPerformanceLoaded(AgentPerformanceBean bean) {
        // The three parts are checked independently; for example, a bean with tabs and summary but
        // a null button list calls showQueryTabs and bindSummary but no button method.
        if (null == bean) return;
        List<AgentPerformanceBean.QueryListBean> lists = bean.getQueryList();
        if (null != lists && !lists.isEmpty()) {
            view.showQueryTabs(lists);
        }
        List<AgentPerformanceBean.ButtonListBean> buttons = bean.getButtonList();
        if (null != buttons && !buttons.isEmpty()) {
            view.showPermissionButtons(buttons);
        }
        AgentPerformanceBean.MainDataBean mainData = bean.getMainData();
        if (null != mainData) {
            view.bindSummary(mainData);
        }
    }

    @Override
    public void onError(String msg) {
        // The view's loading state is cleared before the message is shown.
        view.hideLoading();
        ToastUtils.show(msg);
    }
}
