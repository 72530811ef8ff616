/*
 * Connects a printed-material detail view to PrintingMaterialDetailModel. loadDetail shows loading
 * and requests the material by id, and the presenter receives the reply as the listener. Every
 * reply hides loading first: a non-null bean is shown, a null one is ignored, and an error message
 * is toasted.
 */
package com.elvevex.cybclerk.ui.publicity.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.publicity.PrintingMaterialBean;
import com.elvevex.cybclerk.ui.publicity.model.PrintingMaterialDetailModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.PrintingMaterialDetailListener;
import contract.PrintingMaterialDetailView;

public class PrintingMaterialDetailPresenter extends BasePresenterImpl<PrintingMaterialDetailView, PrintingMaterialDetailModel>
        implements PrintingMaterialDetailListener {
    public PrintingMaterialDetailPresenter(PrintingMaterialDetailView view) {
        super(view);
    }

    @Override
    public PrintingMaterialDetailModel createModel() {
        return new PrintingMaterialDetailModel();
    }

    @Override
    public void onDetailLoaded(PrintingMaterialBean bean) {
        view.hideLoading();
        if (bean == null) {
            return;
        }
        view.showDetail(bean);
    }

    @Override
    public void onError(String msg) {
        view.hideLoading();
        ToastUtils.show(msg);
    }

    /**
     * Each call starts a new request; earlier requests are not cancelled here.
     */
    public void loadDetail(int materialId) {
        view.showLoading();
        model.loadDetail(materialId,this);
    }
}
