/*
 * Home screen: a three-column grid of entries below a header with user info, performance figures
 * and a banner carousel. HomePresenter loads each part and calls back into the show* methods of
 * HomeView, while a MainPresenter is built against the same activity. Reloads come from
 * updateNoNetView, pull-to-refresh and EventBus events. Once user info arrives, it sets the push
 * alias and starts a tag sync through TagSyncCallback and TagDeleteCallback. Two flags kept in
 * SpUtils make the policy dialog and the bind tip stop appearing once they have been dealt with.
 */
package com.elvevex.cybclerk.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.bean.login.PerformanceBean;
import com.elvevex.cybclerk.bean.login.UserBean;
import com.elvevex.cybclerk.bean.main.AccountLockBean;
import com.elvevex.cybclerk.bean.main.AdminVersionBean;
import com.elvevex.cybclerk.bean.main.BannerBean;
import com.elvevex.cybclerk.bean.main.HomeItemBean;
import com.elvevex.cybclerk.ui.activate.ActivateRecordActivity;
import com.elvevex.cybclerk.ui.admin.AdminMainActivity;
import com.elvevex.cybclerk.ui.main.adapter.HomeAdapter;
import com.elvevex.cybclerk.ui.main.presenter.HomePresenter;
import com.elvevex.cybclerk.ui.main.presenter.MainPresenter;
import com.elvevex.cybclerk.ui.setting.SettingActivity;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.BannerImageLoader;
import com.elvevex.cybclerk.utils.DensityUtils;
import com.elvevex.cybclerk.utils.LogUtils;
import com.elvevex.cybclerk.utils.SpUtils;
import com.elvevex.cybclerk.view.TextAlertDialog;
import com.elvevex.cybclerk.view.WebViewAlertDialog;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import contract.HomeView;
import contract.MainView;

import config.ConfigManager;

import event.ActivateStatusEvent;
import event.NewMessageEvent;

import web.ContextUrlJumper;
import web.UrlJumper;

public class MainActivity extends BaseRecycleViewActivity<HomeItemBean> implements HomeView, WebViewAlertDialog.WebViewAlertListener, OnBannerListener, MainView {

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_activate_num)
    TextView tvActivateNum;
    @BindView(R.id.ll_activate_num)
    LinearLayout llActivateNum;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.ll_total_money)
    LinearLayout llTotalMoney;
    @BindView(R.id.tv_today_activate_num)
    TextView tvTodayActivateNum;
    @BindView(R.id.viewPager)
    Banner viewPager;
    @BindView(R.id.cardView)
    CardView cardView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_layout;
    }

    /**
     * Created in initData; every load and reload in this class goes through it.
     */
    HomePresenter presenter2;
    WebViewAlertDialog webDialog;
    /**
     * Set by showBanners and read by OnBannerClick; null until the first banner load.
     */
    List<BannerBean> bannerList;

    /**
     * 列表数据的类型
     */
    @Override
    protected Class getDataClass() {
        return HomeItemBean.class;
    }

    /**
     * The empty flag is not read; in either case the loading state is ended.
     */
    @Override
    public void showEmptyState(boolean empty) {
        finishLoading();
    }

    @Override
    public void showHomeItems(List<HomeItemBean> list) {
        // Also clears the pull-to-refresh indicator, since onRefresh starts the same loads.
        onDataLoaded(true, list, false);
        setRefreshing(false);
    }


    @Override
    protected BaseRecycleViewAdapter createAdapter() {
        return new HomeAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // The grid has three columns.
        return new GridLayoutManager(this, 3);
    }

    @Override
    protected void initData() {
        super.initData();

        // Configuration is initialised before the presenters are created and start loading.
        ConfigManager.getInstance().init();

        presenter2 = new HomePresenter(this);
        // The presenter is constructed with this view and is not stored in this class.
        new MainPresenter(this);

        // A push payload can arrive in the "pushCustom" extra; it is handed to ContextUrlJumper to
        // open.
        String cusValue = getIntent().getStringExtra("pushCustom");

        ContextUrlJumper jumper = new ContextUrlJumper(this);
        jumper.openJsonUrl(cusValue);

    }

    @Override
    protected boolean needsNetworkReceiver() {
        return true;
    }

    @Override
    protected void updateNoNetView() {
        // Default items are loaded before the base view is updated; the remaining loads follow it.
        presenter2.loadDefaultItems();
        super.updateNoNetView();
        presenter2.loadMyData();
        presenter2.loadMyPerformance();
        presenter2.loadAppGlobalSetting();
        presenter2.loadBanners();

        presenter2.loadNewMessageNum();
    }

    @Override
    protected String getRequestUrl() {
        return "AppSysUser/GetPageSetting";
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        return null;
    }

    /**
     * Fills the header from the user bean and updates the title bar admin button. It then
     * registers the phone number as a push alias and syncs push tags.
     */
    @Override
    public void showUserInfo(UserBean bean) {
        tvAddress.setText(bean.getHallTxt());
        // When duties are empty, an empty string is used in their place so that the format still
        // receives two arguments.
        tvName.setText(getString(R.string.text_user_info_name2,
                TextUtils.isEmpty(bean.getDuties()) ? "" : bean.getDuties(),
                bean.getName()));

        // The admin button in the title bar is shown only to region managers.
        if (bean.isRegionManager()) {
            titleBar.getRightView().setVisibility(View.VISIBLE);
        } else {
            titleBar.getRightView().setVisibility(View.GONE);
        }

        AppUtils.setMobile(bean.getPhone());

        final PushAgent mPushAgent = PushAgent.getInstance(this);
        // The tag sync runs in callbacks: the current tags are fetched, and if they differ from
        // the bean's tags they are deleted and the bean's tags are added.
        mPushAgent.getTagManager().getTags(new TagSyncCallback(this, bean, mPushAgent));

        //设置别名
        mPushAgent.addAlias(bean.getPhone(), "MobilePhone", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                LogUtils.log("walle", "别名设置：isSuccess：-------->  " + isSuccess + "----message------>" + message);
            }
        });

        // The bind tip is shown at most once. The flag is saved only when the dialog actually
        // shows, so if tipDialog is null or already showing, it is tried again on the next call.
        boolean isShowBindWeichat = (Boolean) SpUtils.get("isShowBindWeichat", false);

        if (TextUtils.isEmpty(bean.getUnionId()) && !isShowBindWeichat) {
            if (tipDialog != null && !tipDialog.isShowing()) {
                tipDialog.show();
                SpUtils.put("isShowBindWeichat", true);
            }
        }
    }

    /**
     * Built in initView; showUserInfo shows it only if it already exists.
     */
    TextAlertDialog tipDialog;

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        resetTitleBar();
        setTitle2(null);

        titleBar.getRightView().setTextSize(14);
        titleBar.getRightView().setText(R.string.home_text_admin);
        titleBar.getRightView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_admin_smal, 0, 0, 0);
        titleBar.getRightView().setBackgroundResource(R.drawable.bd_right_titile_admin);
        titleBar.setRightMargin(36, 0);
        titleBar.getSearchView().setBackgroundResource(R.color.white);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // On SDK levels above 19 the search bar is moved down by the status bar height. Its height
        // is fixed at 48dp in either case.
        if (Build.VERSION.SDK_INT > 19) {
            params.setMargins(0, AppUtils.getStatusBarHeight(this), 0, 0);
        }
        params.height = DensityUtils.dp2px(this, 48);
        titleBar.getSearchView().setLayoutParams(params);

        // The home grid has no paging, so load-more is turned off.
        setLoadMoreEnabled(false);
        webDialog = new WebViewAlertDialog(this);

        tipDialog = new TextAlertDialog(this);
        tipDialog.setTitleTextAndSize(getString(R.string.dialog_bind_title), 18);
        tipDialog.setMessageText(getString(R.string.dialog_bind_desc));
        tipDialog.setAffirmText(getString(R.string.dialog_bind_affirm));
        tipDialog.setOnTextAlertDialogListener(new TextAlertDialog.OnTextAlertDialogListener() {
            @Override
            public void onAffirm() {
                // Confirming the bind tip opens SettingActivity; cancelling does nothing.
                SettingActivity.start(MainActivity.this);
            }

            @Override
            public void onCancel() {

            }
        });

        webDialog.setOnWebViewAlertDialogListener(this);
    }

    @Override
    public void updateUnread(int position) {
        // The cast holds because createAdapter always returns a HomeAdapter.
        HomeAdapter homeAdapter = (HomeAdapter) adapter;
        homeAdapter.updateMessageTipNum(position);
    }

    @Override
    public void showPerformance(PerformanceBean bean) {
        // The total amount text is updated only when it is not empty, so an empty value keeps the
        // previous one. Today's count message is rendered as HTML.
        tvActivateNum.setText(bean.getTotalCount());
        if (!TextUtils.isEmpty(bean.getTotalAmountText()))
            tvTotalMoney.setText(bean.getTotalAmountText());
        tvTodayActivateNum.setText(Html.fromHtml(bean.getTodayCountMessage()));
    }

    @Override
    public void showPolicyDialog(String url) {
        // The dialog keeps reappearing on each call until onAffirmClicked stores isAgree, because
        // cancelling saves nothing.
        boolean isAgree = (Boolean) SpUtils.get("isAgree", false);
        if (!isAgree) {
            webDialog.loadUrl2(url);
            webDialog.show();
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        HomeItemBean bean = (HomeItemBean) adapter.getItem(position);
        // Items without a URL do nothing on click; the rest are opened by UrlJumper with the URL
        // and their other value.
        if (TextUtils.isEmpty(bean.getUrl()))
            return;
        UrlJumper jumper = new UrlJumper(this);
        jumper.openUrl(bean.getUrl(), bean.getOtherValue());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActivateStatusEvent event) {
        if (event == null) {
            return;
        }
        int type = event.type;
        // Type 1 reloads user info and type 2 reloads performance; any other type is ignored.
        if (1 == type) {
            //刷新用户信息
            presenter2.loadMyData();
        } else if (2 == type) {
            //刷新业绩数据
            presenter2.loadMyPerformance();
        }
    }

    /**
     * 新消息通知，刷新消息数量
     *
     * @param event NewMessageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewMessageEvent event) {
        if (event == null) {
            return;
        }

        presenter2.loadNewMessageNum();
    }

    /**
     * It is called when you reuse a Activity. You need to call {@link #setIntent} to update it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Pull-to-refresh reloads user data, performance, banners and the message count. It does not
     * reload default items or the global setting, which only updateNoNetView loads.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter2.loadMyData();
        presenter2.loadMyPerformance();
        presenter2.loadBanners();
        presenter2.loadNewMessageNum();
    }


    @OnClick({R.id.ll_activate_num, R.id.ll_total_money, R.id.go_activate})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            // The activate count and the total money both open the activation record screen.
            case R.id.ll_activate_num:
            case R.id.ll_total_money:
                ActivateRecordActivity.start(this);
                break;
            case R.id.go_activate:
                AdminMainActivity.start(this);
                break;
        }
    }


    @Override
    public void onAffirmClicked() {
        // Saving true here stops showPolicyDialog from showing the dialog again.
        SpUtils.put("isAgree", true);
    }

    @Override
    public void onCancelClicked() {

    }


    /**
     * 点击轮播图
     */
    @Override
    public void OnBannerClick(int position) {
        // The guard covers a click that comes before any banner data, or a position past the
        // stored list. The position is taken as an index into bannerList, so the image list must
        // follow the same order.
        if (bannerList == null || position >= bannerList.size())
            return;
        if (!TextUtils.isEmpty(bannerList.get(position).getDetailsLink())) {
            WebViewActivity.startWithUrl(this, bannerList.get(position).getDetailsLink());
        }
    }

    @Override
    public void showBanners(List<BannerBean> list, List<String> imageUrlList, List<String> titleList) {
        // Skipped while the activity is finishing, so views are not reconfigured for a closing
        // screen.
        if (isFinishing())
            return;
        bannerList = list;
        // Auto-play is stopped before the banner is reconfigured and restarted by start().
        if (viewPager != null) viewPager.stopAutoPlay();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        // With no images the banner is hidden and the card gets an 8dp margin on every side. With
        // images the card's top margin is 0 and the banner is shown.
        if (imageUrlList == null || imageUrlList.isEmpty()) {
            params.setMargins(DensityUtils.dp2px(this, 8), DensityUtils.dp2px(this, 8), DensityUtils.dp2px(this, 8), DensityUtils.dp2px(this, 8));
            params.addRule(RelativeLayout.BELOW, R.id.ll_head_view);
            cardView.setLayoutParams(params);

            viewPager.setVisibility(View.GONE);
        } else {
            params.setMargins(DensityUtils.dp2px(this, 8), 0, DensityUtils.dp2px(this, 8), DensityUtils.dp2px(this, 8));
            params.addRule(RelativeLayout.BELOW, R.id.ll_head_view);
            cardView.setLayoutParams(params);

            viewPager.setVisibility(View.VISIBLE);

            viewPager
                    .setImageLoader(new BannerImageLoader())
                    .setImages(imageUrlList)
                    .setOnBannerListener(this)
                    .setBannerStyle(1)
                    .isAutoPlay(true)
                    .setDelayTime(3000)
                    .setIndicatorGravity(6)
                    .start();
        }
    }

    @Override
    public void jumpToAdminMain(AdminVersionBean adminVersion) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play runs only while the activity is visible; onStop pauses it.
        if (viewPager != null) viewPager.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (viewPager != null) viewPager.stopAutoPlay();
    }

    @Override
    public void openAccountLockPage(AccountLockBean accountLockBean) {

    }

    @Override
    public void showTabLayout(List<AccountLockBean> list) {

    }

    @Override
    public void showVersionChoice(List<AdminVersionBean> adminVersions) {

    }

    @Override
    public boolean isStatusBarFullScreen() {
        return true;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    public static void startNewMain(Context context) {
        if (null == context) {
            return;
        }
        // NEW_TASK together with CLEAR_TASK drops the existing task, so NewMainActivity becomes
        // the only screen in it. A null context returns before anything is started.
        Intent intent = new Intent(context, NewMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
