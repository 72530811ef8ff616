/*
 * Drives the clerk home screen. loadAreaPerformance shows the loading indicator and asks
 * AdminHomeModel for area performance, with this presenter as the callback. loadMyData goes
 * through a separate HomeModel held in a field, and this presenter is also the callback handed to
 * HomeModel.getMyData. On the area path, onAreaPerformanceLoaded and onError both hide the
 * indicator first, then either pass permissions and performance to AdminView or show a toast.
 * showUserInfo and showFailure implement HomeItemCallback.
 */
package com.elvevex.cybclerk.ui.admin.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.admin.AreaPerformanceBean;
import com.elvevex.cybclerk.bean.login.UserBean;
import com.elvevex.cybclerk.ui.admin.model.AdminHomeModel;
import com.elvevex.cybclerk.ui.main.model.HomeModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.AdminHomeCallback;
import contract.AdminView;

import contract.HomeItemCallback;

/**
 * 功能：店员端首页 主持者
 */
public class AdminHomePresenter extends BasePresenterImpl<AdminView,AdminHomeModel>
        implements AdminHomeCallback, HomeItemCallback {

    /**
     * A second model, created next to the base class's model, that only loadMyData uses; that
     * request shows no loading indicator.
     */
    HomeModel homeModel=new HomeModel();

    public AdminHomePresenter(AdminView view) {
        super(view);
    }

    @Override
    public AdminHomeModel createModel() {
        return new AdminHomeModel();
    }

    /**
     * 方法功能：显示用户信息
     */
    @Override
    public void showUserInfo(UserBean user) {
        // A null user is dropped without a message, and the view keeps the user info it already
        // shows.
        if (user==null) return;
        view.showUserInfo(user);
    }

    /**
     * 方法功能：显示错误信息
     */
    @Override
    public void showFailure(String error) {
        ToastUtils.showToast(error);
    }

    /**
     * 方法功能：加载区域业绩信息
     */
    public void loadAreaPerformance(int areaId, int level){
        view.showLoading();
        model.loadAdminHome(areaId,level,this);
    }

    /**
     * 方法功能：加载我的数据
     */
    public void loadMyData(){
        homeModel.getMyData(this);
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
        // hideLoading runs before the null check, so the indicator is cleared even when the
        // response carries no data.
        if (result==null) return;
        //显示菜单
        if (result.getPermissionList()!=null && result.getPermissionList().size()>0){
            // The permission menu is only replaced when the list has at least one entry. A null or
            // empty list keeps the current menu, while showPerformance still runs for any non-null
            // result.
            view.showPermissions(result.getPermissionList());
        }
        //显示数据
        view.showPerformance(result);
    }
}
