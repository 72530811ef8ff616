/*
 * Settings screen that shows the user's profile and lets the name and job be edited through
 * EditDataActivity with codes 101 and 102. It also binds WeChat, opens account removal, toggles
 * push and logs out. Profile data arrives through showUserInfo after updateNoNetView asks the
 * presenter to load it, and a RefreshEvent3 from the edit screen triggers the same reload. WeChat
 * binding sends an auth request tagged with a state string and accepts only a response carrying
 * that state; the response's code goes to presenter.loginByCode. The push switch keeps the stored
 * flag and the push agent in step, flipping itself back when the agent fails.
 */
package com.elvevex.cybclerk.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.login.UserBean;
import com.elvevex.cybclerk.ui.login.LoginActivity;
import com.elvevex.cybclerk.ui.setting.presenter.SettingPresenter;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.view.HorizontalTextView;
import com.elvevex.cybclerk.view.ListDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;

import app.share.WeChatShareHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.RefreshEvent3;
import event.WeChatAuthEvent;

import contract.SettingView;

/**
 * 作用：设置中心
 */

@Deprecated
public class SettingActivity extends NBaseActivity<SettingPresenter> implements SettingView {
    @BindView(R.id.htv_mobile)
    HorizontalTextView htvMobile;
    @BindView(R.id.htv_name)
    HorizontalTextView htvName;
    @BindView(R.id.htv_job)
    HorizontalTextView htvJob;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.htv_province)
    HorizontalTextView htvProvince;
    @BindView(R.id.htv_company)
    HorizontalTextView htvCompany;
    @BindView(R.id.htv_bind_weixin)
    HorizontalTextView htvBindWeixin;
    @BindView(R.id.htv_remove_account)
    HorizontalTextView htvRemoveAccount;
    @BindView(R.id.htv_change_environment)
    HorizontalTextView htvChangeEnvironment;
    @BindView(R.id.switch_push)
    SwitchCompat switchPush;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    /**
     * State sent with the last WeChat auth request. It is null until the bind row is tapped, and
     * responses with any other state are ignored.
     */
    String authState;
    ListDialog environmentDialog;

    /**
     * 修改昵称
     */
    private void editName(View view) {
        // 101 makes EditDataActivity edit the name and call submitNick.
        EditDataActivity.start(this, 101);
    }

    /**
     * 修改职位
     */
    private void editJob(View view) {
        // 102 makes EditDataActivity edit the job and call submitDuties.
        EditDataActivity.start(this, 102);
    }

    /**
     * 绑定微信
     */
    private void bindWeixin(View view) {
        // The state is replaced on each tap, so only a response matching the latest request is
        // accepted.
        authState = WeChatShareHelper.generateTransaction("auth");
        WeChatShareHelper.getInstance(this).sendAuth(authState);
    }

    /**
     * 打开注销账户界面
     */
    private void openRemoveAccount(View view) {
        RemoveAccountActivity.start(this);
    }

    /**
     * 切换环境
     */
    private void showEnvironmentDialog(View view) {
        environmentDialog.show();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected void updateNoNetView() {
        super.updateNoNetView();
        // Reload point shared with the RefreshEvent3 handler; the result comes back through
        // showUserInfo.
        presenter.loadUserInfo();
    }

    @Override
    public void showUserInfo(UserBean userBean) {
        // The area is set only when a province exists, so an empty province leaves the row's
        // previous text. City and region fill the rest of the text_area format.
        if (!TextUtils.isEmpty(userBean.getProvinceText())) {//省市区
            htvProvince.setText(getString(R.string.text_area, userBean.getProvinceText(),
                    userBean.getCityText(), userBean.getRegionText()));
        }
        htvCompany.setText(userBean.getHallTxt());//所属门店
        htvMobile.setText(userBean.getPhone());//手机号码
        htvName.setText(userBean.getName());//姓名
        htvJob.setText(userBean.getDuties());//职位
        //绑定微信
        String mBindText = TextUtils.isEmpty(userBean.getUnionId()) ?//unionId不存在显示的文字
                getString(R.string.text_setting_bind_weixin)
                : getString(R.string.text_setting_un_bind_weixin);//存在
        // Text, enabled state and icon all follow the same unionId test. An empty id means not
        // bound, so the row reads bind, stays clickable and shows an arrow. A non-empty id shows
        // the unbind text and the WeChat icon and disables the row.
        htvBindWeixin.setText(mBindText);
        htvBindWeixin.setEnabled(TextUtils.isEmpty(userBean.getUnionId()));//不存在时可以点击
        htvBindWeixin.setDrawables(0, 0, TextUtils
                .isEmpty(userBean.getUnionId()) ? R.mipmap.ic_arrow_right : R.mipmap.ic_weixinsan, 0);
    }

    @Override
    protected void initView() {
        initTitleBar();
        setTitleRes(R.string.title_setting);
        htvName.setOnClickListener(this::editName);//修改昵称
        htvJob.setOnClickListener(this::editJob);//修改职位
        htvBindWeixin.setOnClickListener(this::bindWeixin);//绑定微信
        htvRemoveAccount.setOnClickListener(this::openRemoveAccount);//申请销户
        htvChangeEnvironment.setOnClickListener(this::showEnvironmentDialog);//切换环境
        htvChangeEnvironment.setVisibility(View.GONE);
        //推送开关
        switchPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saved so the failure handlers can detach and re-attach this same listener around
                // their toggle().
                final CompoundButton.OnCheckedChangeListener listener = this;
                if (isChecked) {//打开推送
                    // The stored flag changes only in the callbacks, after the agent reports a
                    // result, not when the switch moves.
                    PushAgent.getInstance(SettingActivity.this).enable(new IUmengCallback() {
                        @Override
                        public void onSuccess() {
                            AppUtils.setPushOpen(true);
                        }

                        @Override
                        public void onFailure(String s, String s1) {
                            // The stored flag keeps the old state, and toggle() flips the switch
                            // back. The listener is detached during that flip, so it is not re-entered.
                            AppUtils.setPushOpen(false);
                            switchPush.setOnCheckedChangeListener(null);
                            switchPush.toggle();
                            switchPush.setOnCheckedChangeListener(listener);
                        }
                    });
                } else {//关闭推送
                    // Mirror of the enable path: on failure the flag is set back to true and the
                    // switch flips back on.
                    PushAgent.getInstance(SettingActivity.this).disable(new IUmengCallback() {
                        @Override
                        public void onSuccess() {
                            AppUtils.setPushOpen(false);
                        }

                        @Override
                        public void onFailure(String s, String s1) {
                            // The stored flag keeps the old state, and toggle() flips the switch
                            // back. The listener is detached during that flip, so it is not re-entered.
                            AppUtils.setPushOpen(true);
                            switchPush.setOnCheckedChangeListener(null);
                            switchPush.toggle();
                            switchPush.setOnCheckedChangeListener(listener);
                        }
                    });
                }
            }
        });
        //推送状态
        boolean isOpenPush = AppUtils.isPushOpen();
        // The listener is already attached. If the stored flag differs from the switch's layout
        // state, this call runs it and calls enable or disable once.
        switchPush.setChecked(isOpenPush);
        //版本号
        tvVersion.setText(getString(R.string.text_version_name, AppUtils.getVersionName()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent3 event) {
        // Posted by EditDataActivity after a save; reloads the profile so the edited name or job
        // appears.
        updateNoNetView();
    }

    @OnClick({R.id.tv_exit})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_exit) {
            // Exit goes straight to login through startClearTask; the login screen clears the
            // stored login.
            LoginActivity.startClearTask(this);
        }
    }

    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WeChatAuthEvent event) {
        // Null events, null responses, a bind never started here (authState null) and a response
        // whose state differs are all dropped before any code reaches the presenter.
        if (event == null || event.resp == null) return;
        SendAuth.Resp resp = event.resp;
        // 判断state是否相同
        if (authState == null || !authState.equals(resp.state)) return;
        presenter.loginByCode(event.resp.code);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }
}
