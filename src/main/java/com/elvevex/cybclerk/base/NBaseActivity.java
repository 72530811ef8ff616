/*
 * Provides a common base for screens. onCreate picks a theme from the application's force-update
 * flag, inflates and binds the subclass layout, and styles the status bar. It then registers with
 * EventBus, builds the presenter and lays a hidden no-network overlay over the decor view before
 * calling the initView and initData hooks. Subclasses change behaviour by overriding hooks such as
 * getLayoutId, createPresenter, needsNetworkReceiver, the status bar flags and updateNoNetView.
 * When needsNetworkReceiver is true, two receivers are registered at the end of onCreate and
 * removed in onDestroy, and MessageReceiver compares each broadcast with the shared connected
 * flag. The loading dialog is shared by showLoading, showLoadingMessage and hideLoading.
 */
package com.elvevex.cybclerk.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import imageloader.ImageLoader2;

import butterknife.ButterKnife;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.receiver.NetWorkListenerReceiver;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.DensityUtils;
import com.elvevex.cybclerk.view.LoadingDialog;
import com.elvevex.cybclerk.view.NoNetWorkView;
import com.elvevex.cybclerk.view.TitleBar;
import com.gyf.immersionbar.ImmersionBar;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import base.BaseView;

import event.MessageEvent2;

public abstract class NBaseActivity<H extends BasePresenterImpl> extends AppCompatActivity implements BaseView {

    /**
     * Only initTitleBar assigns this; the title setters below check for null, so they do nothing
     * until it has run.
     */
    public TitleBar titleBar;
    protected LoadingDialog progressDialog;

    public H presenter;

    /**
     * Assigned in initImmersionBar during onCreate; setStatusBar does nothing while it is still
     * null.
     */
    ImmersionBar immersionBar;

    public ImageLoader2 helper;

    public MaterialSearchView searchView;

    protected View noNetView;
    private NetWorkListenerReceiver networkReceiver;
    private NBaseActivity<H>.MessageReceiver messageReceiver;
    /**
     * Last connectivity state MessageReceiver acted on; onCreate sets it to true, so only a
     * broadcast reporting a disconnect counts as the first change.
     */
    boolean connected;

    @Override
    public void showLoading() {
        // Skipping a finishing activity avoids showing a dialog on a window being torn down; the
        // isShowing check makes repeated calls harmless.
        if (!this.isFinishing()) {
            if (this.progressDialog == null) {
                this.progressDialog = new LoadingDialog(this);
            }

            if (!this.progressDialog.isShowing()) {
                this.progressDialog.show();
            }

        }
    }

    /**
     * savedInstanceState is not read. onCreate calls this before setContentView, so the layout
     * inflates with the chosen theme.
     */
    protected void setAppTheme(Bundle savedInstanceState) {
        boolean isForceUpdate = SysApplication.getInstance().isForceUpdate();
        if (isForceUpdate) {
            this.setTheme(R.style.AppTheme_Admin);
        } else {
            this.setTheme(R.style.AppTheme);
        }

    }

    protected void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet, and then there is no
        // window token to hide the keyboard from.
        View view = this.getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    /**
     * The back button and the left text both route to goBack, as does the system back key through
     * onBackPressed, so overriding goBack changes all three.
     */
    public void initTitleBar() {
        this.titleBar = new TitleBar(this);
        this.titleBar.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBaseActivity.this.goBack();
            }
        });
        this.titleBar.getLeftText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBaseActivity.this.goBack();
            }
        });
    }

    /**
     * Until this assigns immersionBar, setStatusBar has no effect. The first style comes from the
     * two hooks, which default to a non-full-screen bar with dark font.
     */
    public void initImmersionBar() {
        this.immersionBar = ImmersionBar.with(this);
        this.setStatusBar(this.isStatusBarFullScreen(), this.isStatusBarDarkFont());
    }

    public void goBack() {
        this.finish();
    }

    /**
     * On reconnect the overlay is hidden and updateNoNetView lets the subclass refresh; on
     * disconnect only the overlay is shown. The null checks cover calls made before onCreate
     * builds the overlay.
     */
    protected void onNetworkChanged(boolean isConnected) {
        if (isConnected) {
            if (this.noNetView != null) {
                this.noNetView.setVisibility(View.GONE);
            }

            this.updateNoNetView();
        } else if (this.noNetView != null) {
            this.noNetView.setVisibility(View.VISIBLE);
        }

    }

    protected void updateNoNetView() {
    }

    /**
     * The platform connectivity action goes to NetWorkListenerReceiver and the app's
     * "action_network_change" action goes to MessageReceiver. Both are kept in fields so onDestroy
     * can unregister them.
     */
    public void registerNetworkReceivers() {
        this.networkReceiver = new NetWorkListenerReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        this.registerReceiver(this.networkReceiver, intentFilter);
        this.messageReceiver = new MessageReceiver();
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("action_network_change");
        this.registerReceiver(this.messageReceiver, intentFilter2);
    }

    /**
     * onCreate and onDestroy both consult this hook. It must return the same value for the whole
     * life of the activity, because unregisterReceiver throws for a receiver that was never
     * registered.
     */
    protected boolean needsNetworkReceiver() {
        return false;
    }

    /**
     * Only hides the back button; nothing else on the bar changes.
     */
    public void resetTitleBar() {
        if (this.titleBar != null) {
            this.titleBar.hideBackButton();
        }

    }

    public void setTitleBarIcon(@DrawableRes int resId) {
        if (this.titleBar != null) {
            this.titleBar.getBackButton().setImageResource(resId);
        }

    }

    public void setTitleRes(@StringRes int resId) {
        if (this.titleBar != null) {
            this.titleBar.setTitle(this.getString(resId));
        }

    }

    public void setTitle2(String value) {
        if (this.titleBar != null) {
            this.titleBar.setTitle(value);
        }

    }

    // Resets the configuration to defaults so system font scaling does not apply
    @Override
    public Resources getResources() {
        // Each call builds a fresh default Configuration, which sets fontScale to 1. A system text
        // size of 1.3 therefore no longer enlarges sp-sized text.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    protected void setSwipeRefreshStyle(SwipeRefreshLayout refreshLayout) {
        if (refreshLayout == null) {
            return;
        }
        // Because scale is false, the spinner keeps its size as it travels from 0 down to 48 dp,
        // converted to pixels for this screen's density.
        refreshLayout.setProgressViewOffset(false, 0, DensityUtils.dp2px(this.getApplicationContext(), 48.0F));
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
    }

    /**
     * A return value of 0 skips both setContentView and ButterKnife binding, for screens that
     * build their views in code.
     */
    @LayoutRes
    public abstract int getLayoutId();

    protected abstract void initView();

    protected void initData() {
    }

    /**
     * Runs before super.onCreate, so a subclass can apply window settings here that must come
     * before the base setup.
     */
    public void onPreCreate(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        this.onPreCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        this.setAppTheme(savedInstanceState);
        if (this.getLayoutId() != 0) {
            this.setContentView(this.getLayoutId());
            ButterKnife.bind(this);
        }

        this.initImmersionBar();
        // This registration is matched by the unregister at the end of onDestroy. EventBus
        // requires at least one @Subscribe method, and onMessageEvent supplies it.
        EventBus.getDefault().register(this);
        PushAgent.getInstance(this).onAppStart();
        AppUtils.getToken();
        this.helper = new ImageLoader2(this);
        // createPresenter returns null by default. A non-null presenter is added as a lifecycle
        // observer so it follows this activity's lifecycle events.
        this.presenter = this.createPresenter();
        H h;
        if (this.presenter != null) {
            h = this.presenter;
            this.getLifecycle().addObserver(h);
        }

        // The overlay sits on top of the whole decor view and starts hidden; onNetworkChanged
        // toggles its visibility.
        this.noNetView = new NoNetWorkView(this);
        ((ViewGroup) this.getWindow().getDecorView()).addView(this.noNetView);
        this.noNetView.setVisibility(View.GONE);
        // By this point helper, presenter and overlay all exist, so initView and initData can use
        // them.
        this.initView();
        this.initData();
        // Online is assumed at start; MessageReceiver reacts only when a broadcast disagrees with
        // this value.
        this.connected = true;
        this.updateNoNetView();
        if (this.progressDialog == null) {
            this.progressDialog = new LoadingDialog(this);
        }

        // Registration comes last, so a broadcast cannot reach onNetworkChanged before initView
        // has run.
        if (this.needsNetworkReceiver()) {
            this.registerNetworkReceivers();
        }

    }

    /**
     * The layout must contain R.id.search_view, and initTitleBar must have run first, because
     * titleBar is dereferenced below without a null check.
     */
    public void initSearchView(final NBaseActivity.SearchListener listener) {
        this.searchView = (MaterialSearchView) this.findViewById(R.id.search_view);
        this.searchView.setVisibility(View.VISIBLE);
        this.searchView.setVoiceSearch(false);
        this.searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The submitted text goes to the listener, and returning true marks the event as
                // handled.
                listener.search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An emptied query resets the search
                if (newText.length() == 0) {
                    listener.search(newText);
                }

                return true;
            }
        });
        this.searchView.setView(this.titleBar.getIconView());
    }

    public boolean isStatusBarFullScreen() {
        return false;
    }

    public boolean isStatusBarDarkFont() {
        return true;
    }

    public void setStatusBar(boolean isFullView, boolean isDarkFont) {
        if (this.immersionBar != null) {
            // reset drops earlier settings, so switching between full-screen and normal does not
            // keep the old colour or fit flag. A full view gets a transparent bar with content
            // drawn beneath it; otherwise the bar is white and content is fitted below it.
            this.immersionBar.reset();
            if (isFullView) {
                this.immersionBar.statusBarColor(R.color.bar_transparent).fitsSystemWindows(false);
            } else {
                this.immersionBar.statusBarColor(R.color.status_bar_white).fitsSystemWindows(true);
            }

            if (isDarkFont) {
                this.immersionBar.statusBarDarkFont(true, 0.2F);
            } else {
                this.immersionBar.statusBarDarkFont(false, 0.2F);
            }

            // None of the settings above take effect until init applies them.
            this.immersionBar.init();
        }
    }

    public void showLoadingMessage(String msg) {
        if (!this.isFinishing()) {
            if (this.progressDialog == null) {
                this.progressDialog = new LoadingDialog(this);
            }

            // The text is updated even while the dialog is already showing, so repeated calls
            // change the message in place.
            this.progressDialog.updateMessage(msg);
            if (!this.progressDialog.isShowing()) {
                this.progressDialog.show();
            }
        }

    }

    @Override
    public void hideLoading() {
        // Does nothing while the activity is finishing or before the dialog exists.
        if (!this.isFinishing() && this.progressDialog != null) {
            this.progressDialog.cancel();
        }

    }

    @Override
    public void onBackPressed() {
        this.goBack();
    }

    @Override
    protected void onDestroy() {
        this.hideLoading();
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.cancel();
        }
        if (this.presenter != null) {
            // The presenter is detached before super.onDestroy. The receivers are removed under
            // the same hook that registered them.
            this.presenter.detachView();
        }

        super.onDestroy();
        if (this.needsNetworkReceiver()) {
            this.unregisterReceiver(this.messageReceiver);
            this.unregisterReceiver(this.networkReceiver);
        }

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The onPause and onResume analytics calls are paired so the SDK can record the session
        // for this activity.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // AppUtils.getToken runs again on every resume, as it does in onCreate.
        AppUtils.getToken();
    }

    /**
     * This empty handler gives EventBus the subscriber method it requires. Subclasses override it
     * to handle MessageEvent2 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent2 event) {
    }

    /**
     * Returning null means there is no presenter, and onCreate then skips observer registration.
     */
    public H createPresenter() {
        return null;
    }

    public interface SearchListener {
        void search(String query);
    }

    /**
     * Declared as an inner class so it can read and update the enclosing activity's connected
     * field.
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action_network_change")) {
                // A broadcast without the "isConnect" extra counts as disconnected.
                boolean isConnected = intent.getBooleanExtra("isConnect", false);
                // Example: with connected true, an isConnect=false broadcast calls
                // onNetworkChanged(false), which shows the overlay and sets connected to false. A
                // second false broadcast does nothing.
                if (isConnected != NBaseActivity.this.connected) {
                    NBaseActivity.this.onNetworkChanged(isConnected);
                    NBaseActivity.this.connected = isConnected;
                }
            }

        }
    }
}
