/*
 * Supplies home-screen data to views. Banners, global app settings, the clerk's details,
 * performance statistics and a version list come from the server, while default home items are
 * read from a bundled raw JSON resource. Each network method sends an empty parameter map to one
 * endpoint through RequestFactory. It then parses the ResultBean data with fastjson and passes the
 * result to the given view. The returned Disposable is added to the disposables collection
 * inherited from BaseModelImpl.
 */
package com.elvevex.cybclerk.ui.main.model;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.login.PerformanceBean;
import com.elvevex.cybclerk.bean.login.UserBean;
import com.elvevex.cybclerk.bean.main.AdminVersionBean;
import com.elvevex.cybclerk.bean.main.AppGlobalSettingBean;
import com.elvevex.cybclerk.bean.main.BannerBean;
import com.elvevex.cybclerk.bean.main.HomeItemBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;
import com.elvevex.cybclerk.utils.ResourceStrings;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.HttpCallback;
import contract.AdminVersionView;
import contract.AppGlobalSettingView;
import contract.BannerView;
import contract.HomeItemCallback;
import contract.HomeItemView;
import contract.HomeNoticeCallback;
import app.http3.RequestFactory;

public class HomeModel extends BaseModelImpl {

    /**
     * 首页顶部轮播图
     */
    public void getBannerData(final BannerView view) {
        // The endpoint takes no parameters, but an empty map is still passed to params.
        Map<String, Object> paramMap = new HashMap<>();
        Disposable disposable = RequestFactory.create("AppBanner/AppGetBannerList")
                .params(paramMap)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        view.onBannerError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        // Data is parsed as a JSON array of BannerBean. A null data string gives
                        // null from fastjson, and that null goes to the view unchanged.
                        List<BannerBean> list = JSON.parseArray(resultBean.getData(), BannerBean.class);
                        view.showBanners(list);
                    }
                });
        disposables.add(disposable);
    }

    public void getAppGlobalSetting(final AppGlobalSettingView view) {
        Map<String, Object> paramMap = new HashMap<>();
        Disposable disposable = RequestFactory.create("AppGlobalSetting/QueryAll")
                .params(paramMap)
                .execute(new HttpCallback() {
                    // Failures are ignored, so the view is called only when settings arrive.
                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        // The raw data string goes to initContextInstance before a separate parse
                        // builds the object for the view. The view is therefore notified only
                        // after that step has run.
                        AppGlobalSettingBean.initContextInstance(resultBean.getData());
                        AppGlobalSettingBean appGlobalSettingBean = JSON.parseObject(resultBean.getData(), AppGlobalSettingBean.class);
                        view.onAppGlobalSetting(appGlobalSettingBean);

                    }
                });
        disposables.add(disposable);
    }

    /**
     * APP首页（营业员）默认栏目内容
     */
    public void getDefaultItem(HomeItemView callback) {
        // Runs synchronously on the caller's thread. The bundled resource uses the same ResultBean
        // envelope as server replies. If the envelope parses to null, the view is not called.
        ResultBean resultBean = JSON.parseObject(ResourceStrings.getString(R.raw.default_home_items), ResultBean.class);
        if (resultBean != null) {
            List<HomeItemBean> list = JSON.parseArray(resultBean.getData(), HomeItemBean.class);
            callback.showHomeItems(list);
        }
    }

    /**
     * APP首页查询我的信息资料
     */
    public void getMyData(final HomeItemCallback view) {
        Map<String, Object> paramMap = new HashMap<>();
        Disposable disposable = RequestFactory.create("AppSysUser/GetClerkDetails")
                .params(paramMap)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        view.showFailure(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        UserBean user = JSON.parseObject(resultBean.getData(), UserBean.class);
                        view.showUserInfo(user);
                    }
                });
        disposables.add(disposable);
    }

    /**
     * APP首页查询我的业绩
     */
    public void getMyPerformance(final HomeNoticeCallback view) {
        Map<String, Object> paramMap = new HashMap<>();
        Disposable disposable = RequestFactory.create("AppCardDetail/Statistics")
                .params(paramMap)
                .execute(new HttpCallback() {
                    // Unlike the other failure handlers here, this one passes the numeric error
                    // code on to the view along with the message.
                    @Override
                    public void onFailure(int code, String msg) {
                        view.showErrorWithCode(code, msg);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        PerformanceBean performance = JSON.parseObject(resultBean.getData(), PerformanceBean.class);
                        view.showPerformance(performance);
                    }
                });
        disposables.add(disposable);
    }

    public void getAdminVersionList(final AdminVersionView view) {
        Map<String, Object> paramMap = new HashMap<>();
        Disposable disposable = RequestFactory.create("AppPMStatistic/GetVersionList")
                .params(paramMap)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        view.onRequestFailed(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        // Each array element becomes an AdminVersionBean, in the order the server
                        // sent them.
                        List<AdminVersionBean> versionList = JSON.parseArray(resultBean.getData(), AdminVersionBean.class);
                        view.showAdminVersionList(versionList);
                    }
                });
        disposables.add(disposable);
    }


}
