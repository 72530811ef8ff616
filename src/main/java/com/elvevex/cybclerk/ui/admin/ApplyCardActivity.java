/*
 * Shows the card collection request list, with a header for starting a new request or opening the
 * history, and per-row buttons for confirming receipt, cancelling, or viewing logistics. The base
 * list activity loads rows from the URL and params given here and parses them as
 * ApplyCardRecordBean. Row buttons open shared dialogs whose listeners are given the tapped row,
 * and ApplyCardPresenter holds the confirm and cancel requests. A RefreshEvent reloads the list,
 * and the presenter posts one after either action succeeds.
 */
package com.elvevex.cybclerk.ui.admin;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import event.RefreshEvent;
import core.lib.app.ui.admin.CancelOrderListener;
import core.lib.app.ui.admin.ConfirmReceiptListener;
import core.lib.app.ui.admin.contract.ApplyCardContract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.bean.admin.ApplyCardRecordBean;
import com.elvevex.cybclerk.ui.admin.adapter.ApplyCardRecordAdapter;
import com.elvevex.cybclerk.ui.admin.presenter.ApplyCardPresenter;
import com.elvevex.cybclerk.view.EditTextDialog;
import com.elvevex.cybclerk.view.TextAlertDialog;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 领卡申请
 */
public class ApplyCardActivity extends BaseRecycleViewActivity<ApplyCardRecordBean>
    implements ApplyCardContract.View2 {

    public TextView tvCreateApply;
    public TextView tvHistoryRecord;
    public HeaderClickListener headerClickListener;

    /**
     * Both dialogs are built once in initViews and reused for every row; only their listener
     * changes on each click.
     */
    public TextAlertDialog confirmDialog;//确认收货弹框
    public EditTextDialog cancelDialog;//取消订单弹框

    public ApplyCardPresenter presenter;

    /**
     * Opens the screen with an intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ApplyCardActivity.class);
        context.startActivity(intent);
    }

    @Override
    public BaseRecycleViewAdapter<ApplyCardRecordBean> createAdapter() {
        return new ApplyCardRecordAdapter();
    }

    @Override
    public Map<String, Object> getRequestParams() {
        // The same params map is reused on every request, so putting "State" again
        // overwrites it rather than adding an entry.
        params.put("State", 1);
        return params;
    }

    @Override
    public String getRequestUrl() {
        return "AppCardReceive/GetCardReceive";
    }

    @Override
    public Class<ApplyCardRecordBean> getBeanClass() {
        return ApplyCardRecordBean.class;
    }

    /**
     * The list's rows are parsed into the bean class named by getBeanClass.
     */
    @Override
    protected Class<ApplyCardRecordBean> getDataClass() {
        return getBeanClass();
    }

    /**
     * Sets up the list, the title bar and the dialogs through initViews.
     */
    @Override
    protected void initView() {
        initViews();
    }

    /**
     * The list header is the one built by createHeaderView.
     */
    @Override
    protected View getHeaderView() {
        return createHeaderView();
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter is created after the base class's data setup, with this activity as its
        // view for the loading indicator.
        presenter = new ApplyCardPresenter(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // The row bean is read from the adapter at the clicked position, so each dialog acts on
        // the row tapped most recently.
        ApplyCardRecordBean item = (ApplyCardRecordBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.btn_confirm_receipt://确认收货
                // The listener is replaced on every tap, so confirming acts on this item and not
                // on one from an earlier tap.
                confirmDialog.setOnTextAlertDialogListener(new ConfirmReceiptListener(this, item));
                confirmDialog.show();
                break;
            case R.id.btn_cancel://取消订单
                // The listener is attached right after show, before the user can press anything,
                // so the cancel remark is tied to this item.
                cancelDialog.show();
                cancelDialog.setOnAlertDialogListener(new CancelOrderListener(this, item));
                break;
            case R.id.btn_logistics_record://查看物流信息
                // Only the first delivery number of the record is passed to the logistics screen.
                LogisticsRecordActivity.startRecord(this, item.getDeliverNos().get(0));
                break;
        }
    }

    @Override
    public void initViews() {
        // This calls the base class's initView directly rather than this class's override, because
        // that override calls initViews and would loop back here.
        super.initView();
        initTitleBar();
        setTitleBarIcon(R.drawable.ticon_back);
        setTitleRes(R.string.title_apply_card);

        confirmDialog = new TextAlertDialog(this);
        confirmDialog.setMessageText(getString(R.string.apply_record_confirm));
        confirmDialog.setConfirmColor(getResources().getColor(R.color.blue));

        cancelDialog = new EditTextDialog(this);
        cancelDialog.setDialogTitle(getString(R.string.apply_record_cancel));
        cancelDialog.setHint(getString(R.string.apply_record_remark));
    }

    @Override
    public View createHeaderView() {
        // The header is inflated against rvList with attachToRoot false, so it gets the list's
        // layout params but is not attached here; getHeaderView hands it to the base class.
        headerView = getLayoutInflater().inflate(R.layout.view_header_apply_card, rvList, false);
        tvCreateApply = headerView.findViewById(R.id.tv_create_apply);
        tvHistoryRecord = headerView.findViewById(R.id.tv_history_record);

        // One listener serves both header texts and tells them apart by view id.
        headerClickListener = new HeaderClickListener();
        tvCreateApply.setOnClickListener(headerClickListener);
        tvHistoryRecord.setOnClickListener(headerClickListener);
        return headerView;
    }


    public class HeaderClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_create_apply:
                    // New requests start from the shopping cart screen.
                    ShoppingCartActivity.start(ApplyCardActivity.this);
                    break;
                case R.id.tv_history_record:
                    startActivity(new android.content.Intent(ApplyCardActivity.this, ApplyCardHistoryActivity.class));
                    break;
            }
        }
    }


    /**
     * 订阅接收刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent refreshEvent) {
        // Reloads the list on the main thread whenever a RefreshEvent arrives, for example the one
        // ApplyCardPresenter posts after a confirm or cancel succeeds.
        onRefresh();
    }

}
