/*
 * Main tab screen: a ViewPager holds the home, message and settings fragments and is tied to a
 * TabLayout whose tabs get custom views with badges. initData builds the titles, icons, adapter
 * and tab views in that order, hides the tabs, asks for READ_PHONE_STATE and passes the
 * "pushCustom" extra to ContextUrlJumper. When updateNoNetView runs, the presenter loads the
 * account lock state and the unread count, and answers through the MainView callbacks. A
 * MessageEvent triggers a new unread load. tabTitles and badgeViews share indexes, so the position
 * of the "消息" title finds its badge.
 */
package com.elvevex.cybclerk.ui.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.Explode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.main.AccountLockBean;
import com.elvevex.cybclerk.ui.main.fragment.MessageFragment;
import com.elvevex.cybclerk.ui.main.fragment.NewHomeFragment;
import com.elvevex.cybclerk.ui.main.fragment.SettingFragment;
import com.elvevex.cybclerk.ui.main.presenter.MainPresenter;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.PermissionUtils;
import com.elvevex.cybclerk.view.viewpager.CommonTabPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import badge.BadgeUtils;

import contract.MainView;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import config.ConfigManager;

import event.MessageEvent;

import web.ContextUrlJumper;

public class NewMainActivity extends NBaseActivity<MainPresenter> implements CommonTabPagerAdapter.TabFragmentProvider, MainView, TabLayout.OnTabSelectedListener {

    @BindView(R.id.vp)
    ViewPager viewPager;
    @BindView(R.id.base_tabs)
    TabLayout tabLayout;

    private CommonTabPagerAdapter tabAdapter;
    RxPermissions rxPermissions;
    private List<Badge> badgeViews;
    List<String> tabTitles;

    /**
     * 权限检测回调
     */
    private void onPermissionResult(Permission permission) throws Exception {
        // Settings open only for a denial with "don't ask again", where the rationale flag is
        // false; a plain denial does nothing.
        if (!permission.granted && !permission.shouldShowRequestPermissionRationale) {
            // 拒绝且不再询问时打开应用设置
            PermissionUtils.openAppSettings(this);
        }
    }

    /**
     * 跳转主页
     * @param context 上下文
     */
    public static void start(Context context, String pushCustom) {
        // A null context returns quietly and nothing is started.
        if (context == null) return;
        Intent intent = new Intent(context, NewMainActivity.class);
        // CLEAR_TASK with NEW_TASK empties the existing task, so this screen becomes its root and
        // the splash or login screens under it are dropped.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("pushCustom", pushCustom);
        context.startActivity(intent);
    }

    @Override
    public void openAccountLockPage(AccountLockBean accountLockBean) {
        // The lock bean and request code 1004 go to the web view together with the return URL.
        WebViewActivity.startWithAccountLock(this, accountLockBean.getReturnUrl(), accountLockBean, 1004);
    }

    @Override
    protected void setAppTheme(Bundle savedInstanceState) {
        super.setAppTheme(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Window features must be requested before content is added to the window, otherwise
            // Android throws.
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            // 设置进场动画
            getWindow().setEnterTransition(new Explode());
            // 设置退场动画
            getWindow().setExitTransition(new Explode());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setSystemUiVisibility replaces all visibility flags, leaving only the light status
            // bar flag, which draws dark icons.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main2;
    }

    @Override
    public boolean isStatusBarFullScreen() {
        return true;
    }

    @Override
    protected boolean needsNetworkReceiver() {
        return true;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        super.initData();
        // Configuration is set up before the tabs and fragments are created.
        ConfigManager.getInstance().init();

        badgeViews = new ArrayList<>();

        tabTitles = new ArrayList<>();
        tabTitles.add("首页");
        tabTitles.add("消息");
        tabTitles.add("设置");
        // Indexed in step with tabTitles; a title added without an icon would throw
        // ArrayIndexOutOfBoundsException in the loop below.
        int[] tabIcons = new int[]{R.drawable.selector_tab_home,  R.drawable.selector_tab_message , R.drawable.selector_tab_setting};

        tabAdapter = new CommonTabPagerAdapter(getSupportFragmentManager(), tabTitles.size(), tabTitles, this);
        tabAdapter.setFragmentProvider(this);
        viewPager.setAdapter(tabAdapter);
        // A limit equal to the tab count (3) keeps every page alive, so fragments are not rebuilt
        // when the user switches tabs.
        viewPager.setOffscreenPageLimit(tabTitles.size());
        // setupWithViewPager creates one tab per adapter page, so getTabAt in addTabView returns a
        // tab only after this call; the loop must come later.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabTitles.size(); i++) {
            addTabView(i, tabTitles, tabIcons[i]);
        }
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.addOnTabSelectedListener(this);
        // Tabs stay hidden until showTabLayout makes them visible.
        tabLayout.setVisibility(View.GONE);

        requestPermissions();
        String pushCustom = getIntent().getStringExtra("pushCustom");
        // The extra is absent when the screen was not opened from a push, so the jumper may
        // receive null.
        new ContextUrlJumper(this).openJsonUrl(pushCustom);
    }

    @Override
    protected void updateNoNetView() {
        super.updateNoNetView();
        presenter.loadAccountLock();
        presenter.loadNewMessageNum();
        // null is passed because showTabLayout ignores its list and only shows the tabs.
        showTabLayout(null);
    }

    @Override
    public void showTabLayout(List<AccountLockBean> unlockedList) {
        tabLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void onBackPressed() {
        // While a video is full screen, Back leaves full screen and the activity stays.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        // Analytics is told the process is ending before the activity finishes.
        MobclickAgent.onKillProcess(SysApplication.getInstance());
        super.onBackPressed();
    }

    @Override
    public Fragment getFragment(int position) {
        if (position == 0) {
            return NewHomeFragment.newInstance();
        } else if (position == 1){
            return MessageFragment.newInstance();
        } else if (position == 2) {
            return SettingFragment.newInstance();
        }
        // Any position other than 0, 1 or 2 falls back to a new home fragment.
        return NewHomeFragment.newInstance();
    }

    @Override
    public void updateUnread(int unread) {
        //更新应用图标角标
        BadgeUtils.updateBadge(this, unread);
        AppUtils.setUnreadMessageCount(unread);

        // The message badge is found by title rather than by a fixed index; with the current
        // titles it is index 1.
        if (tabTitles != null && !tabTitles.isEmpty()) {
            for (int i = 0; i < tabTitles.size(); i++) {
                if ("消息".equals(tabTitles.get(i))) {
                    // badgeViews is filled by addTabView in tab order, so index i of the titles is
                    // index i of the badges.
                    badgeViews.get(i).setBadgeNumber(unread);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // A null event is ignored.
        if (null == event) return;
        presenter.loadNewMessageNum();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only stores the new intent for later getIntent calls; the pushCustom jump in initData is
        // not run again here.
        setIntent(intent);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The home tab (0) passes false as the second status bar argument, every other tab passes
        // true.
        if (tab.getPosition() == 0){
            setStatusBar(true, false);
        } else {
            setStatusBar(true, true);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * requestEach emits one Permission per requested permission, here just READ_PHONE_STATE, and
     * each result goes to onPermissionResult.
     */
    public void requestPermissions(){
        // Created lazily once and reused on later calls.
        if (rxPermissions == null){
            rxPermissions = new RxPermissions(this);
        }
        //READ_PHONE_STATE 权限
        rxPermissions.requestEach(Manifest.permission.READ_PHONE_STATE)
                .subscribe(this::onPermissionResult);
    }

    /**
     * 加载主页选项卡图标
     * @param position 选项卡所在下标
     * @param tab_texts 选项卡标题
     * @param newsID 选项卡图标id R.drawable.xxx
     */
    public void addTabView(int position, List<String> tab_texts, int newsID) {
        // Inflated without a parent; the tab supplies the layout once it is set as the custom
        // view.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_item_tabview, null);
        TextView textView = view.findViewById(R.id.tabview_txt);
        textView.setText(tab_texts.get(position));
        ImageView imageView = view.findViewById(R.id.tabview_image);
        imageView.setImageResource(newsID);

        LinearLayout layoutContainer = view.findViewById(R.id.tab_icon_container);
        // The badge is attached to the icon container, and its list index matches position because
        // the loop calls this for 0, 1, 2 in order.
        Badge badgeView = new QBadgeView(this).bindTarget(layoutContainer);
        badgeView.setShowShadow(false);
        badgeView.setBadgePadding(0, true);
        badgeView.setBadgeTextSize(8, true);
        badgeViews.add(badgeView);
        // getTabAt returns a tab only after setupWithViewPager has created the tabs.
        tabLayout.getTabAt(position).setCustomView(view);
    }

}
