/*
 * Home screen made of a collapsing app bar with a welcome line and an auto-playing banner, a list
 * of home items, a policy dialog and push tag setup. ButterKnife fills the view fields, createView
 * builds the TitleBar, and initListener creates the HomePresenter. initData styles the bar,
 * watches the app bar offset and creates the policy dialog. loadData and onRefresh then ask the
 * presenter for data, and results come back through HomeView methods such as showUserInfo,
 * showBanners and showPolicyDialog. bannerList is shared by showBanners and OnBannerClick. The
 * isAgree flag set by onAffirmClicked stops showPolicyDialog from showing the dialog again.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewFragment;
import com.elvevex.cybclerk.bean.login.PerformanceBean;
import com.elvevex.cybclerk.bean.login.UserBean;
import com.elvevex.cybclerk.bean.main.AdminVersionBean;
import com.elvevex.cybclerk.bean.main.BannerBean;
import com.elvevex.cybclerk.bean.main.HomeItemBean;
import com.elvevex.cybclerk.bean.main.NewHomeItemBean;
import com.elvevex.cybclerk.listener.AppBarOffsetListener;
import com.elvevex.cybclerk.ui.admin.AdminMainActivity;
import com.elvevex.cybclerk.ui.main.NewMainActivity;
import com.elvevex.cybclerk.ui.main.WebViewActivity;
import com.elvevex.cybclerk.ui.main.adapter.NewHomeAdapterV2;
import com.elvevex.cybclerk.ui.main.presenter.HomePresenter;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.BannerImageLoader;
import com.elvevex.cybclerk.utils.DensityUtils;
import com.elvevex.cybclerk.utils.LogUtils;
import com.elvevex.cybclerk.utils.SpUtils;
import com.elvevex.cybclerk.view.TitleBar;
import com.elvevex.cybclerk.view.WebViewAlertDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import contract.HomeView;

import event.RefreshEvent;

import web.UrlJumper;

/**
 * 主页:首页fragment
 */
@Deprecated
public class HomeFragment extends BaseRecycleViewFragment<NewHomeItemBean> implements
    HomeView, OnBannerListener, WebViewAlertDialog.WebViewAlertListener {

  @BindView(R.id.tv_welcome)
  TextView tvWelcome;

  @BindView(R.id.view_Pager)
  Banner viewPager;

  @BindView(R.id.appbar)
  AppBarLayout appbar;

  @BindView(R.id.collapsing_toolbar)
  CollapsingToolbarLayout collapsingToolbar;

  @BindView(R.id.rl_bar_parent_lay)
  RelativeLayout rlBarParentLay;

  //标题栏导航
  @BindView(R.id.toolbar)
  Toolbar toolbar;

  //标题栏导航
  public TitleBar titleBar;

  /**
   * Created in initListener; loadData and onRefresh call it, so they depend on initListener having
   * run first.
   */
  HomePresenter presenter;

  //banner控件绑定的数据链接
  List<BannerBean> bannerList;

  //全局提示框
  WebViewAlertDialog alertDialog;

  //卖货商点击拨打电话
  public void callPhone(String phone) {
    // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
    Intent phoneIntent =
        new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
    startActivity(phoneIntent);
  }

  @Override
  public void onLoadFinished() {

  }

  @Override
  public void jumpToAdminMain(AdminVersionBean adminVersionBean) {

  }

  @Override
  public void showVersionChoice(List<AdminVersionBean> adminVersionBeans) {

  }

  @Override
  public void showHomeItems(List<HomeItemBean> list) {

  }

  @Override
  public void showEmptyState(boolean isError) {
    // Any empty or failed result only calls finishLoad here; no other view state changes.
    finishLoad();
  }

  @Override
  public void showPolicyDialog(String url) {
    // isAgree defaults to false, so the dialog is shown on each call until onAffirmClicked stores
    // true.
    if (!(boolean) SpUtils.get("isAgree", false)) {
      alertDialog.loadUrl(url);
      alertDialog.show();
    }
  }

  @Override
  public void showPerformance(PerformanceBean bean) {

  }

  @Override
  public void showUserInfo(UserBean bean) {
    // The user's name is formatted into login_success, and the styled subtitle is visible only for
    // region managers.
    tvWelcome.setText(getString(R.string.login_success, bean.getName()));
    if (bean.isRegionManager()) {
      titleBar.getSubTitleView().setVisibility(View.VISIBLE);
    } else {
      titleBar.getSubTitleView().setVisibility(View.GONE);
    }
    AppUtils.setMobile(bean.getPhone());

    //获取推送设备标签列表
    PushAgent pushAgent = PushAgent.getInstance(getLifecycleActivity());
    // The tag callback compares the device tags with bean.getTag() and replaces them if they
    // differ, while the alias ties the device to the phone number under the MobilePhone type.
    pushAgent.getTagManager().getTags(new HomeTagListCallback(this, bean, pushAgent));
    pushAgent.addAlias(bean.getPhone(), "MobilePhone",
        new UTrack.ICallBack() {
          @Override
          public void onMessage(boolean isSuccess, String message) {
            LogUtils.log("walle", "别名设置：isSuccess：-------->  " + isSuccess + "----message------>" + message);
          }
        });
  }

  /**
   * 消息提醒
   */
  @Override
  public void updateUnread(int unReadCount) {
    // The count is forwarded only when the host is NewMainActivity; any other host drops it.
    if (getLifecycleActivity() instanceof NewMainActivity) {
      ((NewMainActivity) getLifecycleActivity()).updateUnread(unReadCount);
    }
  }

  @OnClick({R.id.tv_tab5})
  public void OnViewClick(View v) {
    // tv_tab5 is the only id routed to this handler.
    switch (v.getId()) {
      case R.id.tv_tab5:
        AdminMainActivity.start(getLifecycleActivity());
        break;
    }
  }

  @Override
  protected void loadData() {
    super.loadData();
    presenter.loadMyData();
    presenter.loadMyPerformance();
    presenter.loadAppGlobalSetting();
    presenter.loadBanners();
  }

  @Override
  public void showBanners(List<BannerBean> bannerList, List<String> pictureList, List<String> titleList) {
    // Stored before the null check; OnBannerClick looks up links by position, so this list must
    // stay in the same order as pictureList.
    this.bannerList = bannerList;
    // viewPager is null after the binding is cleared, and then only bannerList is updated.
    if (viewPager == null) {
      return;
    }
    // Auto-play is stopped before reconfiguring, and the chain below turns it back on with a 3000
    // ms delay.
    viewPager.stopAutoPlay();

    viewPager.setImageLoader(new BannerImageLoader())
        .setImages(pictureList)
        .setOnBannerListener(this)
        .setBannerStyle(1)
        .isAutoPlay(true)
        .setDelayTime(3000)
        .setIndicatorGravity(6)
        .start();
  }

  //---BaseRecycleViewFragment-回调方法-------------------------------------------------------------

  @Override
  protected View createView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_new_home, container, false);
    titleBar = new TitleBar(getLifecycleActivity(), v);
    return v;
  }

  @Override
  public void initListener() {
    super.initListener();
    // The presenter gets this fragment as its HomeView, so its results come back through the
    // methods above.
    presenter = new HomePresenter(this);
  }

  @Override
  protected BaseRecycleViewAdapter createAdapter() {
    return new NewHomeAdapterV2();
  }

  //---生命流程-------------------------------------------------------------------------------------

  @Override
  public void initData() {
    super.initData();
    titleBar.hideBackButton();

    titleBar.getSubTitleView().setTextSize(14);
    titleBar.getSubTitleView().setText(R.string.dealer_create_title);
    titleBar.getSubTitleView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_home_title, 0, 0, 0);
    titleBar.getSubTitleView().setBackgroundResource(R.drawable.shape_home_creator_bg);
    // The subtitle set up here is the same view that showUserInfo shows or hides and that the app
    // bar listener recolours.
    titleBar.setSubTitleLayout(36, 0);
    titleBar.getRootLayout().setBackgroundResource(R.color.colorPrimary);

    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
    params.height = DensityUtils.dp2px(getLifecycleActivity(), 48.0f);
    // The same rule as the other tabs applies: only API levels above 19 get the status bar height
    // as a top margin.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
      //判断当前版本在4.4以上
      int statusBarHeight = AppUtils.getStatusBarHeight(getLifecycleActivity());//状态栏高度
      params.setMargins(0, statusBarHeight, 0, 0);
    }
    titleBar.getRootLayout().setLayoutParams(params);

    setLoadMoreEnabled(false);

    // While the app bar is scrolling, pull-to-refresh is enabled only in the TOP offset state and
    // disabled in every other state.
    appbar.addOnOffsetChangedListener(new AppBarOffsetListener(48) {
      @Override
      public void onOffsetStateChanged(AppBarLayout appBarLayout, OffsetState offsetState) {
        //监听AppbarLayout滑转状态
        if (offsetState == OffsetState.TOP) {
          //滑动到顶部才可以下拉刷新
          swipeRefresh.setEnabled(true);
        } else {
          swipeRefresh.setEnabled(false);
        }
      }

      @Override
      public void onStateChanged(AppBarLayout appBarLayout, AppBarState appBarState) {
        // EXPANDED and any other non-collapsed state look the same, with the primary-colour
        // background, no title and white subtitle text; only COLLAPSED switches to the gradient,
        // the home title and dark subtitle text.
        if (appBarState == AppBarState.EXPANDED) {
          rlBarParentLay.setBackgroundResource(R.color.colorPrimary);
          setStatusBarStyle(true, false);
          titleBar.setTitle(null);

          titleBar.getSubTitleView().setTextColor(
                  getResources().getColor(R.color.white));
        } else if (appBarState == AppBarState.COLLAPSED) {
          rlBarParentLay.setBackgroundResource(R.drawable.shape_white_gradient_h);
          setStatusBarStyle(true, true);
          titleBar.setTitle(getString(R.string.title_home));

          titleBar.getSubTitleView().setTextColor(
                  getResources().getColor(R.color.colorText10));
        } else {
          rlBarParentLay.setBackgroundResource(R.color.colorPrimary);
          setStatusBarStyle(true, false);
          titleBar.setTitle(null);

          titleBar.getSubTitleView().setTextColor(
                  getResources().getColor(R.color.white));
        }
      }
    });
    // showPolicyDialog uses this dialog, so it must exist before that callback arrives.
    alertDialog = new WebViewAlertDialog(getLifecycleActivity());
    alertDialog.setOnWebViewAlertDialogListener(this);

  }

  @Override
  public void onStop() {
    super.onStop();
    // viewPager is cleared on unbind, so both lifecycle hooks check it before changing auto-play.
    if (viewPager != null) {
      viewPager.stopAutoPlay();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    if (viewPager != null) {
      viewPager.startAutoPlay();
    }
  }

  @Override
  protected String getUrlPath() {
    return "AppFrontPage/FunctionSetting";
  }

  @Override
  protected Class<NewHomeItemBean> getDataClass() {
    return NewHomeItemBean.class;
  }

  @Override
  protected Map<String, Object> getParams() {
    // Map.put replaces the ExpandType value, so repeated calls leave one entry set to 1 rather
    // than adding more.
    params.put("ExpandType", 1);
    return params;
  }

  /**
   * 列表item点击事件
   */
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    super.onItemClick(adapter, view, position);
    NewHomeItemBean homeBean = (NewHomeItemBean) adapter.getItem(position);
    // Null rows and rows with no inner item are skipped; otherwise the inner item's URL and extra
    // value go to UrlJumper.
    if (homeBean == null || homeBean.getItem() == null) {
      return;
    }
    String url = homeBean.getItem().getUrl();
    new UrlJumper(getLifecycleActivity()).openUrl(url, homeBean.getItem().getOtherValue());
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    super.onItemChildClick(adapter, view, position);
    switch (view.getId()) {
      case R.id.btn_call_phone:
        //卖货商直拨单击
        String phone = (String) view.getTag();
        if (TextUtils.isEmpty(phone)) {
          return;
        }
        callPhone(phone);
        break;
    }
  }

  @Override
  public void onRefresh() {
    super.onRefresh();
    // Refresh repeats the user, performance and banner requests but not loadAppGlobalSetting, then
    // posts a RefreshEvent to EventBus subscribers.
    presenter.loadMyData();
    presenter.loadMyPerformance();
    presenter.loadBanners();
    EventBus.getDefault().post(new RefreshEvent());
  }

  @Override
  public void OnBannerClick(int position) {
    // A click is ignored when bannerList is null, when the position is past its end (with 3
    // banners, position 3), or when the link is empty.
    if (bannerList != null
        && position < bannerList.size()
        && !TextUtils.isEmpty(bannerList.get(position).getDetailsLink())) {
      //点击文字直接跳转外链url
      WebViewActivity.startWithUrl(getLifecycleActivity(), bannerList.get(position).getDetailsLink());
    }
  }

  @Override
  public void onAffirmClicked() {
    // Once true, every later showPolicyDialog call returns without showing the dialog.
    SpUtils.put("isAgree", true);
  }

}
