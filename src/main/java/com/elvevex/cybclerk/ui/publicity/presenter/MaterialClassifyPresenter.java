/*
 * Drives the publicity home screen. loadThematicList shows a loading state and asks the model for
 * the home data, and the model calls back into this presenter as its listener. Each callback hides
 * the loading state before anything else, so loading clears on success, on failure and on an empty
 * result alike. The callback then either fills the view or shows a toast.
 */
package com.elvevex.cybclerk.ui.publicity.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.publicity.MaterialClassifyBean;
import com.elvevex.cybclerk.bean.publicity.MaterialClassifyHomeBean;
import com.elvevex.cybclerk.bean.publicity.MaterialThematicBean;
import com.elvevex.cybclerk.ui.publicity.model.MaterialClassifyModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import java.util.List;

import contract.MaterialClassifyListener;
import contract.MaterialClassifyView;

public class MaterialClassifyPresenter extends BasePresenterImpl<MaterialClassifyView, MaterialClassifyModel>
        implements MaterialClassifyListener {

    public MaterialClassifyPresenter(MaterialClassifyView view) {
        super(view);
    }

    @Override
    public MaterialClassifyModel createModel() {
        return new MaterialClassifyModel();
    }

    @Override
    public void onHomeLoaded(MaterialClassifyHomeBean bean) {
        view.hideLoading();
        if (bean == null) {
            return;
        }
        // Topics and classifies are shown independently, so a null or empty list skips only its
        // own view call.
        List<MaterialThematicBean> thematicList = bean.getTopics();
        if (thematicList != null && !thematicList.isEmpty()) {
            view.showThematics(thematicList);
        }
        List<MaterialClassifyBean> classifyList = bean.getPropagandaIndexResponse();
        if (classifyList != null && !classifyList.isEmpty()) {
            view.showClassifies(classifyList);
        }
        // Reached for any non-null bean, even when both lists were skipped.
        view.showIntro(bean.getMaxUpdateTime());
    }

    @Override
    public void onError(String msg) {
        view.hideLoading();
        ToastUtils.show(msg);
    }

    public void loadThematicList() {
        view.showLoading();
        model.getMaterialThematicList(this);
    }

}
