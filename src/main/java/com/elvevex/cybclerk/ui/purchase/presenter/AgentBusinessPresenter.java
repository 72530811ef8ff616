/*
 * Asks the model for agent business data. As the model's AgentBusinessView callback, it passes any
 * non-null result to the view's showAgentBusiness.
 */
package com.elvevex.cybclerk.ui.purchase.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.purchase.AgentBusinessBean;
import com.elvevex.cybclerk.ui.purchase.model.AgentBusinessModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.AgentBusinessView;
import contract.AgentBusinessView2;

public class AgentBusinessPresenter extends BasePresenterImpl<AgentBusinessView2, AgentBusinessModel>
        implements AgentBusinessView {

    public AgentBusinessPresenter(AgentBusinessView2 view) {
        super(view);
    }

    @Override
    public void onAgentBusinessLoaded(AgentBusinessBean businessBean) {
        // A null bean is dropped without any message.
        if (businessBean == null) {
            return;
        }
        view.showAgentBusiness(businessBean);
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * 加载代理商业务数据
     */
    public void loadAgentBusinessData() {
        // Unlike the other purchase presenters here, no loading indicator is shown before this
        // request or hidden after it.
        model.getAgentBusinessData(this);
    }
}
