/*
 * Drives another clerk home screen. loadAreaPerformance asks AdminMainV3Model for menu statistics
 * of an area and level, with this presenter as the callback. The callbacks hide the loading
 * indicator, then either show a toast or hand permissions and area performance to AdminMainView.
 */
package com.elvevex.cybclerk.ui.admin.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.admin.AreaPerformanceBean;
import com.elvevex.cybclerk.ui.admin.model.AdminMainV3Model;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.AdminMainCallback;
import contract.AdminMainView;

/**
 * 功能：店员端首页 主持者
 */
public class AdminMainV3Presenter extends BasePresenterImpl<AdminMainView, AdminMainV3Model>
        implements AdminMainCallback {

    public AdminMainV3Presenter(AdminMainView view) {
        super(view);
    }

    /**
     * 方法功能：加载区域业绩信息
     */
    public void loadAreaPerformance(int areaId, int level){
        // The model reports back through onAreaPerformanceLoaded or onError; no loading indicator
        // is shown on this path before the request.
        model.loadMenuStatistic(areaId,level,this);
    }

    /**
     * 方法功能：业绩数据加载失败
     */
    @Override
    public void onError(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    /**
     * 方法功能：业绩数据加载成功
     */
    @Override
    public void onAreaPerformanceLoaded(AreaPerformanceBean result) {
        view.hideLoading();
        if (result==null) return;
        //显示菜单
        if (result.getPermissionList()!=null && result.getPermissionList().size()>0){
            // A null or empty permission list leaves the menu as it was; showAreaPerformance still
            // runs for any non-null result.
            view.showPermissions(result.getPermissionList());
        }
        //显示数据
        view.showAreaPerformance(result);
    }
}
