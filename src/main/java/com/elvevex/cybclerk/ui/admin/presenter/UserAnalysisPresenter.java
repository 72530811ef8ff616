/*
 * Runs the user-analysis screen through two request paths. loadAnalysis fetches analysis data for
 * an area, level and month through UserAnalysisModel. loadAnalysisByArea fetches an area list
 * through a second model, ApplyCardRecordModel. Results return on the UserAnalysisCallback side
 * (onAnalysisLoaded, onLoadFailed) or on the AreaInfoCallback side (onAreaListLoaded,
 * onAreaLoadFailed), and each callback hides the loading indicator.
 */
package com.elvevex.cybclerk.ui.admin.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.admin.AreaBean;
import com.elvevex.cybclerk.bean.admin.UserAnalysisBean;
import com.elvevex.cybclerk.ui.admin.model.ApplyCardRecordModel;
import com.elvevex.cybclerk.ui.admin.model.UserAnalysisModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import admincontract.AreaInfoCallback;
import contract.UserAnalysisCallback;
import admincontract.UserAnalysisView;

import java.util.List;

/**
 * 功能：用户分析 主持者
 */
public class UserAnalysisPresenter extends BasePresenterImpl<UserAnalysisView, UserAnalysisModel>
        implements UserAnalysisCallback, AreaInfoCallback {

    public UserAnalysisPresenter(UserAnalysisView view) {
        super(view);
    }

    /**
     * Assigned inside createModel next to the main model. loadAnalysisByArea uses it, so that
     * method must not run before createModel has.
     */
    ApplyCardRecordModel recordModel;
    @Override
    public UserAnalysisModel createModel() {
        recordModel = new ApplyCardRecordModel();
        return new UserAnalysisModel();
    }

    /**
     * 方法功能：加载用户分析数据
     */
    public void loadAnalysis(int areaId, int level,String month){
        view.showLoading();
        model.loadUserAnalysis(areaId,level,month,this);
    }

    /**
     * 方法功能：加载区域数据
     */
    public void loadAnalysisByArea(int areaId,String areaName){
        view.showLoading();
        // areaId goes to the record model's loadAreaInfo; the area list returns through
        // onAreaListLoaded.
        recordModel.loadAreaInfo(areaId,this);
    }

    /**
     * 方法功能：加载区域失败
     */
    @Override
    public void onAreaLoadFailed(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    /**
     * 方法功能：加载用户分析数据成功
     * @param result 用户分析数据
     */
    @Override
    public void onAnalysisLoaded(UserAnalysisBean result) {
        view.hideLoading();
        if (result==null){
            // showEmpty gets true when the request succeeded with no data and false after a
            // failure in onLoadFailed, so the flag tells these two cases apart.
            view.showEmpty(true);
        }else {
            view.showUserAnalysis(result);
        }
    }

    /**
     * 方法功能：用户分析数据加载失败
     */
    @Override
    public void onLoadFailed(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
        view.showEmpty(false);
    }

    /**
     * 方法功能：加载区域成功
     *
     * @param areaList 区域列表
     */
    @Override
    public void onAreaListLoaded(List<AreaBean> areaList) {
        view.hideLoading();
        // A null or empty area list only hides the indicator; showAreas is not called.
        if (areaList!=null && areaList.size()!=0){
            view.showAreas(areaList);
        }
    }
}
