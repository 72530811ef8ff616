/*
 * Connects a topic screen to MaterialThematicModel. loadThematicTypes shows loading and requests
 * the media types of one topic, with this presenter as the listener. Results go to the view's
 * showTabs, so each media type appears as a tab. Errors hide loading and show a toast.
 */
package com.elvevex.cybclerk.ui.publicity.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.publicity.MaterialTabBean;
import com.elvevex.cybclerk.ui.publicity.model.MaterialThematicModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import java.util.List;

import contract.MaterialThematicListener;
import contract.MaterialThematicView;

public class MaterialThematicPresenter extends BasePresenterImpl<MaterialThematicView, MaterialThematicModel>
        implements MaterialThematicListener {

    public MaterialThematicPresenter(MaterialThematicView view) {
        super(view);
    }

    @Override
    public MaterialThematicModel createModel() {
        return new MaterialThematicModel();
    }

    @Override
    public void onThematicTypesLoaded(List<MaterialTabBean> types) {
        view.hideLoading();
        // Only null is filtered out; an empty list still reaches showTabs.
        if (types == null) {
            return;
        }
        view.showTabs(types);
    }

    @Override
    public void onError(String msg) {
        view.hideLoading();
        ToastUtils.show(msg);
    }

    public void loadThematicTypes(String thematicId) {
        view.showLoading();
        model.loadThematicTypes(thematicId,this);
    }
}
