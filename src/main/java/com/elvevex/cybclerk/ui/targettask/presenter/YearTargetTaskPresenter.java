/*
 * Loads the AdminBean area list for YearTargetTaskFragment through a separately held
 * AreasTaskModel, while the generic model slot holds a YearTargetTaskModel. Loading shows before
 * the request, and either callback hides it, sending the list to setAdminList or the message to a
 * toast.
 */
package com.elvevex.cybclerk.ui.targettask.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.targettask.AdminBean;
import com.elvevex.cybclerk.ui.targettask.model.AreasTaskModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import java.util.List;

import contract.AreasTaskCallback;
import contract.YearTargetTaskView;

import model.YearTargetTaskModel;

public class YearTargetTaskPresenter extends BasePresenterImpl<YearTargetTaskView, YearTargetTaskModel> implements AreasTaskCallback {



    /**
     * Set only inside createModel; loadAreaList needs createModel to have run first.
     */
    AreasTaskModel areasModel;

    public YearTargetTaskPresenter(YearTargetTaskView view) {
        super(view);
    }

    public void loadAreaList(int dataId, int areaId, int areaLevel) {
        view.showLoading();
        // The area request goes through areasModel, not the generic model.
        areasModel.loadAreaList(dataId,areaId, areaLevel, this);
    }
    @Override
    public YearTargetTaskModel createModel() {
        // Created here as a side effect, so it exists whenever the model has been created.
        areasModel = new AreasTaskModel();
        return new YearTargetTaskModel();
    }

    /*AreasTaskCallback**/
    @Override
    public void onAreaListSuccess(List<AdminBean> adminBeans) {
        view.hideLoading();
        if(adminBeans == null) {
            return ;
        }
        view.setAdminList(adminBeans);
    }

    @Override
    public void onAreaListError(String message) {
        view.hideLoading();
        ToastUtils.showToast(message);
    }
}
