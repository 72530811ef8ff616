/*
 * Connects AreasTaskView to AreasTaskModel for the area list and the sort-way list. Each load call
 * shows the view's loading state and passes this presenter to the model as the callback. Every
 * success or error callback hides the loading state, so each load should end in exactly one
 * callback.
 */
package com.elvevex.cybclerk.ui.targettask.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.targettask.AdminBean;
import com.elvevex.cybclerk.bean.targettask.SortWayBean;
import com.elvevex.cybclerk.ui.targettask.model.AreasTaskModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import java.util.List;

import contract.AreasTaskCallback;
import contract.AreasTaskView;
import contract.SortWayCallback;

public class AreasTaskPresenter extends BasePresenterImpl<AreasTaskView, AreasTaskModel> implements SortWayCallback, AreasTaskCallback {

    public AreasTaskPresenter(AreasTaskView view) {
        super(view);
    }

    public void loadAreaList(int dataId, int areaId, int areaLevel) {
        // Loading is shown before the request; onAreaListSuccess or onAreaListError hides it.
        view.showLoading();
        model.loadAreaList(dataId, areaId, areaLevel, this);
    }

    public void loadSortWayList() {
        view.showLoading();
        model.getSortWayList(this);
    }
    @Override
    public AreasTaskModel createModel() {
        return new AreasTaskModel();
    }

    /*AreasTaskCallback**/
    @Override
    public void onAreaListSuccess(List<AdminBean> adminBeans) {
        view.hideLoading();
        // A null list still hides the loading state, but the view keeps its current admins.
        if(adminBeans == null) {
            return ;
        }
        view.showAdmins(adminBeans);
    }

    @Override
    public void onAreaListError(String message) {
        view.hideLoading();
        // Errors go to a toast rather than to the view.
        ToastUtils.showToast(message);
    }

    /*SortWayCallback**/
    @Override
    public void onSortWayListSuccess(List<SortWayBean> sortWayBeans) {
        view.hideLoading();
        if(sortWayBeans == null) {
            return ;
        }
        view.showSortWays(sortWayBeans);
    }

    @Override
    public void onSortWayError(String message) {
        view.hideLoading();
        ToastUtils.showToast(message);
    }
}
