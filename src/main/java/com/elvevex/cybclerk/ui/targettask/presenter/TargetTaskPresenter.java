/*
 * Connects TargetTaskView to TargetTaskModel for a single area-info request. The request shows
 * loading first, and success or error hides it again, pushing the bean to the view or showing the
 * message as a toast.
 */
package com.elvevex.cybclerk.ui.targettask.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.targettask.TargetTaskMainBean;
import com.elvevex.cybclerk.ui.targettask.model.TargetTaskModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.TargetTaskCallback;
import contract.TargetTaskView;

public class TargetTaskPresenter extends BasePresenterImpl<TargetTaskView, TargetTaskModel> implements TargetTaskCallback {

    public TargetTaskPresenter(TargetTaskView view) {
        super(view);
    }

    public void loadAreaInfo(int dataId, int areaId, int areaLevel, int dataYear, int statisticsType) {
        view.showLoading();
        model.loadAreaInfo(dataId, areaId, areaLevel,dataYear, statisticsType, this);
    }

    @Override
    public TargetTaskModel createModel() {
        return new TargetTaskModel();
    }

    @Override
    public void onSuccess(TargetTaskMainBean targetTaskMainBean) {
        view.hideLoading();
        // A null bean leaves the view's current info in place after loading is hidden.
        if(targetTaskMainBean == null) {
            return ;
        }
        view.showMainInfo(targetTaskMainBean);
    }

    @Override
    public void onError(String message) {
        view.hideLoading();
        ToastUtils.showToast(message);
    }
}
