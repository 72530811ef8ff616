/*
 * Drives the home screen by sending data requests to models and turning their callbacks into view
 * updates. Each load method passes this presenter as the callback, so results come back through
 * the overridden methods below. Messages for every failure callback are shown as toasts. Most data
 * goes straight to the view, but null or empty results are skipped or shown as an empty state.
 * Banners are split into parallel URL and title lists before display. Unread message counts come
 * from a second model held beside the main one.
 */
package com.elvevex.cybclerk.ui.main.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.login.PerformanceBean;
import com.elvevex.cybclerk.bean.login.UserBean;
import com.elvevex.cybclerk.bean.main.AdminVersionBean;
import com.elvevex.cybclerk.bean.main.AppGlobalSettingBean;
import com.elvevex.cybclerk.bean.main.BannerBean;
import com.elvevex.cybclerk.bean.main.HomeItemBean;
import com.elvevex.cybclerk.ui.main.model.HomeModel;
import com.elvevex.cybclerk.ui.main.model.MainModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import contract.AdminVersionView;
import contract.AppGlobalSettingView;
import contract.BannerView;
import contract.BaseCallback;
import contract.HomeItemCallback;
import contract.HomeItemView;
import contract.HomeNoticeCallback;
import contract.HomeView;

/**
 * 首页
 */
public class HomePresenter extends BasePresenterImpl<HomeView, HomeModel>
        implements HomeItemCallback, HomeNoticeCallback, HomeItemView, AppGlobalSettingView, BannerView, BaseCallback, AdminVersionView {

    /**
     * Second model, used only for the unread message count; it is assigned only in createModel, so
     * loadNewMessageNum depends on createModel having run first.
     */
    MainModel mainModel;

    public HomePresenter(HomeView view) {
        super(view);
    }

    /**
     * Builds two models: the returned HomeModel serves every other request, while the MainModel is
     * kept in a field for the message count query.
     */
    @Override
    public HomeModel createModel() {
        mainModel = new MainModel();
        return new HomeModel();
    }

    /**
     * 查询我的数据
     */
    public void loadMyData() {
        model.getMyData(this);
    }

    /**
     * 查询首页配置
     */
    public void loadDefaultItems() {
        model.getDefaultItem(this);
    }

    /**
     * 查询我的绩效
     */
    public void loadMyPerformance() {
        model.getMyPerformance(this);
    }

    /**
     * 查询管理员版本列表
     */
    public void loadAdminVersionList() {
        // The loading indicator shown here is hidden in showAdminVersionList, and in
        // onBannerError.
        view.showLoading();
        model.getAdminVersionList(this);
    }

    /**
     * 新的消息数量
     */
    public void loadNewMessageNum() {
        mainModel.getNewMessageNum(this);
    }

    /**
     * 应用全局基本信息参数配置
     */
    public void loadAppGlobalSetting() {
        model.getAppGlobalSetting(this);
    }

    /**
     * 查询Banner
     */
    public void loadBanners() {
        model.getBannerData(this);
    }

    @Override
    public void onRequestFailed(String errMsg) {
        // Only the message text reaches the user; no view state changes.
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void onAppGlobalSetting(AppGlobalSettingBean appGlobalSettingBean) {
        // A null setting is ignored, so no policy dialog appears.
        if (appGlobalSettingBean == null)
            return;

        // The dialog opens only when the setting asks for it, and gets the policy URL it supplies.
        if (appGlobalSettingBean.getIsShowPrivatePolicy())
            view.showPolicyDialog(appGlobalSettingBean.getPrivatePolicyUrl());
    }

    @Override
    public void showPerformance(PerformanceBean performanceBean) {
        if (performanceBean == null)
            return;

        view.showPerformance(performanceBean);
    }

    @Override
    public void showAdminVersionList(List<AdminVersionBean> adminVersionBeans) {
        view.hideLoading();
        // A null or empty list shows the empty state rather than an empty choice list.
        if (adminVersionBeans == null || adminVersionBeans.size() == 0) {
            view.showEmptyState(true);  // 返回名单为空的时候，提示异常信息
            return;
        }
        view.showVersionChoice(adminVersionBeans);
    }

    @Override
    public void showBanners(List<BannerBean> bannerBeans) {
        // Null or empty banner lists leave the current banners untouched.
        if (bannerBeans == null || bannerBeans.isEmpty())
            return;

        // The two derived lists follow the order of bannerBeans, so index i in each refers to the
        // same banner.
        view.showBanners(bannerBeans,
                getBannerImageUrls(bannerBeans),
                getBannerTitles(bannerBeans));
    }

    @Override
    public void onBannerError(String errMsg) {
        view.hideLoading();
        view.showEmptyState(true);
    }

    @Override
    public void showHomeItems(List<HomeItemBean> homeItemBeans) {
        // Passed through unchecked, so the view must cope with a null list.
        view.showHomeItems(homeItemBeans);
    }

    @Override
    public void showUserInfo(UserBean userBean) {
        if (userBean == null)
            return;

        view.showUserInfo(userBean);
    }

    @Override
    public void showErrorWithCode(int errCode, String errMsg) {
        // The error code is ignored; only the message is shown.
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void showFailure(String errMsg) {
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void showStatus(int status) {
        // The count from the message query is handed to the view as the unread number.
        view.updateUnread(status);
    }

    @Override
    public void onEmpty(String msg) {
    }

    /**
     * 广告图片链接数组
     */
    public List<String> getBannerImageUrls(List<BannerBean> bannerBeans) {
        // Builds one entry per banner, in list order; an empty input gives an empty list. A null
        // input throws, which showBanners rules out by checking first.
        List<String> bannerList = new ArrayList<>();
        for (int i = 0; i < bannerBeans.size(); i++) {
            bannerList.add(bannerBeans.get(i).getImgAllUrl());
        }
        return bannerList;
    }


    /**
     * 广告标题数组
     */
    public List<String> getBannerTitles(List<BannerBean> bannerBeans) {
        // Same walk as getBannerImageUrls, collecting titles, so for three banners both lists hold
        // three entries in matching order.
        List<String> titlesList = new ArrayList<>();
        for (int i = 0; i < bannerBeans.size(); i++) {
            titlesList.add(bannerBeans.get(i).getTitle());
        }
        return titlesList;
    }

}
