/*
 * Shows the agent business page: a header with a description, the payee account and the payee
 * state, above a list of AgentRecordBean rows that the base list activity fetches from a fixed
 * request path. The header data comes from AgentBusinessPresenter. It is created in
 * createPresenter and reloaded when the page retries after no network or when a
 * SettingPayeeChangedEvent arrives. Taps on the header open the payee account and payee switch
 * settings screens.
 */
package com.elvevex.cybclerk.ui.purchase;
import imageloader.ImageLoader;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.presenter.BaseRecycleViewPresenter;
import com.elvevex.cybclerk.bean.purchase.AgentBusinessBean;
import com.elvevex.cybclerk.bean.purchase.AgentRecordBean;
import com.elvevex.cybclerk.ui.purchase.adapter.AgentRecordAdapter;
import com.elvevex.cybclerk.ui.purchase.presenter.AgentBusinessPresenter;

import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import contract.AgentBusinessView2;

import event.SettingPayeeChangedEvent;

public class AgentBusinessActivity extends BaseRecycleViewActivity<AgentRecordBean> implements
        View.OnClickListener, AgentBusinessView2 {

    //表头视图
    TextView contentText;
    TextView payeeAccountText;
    RelativeLayout payeeAccountLayout;
    TextView payeeStateText;
    RelativeLayout payeeSwitchLayout;

    AgentBusinessPresenter agentBusinessPresenter;

    /**
     * Last payee data received; null until header data arrives or when the response has none, and
     * passed as is to the account settings screen.
     */
    AgentBusinessBean.PayeeDataBean payeeData;

    public static void start(Context context) {
        Intent intent = new Intent(context, AgentBusinessActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showAgentBusiness(AgentBusinessBean info) {
        contentText.setText(info.getContentStr());
        ImageLoader.loadIcon(info.getIcon(), contentText, 0);

        // The account text is only written when payee data is present, so an older value stays
        // otherwise.
        payeeData = info.getPayeeData();
        if (payeeData != null)
            payeeAccountText.setText(payeeData.getPayeeAccount());
        payeeStateText.setText(info.getPayeeStateStr());

        // Assumes the state label's background is a GradientDrawable; an empty state color falls
        // back to a fixed default, and any other string must be a color Color.parseColor accepts
        // or it throws.
        GradientDrawable gradientDrawable = (GradientDrawable) payeeStateText.getBackground();
        if (gradientDrawable != null)
            gradientDrawable.setColor(Color.parseColor(TextUtils.isEmpty(info.getPayeeStateColor()) ? "#46B749" : info.getPayeeStateColor()));
    }

    @Override
    protected void updateNoNetView() {
        // Header data is requested again before the base class handles its own no-network refresh.
        agentBusinessPresenter.loadAgentBusinessData();
        super.updateNoNetView();
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar(); //标题栏
        setTitleRes(R.string.page_title_agent_business); //标题
    }

    @Override
    protected View getHeaderView() {
        //recycleView 表头
        headerView = getLayoutInflater().inflate(R.layout.item_purchase_header_agent_business, rvList, false);
        contentText = headerView.findViewById(R.id.mContentTv);
        payeeAccountText = headerView.findViewById(R.id.mPayeeAccountTv);
        payeeAccountLayout = headerView.findViewById(R.id.mPayeeAccountLayout);
        payeeStateText = headerView.findViewById(R.id.mPayeeStateTv);
        payeeSwitchLayout = headerView.findViewById(R.id.mPayeeSwitchLayout);

        // Listeners are attached here because these views only exist once the header is inflated.
        payeeAccountLayout.setOnClickListener(this);
        payeeSwitchLayout.setOnClickListener(this);
        return headerView;
    }

    @Override
    protected BaseRecycleViewAdapter<AgentRecordBean> createAdapter() {
        return new AgentRecordAdapter();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.mPayeeAccountLayout:
                //绑定收款账户
                SettingPayeeAccountActivity.start(this, payeeData);
                break;
            case R.id.mPayeeSwitchLayout:
                //设置收款方式
                SettingPayeeSwitchActivity.start(this);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SettingPayeeChangedEvent event) {
        // Only the header data is reloaded; the record list is not asked to refresh here.
        if (event == null) return;
        //重新加载数据
        agentBusinessPresenter.loadAgentBusinessData();
    }

    @Override
    protected Class<AgentRecordBean> getDataClass() {
        return AgentRecordBean.class;
    }

    @Override
    public BaseRecycleViewPresenter createPresenter() {
        // The header presenter is built before the base presenter so that retries and payee events
        // can call it.
        agentBusinessPresenter = new AgentBusinessPresenter(this);
        return super.createPresenter();
    }

    @Override
    protected int getItemSpacing() {
        return 1;
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    protected String getRequestUrl() {
        return "AppStockPurchase/GetSysUserPayeeLogData";
    }

}
