/*
 * Settings screen that shows the signed-in user's profile and account actions. Its presenter loads
 * user info, which is then written into the rows by showUserInfo. Rows lead to editing name or
 * job, removing the account, and logging out. WeChat binding sends an auth request tagged with a
 * fresh state string; the WeChatAuthEvent handler forwards the returned code to the presenter only
 * when that state matches. The push switch calls PushAgent and keeps a stored push flag in step,
 * reverting the switch when the call fails. A RefreshEvent3 triggers a reload.
 */
package com.elvevex.cybclerk.ui.main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseFragment;
import com.elvevex.cybclerk.bean.login.UserBean;
import com.elvevex.cybclerk.ui.login.LoginActivity;
import com.elvevex.cybclerk.ui.setting.EditDataActivity;
import com.elvevex.cybclerk.ui.setting.RemoveAccountActivity;
import com.elvevex.cybclerk.ui.setting.presenter.SettingPresenter;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.DensityUtils;
import com.elvevex.cybclerk.view.HorizontalTextView;
import com.elvevex.cybclerk.view.ListDialog;
import com.elvevex.cybclerk.view.TitleBar;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.share.WeChatShareHelper;

import event.RefreshEvent3;
import event.WeChatAuthEvent;

import contract.SettingView;

public class SettingFragment extends NBaseFragment<SettingPresenter> implements SettingView {
    @BindView(R.id.htvMobile)
    HorizontalTextView htvMobile;
    @BindView(R.id.htvName)
    HorizontalTextView htvName;
    @BindView(R.id.htvJob)
    HorizontalTextView htvJob;
    @BindView(R.id.tvExit)
    TextView tvExit;
    @BindView(R.id.htvProvince)
    HorizontalTextView htvProvince;
    @BindView(R.id.htvCompany)
    HorizontalTextView htvCompany;
    @BindView(R.id.htvBindWeixin)
    HorizontalTextView htvBindWeixin;
    @BindView(R.id.htvRemoveAccount)
    HorizontalTextView htvRemoveAccount;
    @BindView(R.id.htvChangeEnvironment)
    HorizontalTextView htvChangeEnvironment;
    @BindView(R.id.htvEditEnvironment)
    HorizontalTextView htvEditEnvironment;
    @BindView(R.id.switchPush)
    SwitchCompat switchPush;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    /**
     * Created in createView from the inflated root, so createView must run before initData, which
     * styles it.
     */
    public TitleBar titleBar;
    /**
     * State string sent with the last WeChat auth request. It stays null until bindWeixin runs, so
     * auth events that arrive earlier are ignored.
     */
    String authState;
    ListDialog environmentDialog;

    private static void restartApp() {
        AppUtils.restartApp();
    }

    /**
     * Request code 101 marks a name edit; startEditJob uses 102 for the job field.
     */
    private void startEditName(View htvName) {
        EditDataActivity.start(getLifecycleActivity(), 101);
    }

    private void startEditJob(View htvJob) {
        EditDataActivity.start(getLifecycleActivity(), 102);
    }

    /**
     * A new state is generated for each request and kept in authState, so only the reply to the
     * latest request passes the check in onMessageEvent(WeChatAuthEvent).
     */
    private void bindWeixin(View htvBindWeixin) {
        authState= WeChatShareHelper.generateTransaction("auth");
        WeChatShareHelper.getInstance(getLifecycleActivity()).sendAuth(authState);
    }

    private void removeAccount(View htvRemoveAccount) {
        RemoveAccountActivity.start(getLifecycleActivity());
    }

    private void showEnvironmentDialog(View htvChangeEnvironment) {
        environmentDialog.show();
    }

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    protected void loadData() {
        presenter.loadUserInfo();
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment base attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_setting, container, false);
        titleBar = new TitleBar(getLifecycleActivity(), rootView);
        return rootView;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initData() {
        titleBar.setTitle(getString(R.string.my));
        titleBar.hideBackButton();
        titleBar.getRootLayout().setBackgroundResource(R.color.white);
        // The title bar is fixed at 48dp high. On API levels above 19 it also gets a top margin
        // equal to the status bar height, so it sits below the status bar.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.height = DensityUtils.dip2px(getLifecycleActivity(), 48);
        if (Build.VERSION.SDK_INT > 19) {
            layoutParams.setMargins(0, AppUtils.getStatusBarHeight(getLifecycleActivity()), 0, 0);
        }
        titleBar.getRootLayout().setLayoutParams(layoutParams);
        // Both environment rows are hidden here; their listeners below are still attached.
        htvChangeEnvironment.setVisibility(View.GONE);
        htvEditEnvironment.setVisibility(View.GONE);
        htvName.setOnClickListener(v -> startEditName(v));
        htvJob.setOnClickListener(v -> startEditJob(v));
        htvBindWeixin.setOnClickListener(v -> bindWeixin(v));
        htvRemoveAccount.setOnClickListener(v -> removeAccount(v));
        htvChangeEnvironment.setOnClickListener(v -> showEnvironmentDialog(v));
        htvEditEnvironment.setOnButtonClickListener(new HorizontalTextView.OnButtonClickListener() {
            @Override
            public void onButtonClick(View button) {
                // Uses the row's current text as the new domain; changeEnvironment rejects it
                // unless it starts with "http".
                changeEnvironment(htvEditEnvironment.getText());
            }
        });
        switchPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean changed) {
                // Kept so the failure callbacks can reattach this same listener after the
                // programmatic toggle.
                final CompoundButton.OnCheckedChangeListener listener = this;
                // The boolean is the switch's new checked state: true requests enable, false
                // requests disable.
                if (changed) {
                    PushAgent.getInstance(getLifecycleActivity()).enable(new IUmengCallback() {
                        @Override
                        public void onSuccess() {
                            AppUtils.setPushOpen(true);
                        }

                        @Override
                        public void onFailure(String s, String s1) {
                            // On failure the stored flag is put back and the switch is flipped
                            // back. The listener is detached during toggle() so no new request
                            // is sent.
                            AppUtils.setPushOpen(false);
                            switchPush.setOnCheckedChangeListener(null);
                            switchPush.toggle();
                            switchPush.setOnCheckedChangeListener(listener);
                        }
                    });
                } else {
                    PushAgent.getInstance(getLifecycleActivity()).disable(new IUmengCallback() {
                        @Override
                        public void onSuccess() {
                            AppUtils.setPushOpen(false);
                        }

                        @Override
                        public void onFailure(String s, String s1) {
                            // Mirrors the enable failure path: restores the stored flag to true
                            // and flips the switch back without re-triggering the listener.
                            AppUtils.setPushOpen(true);
                            switchPush.setOnCheckedChangeListener(null);
                            switchPush.toggle();
                            switchPush.setOnCheckedChangeListener(listener);
                        }
                    });
                }
            }
        });
        // The listener is already attached, so if the stored flag differs from the switch's
        // current state, this call fires onCheckedChanged and sends an enable or disable request.
        boolean isPushOpen = AppUtils.isPushOpen();
        switchPush.setChecked(isPushOpen);
        tvVersion.setText(getString(R.string.version, AppUtils.getVersionName()));
    }

    public void changeEnvironment(String domainName) {
        if (!domainName.startsWith("http")) {
            return;
        }
        AppUtils.setDomainName(domainName);
        new Handler().postDelayed(
                () -> restartApp(), 2000);
    }

    @Override
    public void showUserInfo(UserBean userInfo) {
        // Results can arrive after the fragment is detached or its views are unbound (fields
        // nulled), so both cases exit without touching views.
        if (!isAdded() || htvProvince == null) {
            return;
        }
        // The address is only written when a province is present; otherwise the row keeps its
        // previous text.
        if (!TextUtils.isEmpty(userInfo.getProvinceText())) {
            htvProvince.setText(getString(
                    R.string.format_add_address,
                    userInfo.getProvinceText(),
                    userInfo.getCityText(),
                    userInfo.getRegionText()));
        }
        htvCompany.setText(userInfo.getHallTxt());
        // Company and job rows are hidden when their values are empty, so an empty field never
        // shows as a blank row.
        htvCompany.setVisibility(TextUtils.isEmpty(userInfo.getHallTxt()) ? View.GONE : View.VISIBLE);
        htvMobile.setText(userInfo.getPhone());
        htvName.setText(userInfo.getName());
        htvJob.setText(userInfo.getDuties());
        htvJob.setVisibility(TextUtils.isEmpty(userInfo.getDuties()) ? View.GONE : View.VISIBLE);
        //bind weixin
        String bindText = TextUtils.isEmpty(userInfo.getUnionId()) ? getString(R.string.bind_weixin) : getString(R.string.bound_weixin);
        htvBindWeixin.setText(bindText);
        htvBindWeixin.setEnabled(TextUtils.isEmpty(userInfo.getUnionId()));
        htvBindWeixin.setDrawables(0, 0, TextUtils.isEmpty(userInfo.getUnionId()) ? R.mipmap.wechat_unselect : R.mipmap.xcc_agree, 0);
    }

    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent3 event) {
        loadData();
    }

    @OnClick({R.id.tvExit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvExit:
                LoginActivity.startClearTask(getLifecycleActivity());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WeChatAuthEvent event) {
        // Three guards in turn: a missing event, a missing response, or a state that does not
        // match the stored authState (for example a reply to an earlier request). Only a full
        // match passes the code to loginByCode.
        if (event == null) {
            return;
        }
        SendAuth.Resp resp = event.resp;
        if (resp == null) {
            return;
        }
        if (authState == null || !authState.equals(resp.state)) {
            return;
        }
        presenter.loginByCode(event.resp.code);
    }
}
