/*
 * Shows the explanation text and icon for collection on behalf and a toggle label, and flips the
 * switch through the presenter. Loading starts from updateNoNetView, not initView. showSwitchInfo
 * fills the text and icon, shows the toggle only for signed payees, and records the state. A click
 * sends the cached state to changeSwitch. The presenter answers with onSwitchStateChanged, which
 * relabels the toggle and posts SettingPayeeChangedEvent on the default EventBus.
 */
package com.elvevex.cybclerk.ui.purchase;
import imageloader.ImageLoader2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.purchase.AgentPayeeSwitchBean;
import com.elvevex.cybclerk.ui.purchase.presenter.SettingPayeeSwitchPresenter;

import org.greenrobot.eventbus.EventBus;

import contract.SettingPayeeSwitchView;

import event.SettingPayeeChangedEvent;

/**
 *     代收开关
 */
public class SettingPayeeSwitchActivity extends NBaseActivity<SettingPayeeSwitchPresenter> implements SettingPayeeSwitchView {

    @BindView(R.id.tv_agent_business_explain)
    TextView tvAgentBusinessExplain;

    @BindView(R.id.tv_payee)
    TextView tvPayee;

    /**
     * Holds the last state shown. It is 0 until showSwitchInfo or onSwitchStateChanged sets it,
     * and it is the value a click sends to the presenter.
     */
    int payeeState;

    public static void start(Context context) {
        Intent starter = new Intent(context, SettingPayeeSwitchActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_payee_switch;
    }

    @Override
    protected void initView() {
        initTitleBar();
        setTitleRes(R.string.title_setting_payee_switch);
    }

    @Override
    protected void updateNoNetView() {
        super.updateNoNetView();

        // The switch status is requested here, so it is fetched again each time the base class
        // calls updateNoNetView.
        presenter.loadSwitchStatus();
    }

    @Override
    public SettingPayeeSwitchPresenter createPresenter() {
        return new SettingPayeeSwitchPresenter(this);
    }

    @Override
    public void showSwitchInfo(AgentPayeeSwitchBean bean) {
        tvAgentBusinessExplain.setText(bean.getContentStr());

        ImageLoader2.loadDrawable(bean.getIcon(), tvAgentBusinessExplain, 0);


        // The toggle is visible only when isSignPayee is exactly 1; any other value hides it and
        // removes its space.
        tvPayee.setVisibility(bean.getIsSignPayee() == 1 ? View.VISIBLE : View.GONE);

        showPayeeState(bean.getGetAndPayState());
    }

    @Override
    public void onSwitchStateChanged(int state) {

        showPayeeState(state);

        EventBus.getDefault().post(new SettingPayeeChangedEvent());
    }

    @OnClick({R.id.tv_payee})
    public void onClickView(View view) {
        if (view.getId() == R.id.tv_payee) {
            // This passes the current state, not the requested one, so the presenter works out the
            // new value.
            presenter.changeSwitch(payeeState);
        }
    }

    public void showPayeeState(int state) {
        payeeState = state;

        // The label names the action: state 1 shows action_payee_state_closed, and any other
        // value, including the initial 0, shows action_payee_state_opened.
        tvPayee.setText(state == 1 ? R.string.action_payee_state_closed : R.string.action_payee_state_opened);
    }
}
