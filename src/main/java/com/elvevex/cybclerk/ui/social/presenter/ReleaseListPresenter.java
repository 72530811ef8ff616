/*
 * Sends like changes for a list item to the model and relays the result. loadList shows loading
 * and calls updateLike, with this presenter as the PraiseListener. The callbacks hide loading,
 * then either pass the id and new state to the view or toast the error.
 */
package com.elvevex.cybclerk.ui.social.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.ui.social.model.ReleaseListModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import social.PraiseListener;
import social.PraiseViewListener;

public class ReleaseListPresenter extends BasePresenterImpl<PraiseViewListener, ReleaseListModel> implements PraiseListener {

    public ReleaseListPresenter(PraiseViewListener view) {
        super(view);
    }

    @Override
    public ReleaseListModel createModel() {
        return new ReleaseListModel();
    }

    public void loadList(int id, int category, int key, int state) {
        view.showLoading();
        model.updateLike(id, category, key, state, this);
    }

    @Override
    public void onPraiseChanged(int id, boolean follow) {
        view.hideLoading();
        // The id lets the view find which item to update, and follow carries that item's new
        // state.
        view.onPraiseUpdated(id, follow);
    }

    @Override
    public void onPraiseFailed(String message) {
        view.hideLoading();
        ToastUtils.showToast(message);
    }
}
