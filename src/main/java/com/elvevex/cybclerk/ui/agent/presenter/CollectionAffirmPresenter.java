/*
 * Handles confirming collection codes. affirmCollection shows loading and sends the agent id and
 * codes through CollectionAffirmModel. The result returns via onAffirmed or onAffirmError, and
 * both hide the loading first.
 */
package com.elvevex.cybclerk.ui.agent.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.ui.agent.model.CollectionAffirmModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.CollectionAffirmCallback;
import contract.CollectionAffirmView;

/**
 * 确认入账
 */

public class CollectionAffirmPresenter extends
        BasePresenterImpl<CollectionAffirmView, CollectionAffirmModel> implements
        CollectionAffirmCallback {
    public CollectionAffirmPresenter(CollectionAffirmView view) {
        super(view);
    }

    @Override
    public CollectionAffirmModel createModel() {
        return new CollectionAffirmModel();
    }

    public void affirmCollection(String agentId, String[] sns) {
        view.showLoading();
        model.requestAffirmCollection(agentId, sns, this);
    }

    @Override
    public void onAffirmed(String msg) {
        view.hideLoading();
        // The success message is not shown; the view is only told to finish.
        view.goToFinish();
    }

    @Override
    public void onAffirmError(String msg) {
        view.hideLoading();
        // On failure the view stays open and the message goes to ToastUtils.show.
        ToastUtils.show(msg);
    }
}
