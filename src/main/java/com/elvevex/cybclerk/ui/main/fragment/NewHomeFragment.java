/*
 * Drives the home screen: a collapsing header with a welcome line and an image carousel sits above
 * a list or grid of function tiles, and HomePresenter feeds it through the HomeView callbacks.
 * initListener creates the presenter, and loadData asks it for performance, global settings,
 * banners and user data. Results come back through methods such as showBanners, showUserInfo and
 * showPolicyDialog, which check isAdded and the bound views before touching them. A tile tap
 * either shows a tip or opens the tile's URL. The request button fetches admin versions, which
 * lead to a chooser dialog or straight to one of two admin screens.
 */
package com.elvevex.cybclerk.ui.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewFragment;
import com.elvevex.cybclerk.bean.login.PerformanceBean;
import com.elvevex.cybclerk.bean.login.UserBean;
import com.elvevex.cybclerk.bean.main.AdminVersionBean;
import com.elvevex.cybclerk.bean.main.AppGlobalSettingBean;
import com.elvevex.cybclerk.bean.main.BannerBean;
import com.elvevex.cybclerk.bean.main.HomeItemBean;
import com.elvevex.cybclerk.listener.AppBarOffsetListener;
import com.elvevex.cybclerk.ui.admin.AdminMainActivity;
import com.elvevex.cybclerk.ui.admin.AdminMainV3Activity;
import com.elvevex.cybclerk.ui.main.NewMainActivity;
import com.elvevex.cybclerk.ui.main.WebViewActivity;
import com.elvevex.cybclerk.ui.main.adapter.NewHomeAdapter;
import com.elvevex.cybclerk.ui.main.adapter.SpinnerVersionAdapter;
import com.elvevex.cybclerk.ui.main.presenter.HomePresenter;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.BannerImageLoader;
import com.elvevex.cybclerk.utils.DensityUtils;
import com.elvevex.cybclerk.utils.LogUtils;
import com.elvevex.cybclerk.utils.SpUtils;
import com.elvevex.cybclerk.view.TextAlertDialog;
import com.elvevex.cybclerk.view.TitleBar;
import com.elvevex.cybclerk.view.WebViewAlertDialog;
import com.elvevex.cybclerk.view.ListDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import contract.HomeView;

import event.RefreshEvent6;

import web.UrlJumper;

import startup.AppInitHelper;

/**
 * 描述：新版 首页
 */
public class NewHomeFragment
        extends BaseRecycleViewFragment<HomeItemBean>
        implements HomeView,
        OnBannerListener,
        WebViewAlertDialog.WebViewAlertListener,
        ListDialog.ItemClickListener {

    @BindView(R.id.tvWelcome)
    TextView tvWelcome;
    @BindView(R.id.viewPager)
    Banner viewPager;
    @BindView(R.id.rlBarParentLay)
    RelativeLayout rlBarParentLay;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;

    /**
     * Set in initListener, so loadData and the click handlers that call it rely on initListener
     * having run first.
     */
    HomePresenter presenter;

    public TitleBar titleBar;
    WebViewAlertDialog webViewDialog;
    TextAlertDialog alertDialog;
    /**
     * Kept from the last showBanners call so OnBannerClick can map a carousel position back to its
     * banner; null until then.
     */
    List<BannerBean> banners;
    /**
     * Built on the first multi-version result and reused after that, together with versionPopup.
     */
    SpinnerVersionAdapter versionAdapter;
    ListDialog versionPopup;

    public static NewHomeFragment newInstance() {
        return new NewHomeFragment();
    }

    /**
     * 拨打电话
     *
     * @param mobile
     */
    public void callPhone(String mobile) {
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still places
        // the call and no call permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + mobile);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 轮播图更新
     *
     * @param banners
     */
    @Override
    public void showBanners(List<BannerBean> banners, List<String> imageUrl, List<String> title) {
        // The list is stored even when the view is gone, so positions in banner clicks line up
        // with the same data that produced imageUrl.
        this.banners = banners;
        if (isAdded() && viewPager != null) {
            // Auto-play is stopped before the images are replaced, and start() restarts it with a
            // 3000 ms delay per slide.
            viewPager.stopAutoPlay();
            viewPager.setImageLoader(new BannerImageLoader()).setImages(imageUrl).
                    setOnBannerListener(this).setBannerStyle(1)
                    .isAutoPlay(true)
                    .setDelayTime(3000)
                    .setIndicatorGravity(6).start();
        }
    }

    /**
     * 显示无数据
     *
     * @param isNoData
     */
    @Override
    public void showEmptyState(boolean isNoData) {
        // Whatever isNoData is, this only ends the loading indicators through finishLoad.
        finishLoad();
    }

    /**
     * 点击轮播图
     *
     * @param position 轮播图位置
     */
    @Override
    public void OnBannerClick(int position) {
        // The bounds check ignores positions past the stored list. For example, position 3 with
        // three banners does nothing, and so does a banner with an empty link.
        if (banners != null && position < banners.size()) {
            if (!TextUtils.isEmpty(banners.get(position).getDetailsLink()))
                WebViewActivity.startWithUrl(getLifecycleActivity(), banners.get(position).getDetailsLink());
        }
    }

    @OnClick({R.id.tvRequest})
    public void OnViewClick(View view) {
        // tvRequest is the only view bound here; the presenter's admin version result comes back
        // in showVersionChoice.
        if (view.getId() == R.id.tvRequest) {
            presenter.loadAdminVersionList();
        }
    }

    @Override
    public void showPerformance(PerformanceBean performanceBean) {
    }

    /**
     * 首次加载数据
     */
    @Override
    protected void loadData() {
        // The base load runs first, then four separate presenter requests, each answered through
        // its own HomeView callback.
        super.loadData();
        presenter.loadMyPerformance();
        presenter.loadAppGlobalSetting();
        presenter.loadBanners();
        presenter.loadMyData();
    }

    @Override
    protected Map<String, Object> getParams() {
        return params;
    }

    @Override
    public void showHomeItems(List<HomeItemBean> list) {
    }

    @Override
    public void onLoadFinished() {
    }

    @Override
    public void initListener() {
        super.initListener();
        presenter = new HomePresenter(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_home, container, false);
        // TitleBar works on views inside the inflated layout, so it is built here before initData
        // styles it.
        titleBar = new TitleBar(getLifecycleActivity(), view);
        return view;
    }

    @Override
    protected BaseRecycleViewAdapter createAdapter() {
        return new NewHomeAdapter();
    }

    @Override
    protected Class<HomeItemBean> getDataClass() {
        return HomeItemBean.class;
    }

    @Override
    public void updateUnread(int num) {
        // The unread count is forwarded only when the host is NewMainActivity; under any other
        // activity it is dropped.
        if (getLifecycleActivity() instanceof NewMainActivity)
            ((NewMainActivity) getLifecycleActivity()).updateUnread(num);
    }

    @Override
    protected int getItemSpace() {
        // With more than one configured column, tiles sit without spacing (0); a single column
        // gets a space of 1.
        if (AppGlobalSettingBean.getContext().getHomeColumnNum() > 1) return 0;
        return 1;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // The column count comes from the global setting. For example, 3 gives a three-column
        // grid, while 1 or less falls back to the base class's layout manager.
        if (AppGlobalSettingBean.getContext().getHomeColumnNum() > 1)
            return new GridLayoutManager(getLifecycleActivity(), AppGlobalSettingBean.getContext().getHomeColumnNum());
        return super.createLayoutManager();
    }

    /**
     * 完善 UI 信息
     *
     * @param userBean user
     */
    @Override
    public void showUserInfo(UserBean userBean) {
        // Skipped when the fragment is detached or its views are unbound, because presenter
        // results can arrive after unbind has nulled tvWelcome.
        if (isAdded() && tvWelcome != null) {
            tvWelcome.setText(getString(R.string.hello_name, userBean.getName()));
            // Only region managers see the subtitle.
            if (userBean.isRegionManager()) {
                titleBar.getSubTitleView().setVisibility(View.VISIBLE);
            } else {
                titleBar.getSubTitleView().setVisibility(View.GONE);
            }
            // 保存手机号
            AppUtils.setMobile(userBean.getPhone());
            // 设置umeng 标签
            final PushAgent instance = PushAgent.getInstance(getLifecycleActivity());
            // Tag sync runs asynchronously. TagListCallback compares the current push tags with
            // the user's, and if they differ, TagSetCallback deletes them and adds the user's
            // tags.
            instance.getTagManager().getTags(new TagListCallback(this, userBean, instance));
            // 友盟登记别名
            instance.addAlias(userBean.getPhone(), "MobilePhone", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean isSuccess, String message) {
                    // The alias result is only logged, so a failure leaves the screen unchanged.
                    LogUtils.log("walle", "别名设置：isSuccess：-------->  " + isSuccess + "----message------>" + message);
                }
            });
        }
    }

    /**
     * 未同意协议时弹窗显示
     *
     * @param show ui
     */
    @Override
    public void showPolicyDialog(String show) {
        // isAgree defaults to false, so the dialog opens on every call until onAffirmClicked
        // stores true; webViewDialog must already exist from initData.
        if (!(Boolean) SpUtils.get("isAgree", Boolean.FALSE)) {
            webViewDialog.loadUrl2(show);
            webViewDialog.show();
        }
    }

    @Override
    public void onAffirmClicked() {
        // The flag is saved first so later showPolicyDialog calls skip the dialog, and the
        // app-wide init runs only once the user agrees.
        SpUtils.put("isAgree", Boolean.TRUE);
        // 传入APP上下文
        AppInitHelper.init(SysApplication.getInstance());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent6 event) {
        // Any RefreshEvent6 delivered to this subscriber reloads the list on the main thread.
        if (event == null) return;
        onRefresh();
    }

    @Override
    protected String getUrlPath() {
        return "AppFrontPage/FunctionSetting";
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // The call button carries its number in its view tag; a null or empty tag does nothing.
        if (view.getId() == R.id.ibCall) {
            String phone = (String) view.getTag();
            if (TextUtils.isEmpty(phone)) return;
            callPhone(phone);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Styles the header bar: hidden back button, app name as title, and a subtitle with icon,
        // 14 sp text and its own background.
        titleBar.hideBackButton();
        titleBar.setTitle(getString(R.string.app_name));
        titleBar.getSubTitleView().setTextSize(14.0f);
        titleBar.getSubTitleView().setText(R.string.app_admin_title);
        titleBar.getSubTitleView().setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_swttichover, 0, 0, 0);
        titleBar.getSubTitleView().setBackgroundResource(R.drawable.bg_home_subtitle);
        titleBar.setSubTitleLayout(36.0f, 0);
        titleBar.getRootLayout().setBackgroundResource(R.color.primary);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.height = DensityUtils.dp2px(getLifecycleActivity(), 48.0f);
        // Above KitKat the bar gets a top margin equal to the status bar height, so it sits below
        // the status bar.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            params.setMargins(0, AppUtils.getStatusBarHeight(getLifecycleActivity()), 0, 0);
        }
        titleBar.getRootLayout().setLayoutParams(params);
        // 初始化时禁用加载更多
        setLoadMoreEnabled(false);
        appbar.addOnOffsetChangedListener(new AppBarOffsetListener(48) {
            @Override
            public void onOffsetStateChanged(AppBarLayout appBarLayout, OffsetState offsetState) {
                // 仅在顶部时启用刷新控件
                if (offsetState == OffsetState.TOP) swipeRefresh.setEnabled(true);
                else swipeRefresh.setEnabled(false);
            }

            @Override
            public void onAppBarStateChanged(AppBarLayout appBarLayout, AppBarState appBarState) {
                // A collapsed header gets a white background, dark title and gray subtitle, with
                // setStatusBarStyle's second argument true; any other state restores the primary
                // color and white text.
                if (appBarState == AppBarState.COLLAPSED) {// 折叠
                    rlBarParentLay.setBackgroundResource(R.drawable.bg_white_plain);
                    setStatusBarStyle(true, true);
                    titleBar.setTitleColor(R.color.text_main_222);
                    titleBar.getSubTitleView().setTextColor(getResources().getColor(R.color.text_gray_666));
                } else {// 展开
                    rlBarParentLay.setBackgroundResource(R.color.primary);
                    setStatusBarStyle(true, false);
                    titleBar.setTitleColor(R.color.white);
                    titleBar.getSubTitleView().setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
        // The policy dialog reports agreement back through onAffirmClicked, and the tip dialog
        // hides its cancel button so it offers a single action.
        webViewDialog = new WebViewAlertDialog(getLifecycleActivity());
        webViewDialog.setOnWebViewAlertDialogListener(this);
        alertDialog = new TextAlertDialog(getLifecycleActivity());
        alertDialog.setCancelVisibility(View.GONE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // A null item ends the click without any action.
        HomeItemBean homeItemBean = (HomeItemBean) adapter.getItem(position);
        if (homeItemBean == null) return;
        // A disabled tile shows its tip text, if it has one, in the tip dialog; an enabled tile
        // goes to UrlJumper with its URL and extra value.
        if (homeItemBean.getUnusable()) {// 不可用
            if (!TextUtils.isEmpty(homeItemBean.getAlertTips())) {
                alertDialog.setTitleTextAndSize(homeItemBean.getAlertTips(), 16.0f);
                alertDialog.show();
            }
        } else {
            new UrlJumper(getLifecycleActivity()).openUrl(homeItemBean.getUrl(), homeItemBean.getOtherValue());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play follows the visible lifecycle, starting in onStart and stopping in onStop; the
        // null check covers a binding that has been cleared.
        if (viewPager != null) viewPager.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (viewPager != null) viewPager.stopAutoPlay();
    }

    @Override
    public void showVersionChoice(List<AdminVersionBean> adminVersionList) {
        // With two or more versions the user picks one from a dialog; otherwise the first entry
        // opens directly.
        if (adminVersionList.size() > 1) {
            // Dialog and adapter are built once. Later calls only replace the adapter's data and
            // show the same dialog again.
            if (versionAdapter == null || versionPopup == null) {
                versionPopup = new ListDialog(getLifecycleActivity());
                versionAdapter = new SpinnerVersionAdapter();
                versionPopup.setAdapter(versionAdapter);
                versionPopup.showMessage(getString(R.string.select_popup_title));
                versionPopup.setMessageStyle(14, ContextCompat.getColor(getLifecycleActivity(), R.color.black));
                versionPopup.setOnItemClickListener(this);
            }
            versionAdapter.setNewData(adminVersionList);
            versionPopup.show();
        } else {
            // 跳转
            this.jumpToAdminMain(adminVersionList.get(0));
        }
    }

    @Override
    public void jumpToAdminMain(AdminVersionBean adminVersion) {
        // A null version opens the old admin screen, and so does id 1. Id 2 opens the V3 screen,
        // and any other id opens nothing.
        if (adminVersion == null) {
            AdminMainActivity.start(getLifecycleActivity());
            return;
        }
        if (adminVersion.getVersionId() == 1) {// 旧版
            AdminMainActivity.start(getLifecycleActivity());
        } else if (adminVersion.getVersionId() == 2) {// 新版
            AdminMainV3Activity.start(getLifecycleActivity());
        }
    }

    @Override
    public void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        // The chosen row goes through the same routing as the single-version case.
        AdminVersionBean adminVersionBean = (AdminVersionBean) adapter.getItem(position);
        // 跳转
        this.jumpToAdminMain(adminVersionBean);
    }
}
