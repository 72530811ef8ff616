/*
 * Connects a tab view to MaterialTabModel. loadTabs shows loading and passes the endpoint path
 * through, and the presenter itself receives the result as the listener. Both callbacks hide
 * loading first.
 */
package com.elvevex.cybclerk.ui.publicity.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.publicity.MaterialTabBean;
import com.elvevex.cybclerk.ui.publicity.model.MaterialTabModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import java.util.List;

import contract.MaterialTabListener;
import contract.MaterialTabView;

public class MaterialTabPresenter extends BasePresenterImpl<MaterialTabView, MaterialTabModel>
        implements MaterialTabListener {

    public MaterialTabPresenter(MaterialTabView view) {
        super(view);
    }

    @Override
    public MaterialTabModel createModel() {
        return new MaterialTabModel();
    }

    @Override
    public void onTabsLoaded(List<MaterialTabBean> tabs) {
        view.hideLoading();
        // A null list leaves the view untouched, but an empty list is still passed to showTabs.
        if (tabs == null) {
            return;
        }
        view.showTabs(tabs);
    }

    @Override
    public void onError(String msg) {
        view.hideLoading();
        ToastUtils.show(msg);
    }

    public void loadTabs(String url) {
        view.showLoading();
        model.loadTabs(url,this);
    }

}
