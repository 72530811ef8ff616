/*
 * Fragment counterpart of the activity base. createView supplies rootView, then onViewCreated
 * binds views, registers with EventBus, calls initView, and adds a hidden no-network overlay to
 * the parent container. It goes on to build the presenter and loading dialog, run initData and
 * initListener, and finally attempt a lazy load. lazyLoad, setUserVisibleHint and the viewCreated
 * and lazyLoaded flags together run loadData once the view exists and the fragment is visible.
 * Because onDestroyView clears both flags, this happens again for each recreated view. Network
 * receivers work as in the activity, except that a reconnect calls loadData directly.
 */
package com.elvevex.cybclerk.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import imageloader.ImageLoader2;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.receiver.NetWorkListenerReceiver;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.view.LoadingDialog;
import com.elvevex.cybclerk.view.NoNetWorkView;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import base.BaseView;

import event.MessageEvent2;

public abstract class NBaseFragment<H extends BasePresenterImpl> extends Fragment implements BaseView {

    /**
     * Set once in onCreate; unlike getLifecycleActivity, this field keeps its value after the
     * fragment detaches.
     */
    public Activity activity;
    protected DisplayMetrics metrics;
    protected View rootView;
    protected LoadingDialog progressDialog;

    public H presenter;

    public ImageLoader2 helper;
    private Unbinder unbinder;
    protected View noNetView;

    /**
     * True from onViewCreated until onDestroyView; lazyLoad requires it.
     */
    protected boolean viewCreated;
    /**
     * Set once loadData has run for the current view, which keeps setUserVisibleHint from loading
     * again.
     */
    public boolean lazyLoaded;
    /**
     * The parent passed to onCreateView; it hosts the no-network overlay and is used to remove it
     * later.
     */
    ViewGroup container;

    private NetWorkListenerReceiver networkReceiver;
    private NBaseFragment<H>.MessageReceiver messageReceiver;
    boolean connected;

    /**
     * The lazy flag is not read. The page name is the runtime subclass's simple name, so each
     * subclass is tracked separately.
     */
    public void trackPageView(boolean begin, boolean lazy) {
        if (begin) {
            MobclickAgent.onPageStart(this.getClass().getSimpleName());
        } else {
            MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        }

    }

    /**
     * The returned view becomes rootView, which findView searches.
     */
    protected abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * Returns the activity hosting this fragment, or null while the fragment is not attached.
     */
    @Nullable
    public final FragmentActivity getLifecycleActivity() {
        return this.getActivity();
    }

    @Override
    public void showLoading() {
        if (this.getLifecycleActivity() != null && !this.getLifecycleActivity().isFinishing()) {
            if (this.progressDialog == null) {
                // Created on first use with a fixed message when onViewCreated has not yet built
                // it.
                this.progressDialog = new LoadingDialog(this.getLifecycleActivity(), "加载中...");
            }

            if (!this.progressDialog.isShowing()) {
                this.progressDialog.show();
            }

        }
    }

    /**
     * Uses getContext, so it only works while the fragment is attached. onViewCreated calls it
     * last when needsNetworkReceiver is true.
     */
    public void registerNetworkReceivers() {
        this.networkReceiver = new NetWorkListenerReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        this.getContext().registerReceiver(this.networkReceiver, intentFilter);
        this.messageReceiver = new MessageReceiver();
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("action_network_change");
        this.getContext().registerReceiver(this.messageReceiver, intentFilter2);
    }

    /**
     * onDestroy checks this same hook before unregistering, so it must not change its answer
     * during the fragment's life.
     */
    protected boolean needsNetworkReceiver() {
        return false;
    }

    // Loads data once the view exists and the fragment is visible to the user
    public void lazyLoad() {
        // Example: a pager page whose view exists but which is not visible gives viewCreated true
        // and hint false, so nothing loads. When setUserVisibleHint(true) arrives, lazyLoaded is
        // false, so this runs loadData and sets the flag.
        if (this.viewCreated && this.getUserVisibleHint()) {
            this.loadData();
            this.lazyLoaded = true;
        }

    }

    protected abstract void loadData();

    protected View findView(int id) {
        // Valid only after onCreateView has set rootView; returns null when the id is not in that
        // view.
        return this.rootView.findViewById(id);
    }

    public void setStatusBarStyle(boolean isFullView, boolean isDarkFont) {
        // Forwards only when the host is an NBaseActivity; any other host is left unchanged.
        if (this.getLifecycleActivity() instanceof NBaseActivity) {
            NBaseActivity activity = (NBaseActivity) this.getLifecycleActivity();
            activity.setStatusBar(isFullView, isDarkFont);
        }

    }

    @Override
    public void hideLoading() {
        // Does nothing when the fragment is detached, the host is finishing, or no dialog exists.
        if (this.getLifecycleActivity() != null && !this.getLifecycleActivity().isFinishing() && this.progressDialog != null) {
            this.progressDialog.cancel();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.getToken();
        this.activity = this.getLifecycleActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.container = container;
        this.rootView = this.createView(inflater, container, savedInstanceState);
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        this.hideLoading();
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.cancel();
        }
        super.onDestroy();
        if (this.needsNetworkReceiver()) {
            // The receivers are removed through the context under the same hook that registered
            // them. The isRegistered guard covers a fragment whose view was never created.
            this.getContext().unregisterReceiver(this.messageReceiver);
            this.getContext().unregisterReceiver(this.networkReceiver);
        }

        this.unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both flags makes the next onViewCreated load again. The overlay lives in
        // container, not rootView, and every onViewCreated adds a new one, so it is removed here.
        this.viewCreated = false;
        this.lazyLoaded = false;
        if (this.container != null && this.noNetView != null) {
            this.container.removeView(this.noNetView);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a visible page counts, so hidden pager pages are not tracked. setUserVisibleHint
        // covers visibility changes while the fragment is resumed.
        if (this.getUserVisibleHint()) {
            this.trackPageView(false, false);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.getUserVisibleHint()) {
            this.trackPageView(true, false);
        }

    }

    protected abstract void initView();

    public void initListener() {
    }

    public void initData() {
    }

    /**
     * Returning null means there is no presenter, and onViewCreated then skips observer
     * registration.
     */
    public H createPresenter() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.unbinder = ButterKnife.bind(this, view);
        this.viewCreated = true;
        // The isRegistered check keeps a recreated view from registering the fragment twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        this.metrics = new DisplayMetrics();
        // Fills metrics from the host's default display for subclasses to use.
        this.getLifecycleActivity().getWindowManager().getDefaultDisplay().getMetrics(this.metrics);
        SysApplication app = (SysApplication) this.getLifecycleActivity().getApplication();
        this.helper = new ImageLoader2(this.getContext());
        this.initView();
        this.noNetView = new NoNetWorkView(this.getContext());
        // The overlay is added to the parent container beside rootView rather than inside it.
        this.container.addView(this.noNetView);
        this.noNetView.setVisibility(View.GONE);
        // The retry image is optional in rootView; when it is present, its clicks reach the
        // onRetry hook.
        ImageView ivRetry = (ImageView) this.findView(R.id.iv_retry);
        if (ivRetry != null) {
            ivRetry.setOnClickListener(v -> {
                this.onRetryClicked(v);
            });
        }

        this.presenter = this.createPresenter();
        if (this.presenter != null) {
            this.getLifecycle().addObserver(this.presenter);
        }

        // Built anew for each view, replacing any dialog made earlier by showLoading.
        this.progressDialog = new LoadingDialog(this.getLifecycleActivity(), "加载中...");
        this.initData();
        this.initListener();
        // Online is assumed at start; MessageReceiver reacts only to a broadcast that differs from
        // this value.
        this.connected = true;
        // Runs after the init steps so loadData sees bound views and the presenter.
        this.lazyLoad();
        if (this.needsNetworkReceiver()) {
            this.registerNetworkReceivers();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before the view exists; lazyLoad then does nothing until
        // onViewCreated calls it.
        if (!this.lazyLoaded) {
            this.lazyLoad();
        }

        // The isResumed check leaves tracking while paused to onResume and onPause.
        if (this.isResumed()) {
            this.trackPageView(isVisibleToUser, true);
        }

    }

    protected void onRetry() {
    }

    protected void onNetworkChanged(boolean isConnected) {
        if (isConnected) {
            if (this.noNetView != null) {
                this.noNetView.setVisibility(View.GONE);
            }

            // On reconnect, data is reloaded directly instead of through a subclass hook.
            this.loadData();
        } else if (this.noNetView != null) {
            this.noNetView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Results delivered to this fragment are ignored unless a subclass overrides this method.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void onRetryClicked(View view) {
        this.onRetry();
    }

    /**
     * Gives EventBus the subscriber method it requires; subclasses override it to handle
     * MessageEvent2 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent2 event) {
    }

    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action_network_change")) {
                // A missing "isConnect" extra counts as disconnected; onNetworkChanged runs only
                // when the state differs from connected.
                boolean isConnected = intent.getBooleanExtra("isConnect", false);
                if (isConnected != NBaseFragment.this.connected) {
                    NBaseFragment.this.onNetworkChanged(isConnected);
                    NBaseFragment.this.connected = isConnected;
                }
            }

        }
    }
}
