/*
 * Shows the card inventory for an area. The header holds a grid of operation shortcuts, a summary
 * name and a total count, and the list below holds inventory rows tinted by a color map.
 * ApplyCardHomePresenter loads everything through loadHome and calls back showCardSummary,
 * showOperateItems, showInventoryList and setDialogFlag. Tapping the summary or total opens a
 * detail dialog for the whole area. Tapping a row opens one with buttons to drill into that row's
 * subordinate area or its delivery records. Operation items are routed by their URL through
 * ApplyUrlRouter.
 */
package com.elvevex.cybclerk.ui.admin;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.bean.enquiry.CardInventoryBean;
import com.elvevex.cybclerk.bean.main.HomeItemBean;
import com.elvevex.cybclerk.ui.admin.adapter.ApplyCardHomeOperateAdapter;
import com.elvevex.cybclerk.ui.admin.adapter.CardInventoryAdapter;
import com.elvevex.cybclerk.ui.admin.adapter.DialogCardInventoryAdapter;
import com.elvevex.cybclerk.ui.admin.presenter.ApplyCardHomePresenter;
import com.elvevex.cybclerk.ui.admin.view.CardInventoryDetailDialog;

import app.route.ApplyUrlRouter;

import admincontract.ApplyCardHomeView;

import java.util.List;
import java.util.Map;

public class ApplyCardHomeActivity extends BaseRecycleViewActivity<CardInventoryBean> implements ApplyCardHomeView, View.OnClickListener {
    RecyclerView operateRecycler;
    TextView titleView;
    TextView cardDetailText;
    TextView totalCountText;

    ApplyCardHomeOperateAdapter operateAdapter;
    ApplyCardHomePresenter presenter13;

    CardInventoryDetailDialog detailDialog;
    String dataName;
    /**
     * Set by the presenter and applied as the see-subordinate button's visibility for row dialogs.
     * Before it is set it holds 0, which is View.VISIBLE.
     */
    int dialogFlag;
    /**
     * dataId is kept unchanged through drill-downs, while currentAreaId is the area being shown
     * when the screen is opened with an area.
     */
    int dataId, currentAreaId;

    @Override
    protected String getRequestUrl() {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        presenter13 = new ApplyCardHomePresenter(this);
    }

    @Override
    protected void updateNoNetView() {
        // With no "from" extra the value falls back to 1101.
        int from = getIntent().getIntExtra("from", 1101);
        dataId = getIntent().getIntExtra("dataId", 0);
        dataName = getIntent().getStringExtra("dataName");
        // Example: start(ctx, 5, name, 1101) calls loadHome(5, 1101). startWithAreaId(ctx, 5, 320,
        // name, 1102) sets the titled header and calls loadHome(320, 1102).
        if (1101 == from) {
            presenter13.loadHome(dataId, from);
        } else {
            setTitle2(getString(R.string.text_model_title_apply_card, dataName));
            currentAreaId = getIntent().getIntExtra("currentAreaId", 0);
            presenter13.loadHome(currentAreaId, from);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.text_title_apply_card);
        setTitleBarIcon(R.drawable.ic_circle_close);
        setLoadMoreEnabled(false);
    }

    @Override
    protected View getHeaderView() {
        headerView = getLayoutInflater().inflate(R.layout.layout_rv_list_header_apply_card, rvList, false);
        operateRecycler = headerView.findViewById(R.id.rv_apply_card_home_operation);
        titleView = headerView.findViewById(R.id.tv_title_apply_card_inventory);
        cardDetailText = headerView.findViewById(R.id.tv_apply_card_home_card_detail);
        totalCountText = headerView.findViewById(R.id.tv_apply_card_home_total);
        return headerView;
    }

    @Override
    protected BaseRecycleViewAdapter createAdapter() {
        return new CardInventoryAdapter();
    }

    @Override
    protected Class getDataClass() {
        return CardInventoryBean.class;
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    public void showCardSummary(CardInventoryBean home) {
        // The bean is kept as a tag so onClick can reopen the whole-area detail without another
        // load.
        cardDetailText.setTag(home);
        cardDetailText.setText(home.getName());
        totalCountText.setText(SysApplication.getInstance().getString(R.string.text_total_inventory_count, home.getTotalCount()));
    }

    @Override
    public void showOperateItems(List<HomeItemBean> list) {
        operateRecycler.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        // The adapter is reused across refreshes; only its data, listener and layout manager are
        // reset.
        if(operateAdapter == null){
            operateAdapter = new ApplyCardHomeOperateAdapter();
        }
        operateAdapter.setNewData(list);
        operateAdapter.setOnItemClickListener(this);
        cardDetailText.setOnClickListener(this);
        totalCountText.setOnClickListener(this);
        // The span count equals the item count, so all operations sit in one row.
        operateRecycler.setLayoutManager(new GridLayoutManager(this, list.size()));
        operateRecycler.setAdapter(operateAdapter);
    }

    @Override
    public void showInventoryList(List<CardInventoryBean> list, Map<Integer, Integer> colorMap) {
        ((CardInventoryAdapter)adapter).setColorMap(colorMap);
        onDataLoaded(true, list, false);
    }

    public void showInventoryDetail(boolean showAll, CardInventoryBean bean) {
        if(bean == null) return;
        if(detailDialog == null){
            detailDialog = new CardInventoryDetailDialog(this);
        }
        // The whole-area view hides both drill-down buttons. A row view shows delivery records and
        // lets dialogFlag decide the see-subordinate button.
        if(showAll){
            detailDialog.setSeeSubordinateVisibility(View.GONE);
            detailDialog.setDeliverRecordVisibility(View.GONE);
        }else{
            detailDialog.setSeeSubordinateVisibility(dialogFlag);
            detailDialog.setDeliverRecordVisibility(View.VISIBLE);
        }
        detailDialog.setTitleText(bean.getName());
        detailDialog.setInventoryNum(bean.getTotalCount());
        // A fresh adapter is filled with this bean's card details on every show.
        DialogCardInventoryAdapter adapter = new DialogCardInventoryAdapter();
        adapter.setNewData(bean.getCardDetails());
        detailDialog.showInventoryDetail(adapter);
        // The listener is replaced on every show so the buttons act on the bean just passed in.
        detailDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()){
                    case R.id.tv_see_subordinate:
                        // The row's code becomes the new area id, and 1102 makes the new screen
                        // load by that area rather than by dataId.
                        ApplyCardHomeActivity.startWithAreaId(ApplyCardHomeActivity.this,
                                dataId, bean.getCode(), bean.getName(), 1102);
                        detailDialog.cancel();
                        break;
                    case R.id.tv_deliver_record:
                        // Opens the delivery records for this row's code and name, then closes the
                        // dialog.
                        DeliverRecordActivity.startWithArea(ApplyCardHomeActivity.this,
                                dataId, bean.getCode(), bean.getName(), 3002);
                        detailDialog.cancel();
                        break;
                }
            }
        });
        detailDialog.show();
    }

    @Override
    public void setDialogFlag(int flag){
        dialogFlag = flag;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_apply_card_home_total:
            case R.id.tv_apply_card_home_card_detail:
                // Both header views show the whole-area detail. Before showCardSummary runs the
                // tag is null and showInventoryDetail returns at once.
                showInventoryDetail(true, (CardInventoryBean) cardDetailText.getTag());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The list adapter and the operation adapter both report to this method, so the adapter's
        // type decides the action.
        if(adapter instanceof CardInventoryAdapter){
            CardInventoryBean bean = ((CardInventoryAdapter) adapter).getItem(position);
            showInventoryDetail(false, bean);
        }else if(adapter instanceof ApplyCardHomeOperateAdapter){
            HomeItemBean itemBean = ((ApplyCardHomeOperateAdapter) adapter).getItem(position);
            ApplyUrlRouter router = new ApplyUrlRouter(this);
            router.route(dataId, dataName, itemBean.getUrl());
        }
    }

    @Override
    public void onRefresh() {
        // A refresh reruns the intent-driven load, which sends loadHome again with the same id and
        // source.
        updateNoNetView();
    }

    /**
     * 带有areaId的方式打开当前界面
     * @param context 上下文
     * @param dataId id
     * @param areaId area
     * @param requestCode 来源
     */
    public static void startWithAreaId(Context context,int dataId, int areaId, String dataName, int requestCode){
        Intent intent = new Intent(context, ApplyCardHomeActivity.class);
        intent.putExtra("dataId", dataId);
        intent.putExtra("currentAreaId", areaId);
        intent.putExtra("dataName", dataName);
        intent.putExtra("from", requestCode);
        context.startActivity(intent);
    }

    /**
     * 根据id和来源开启当前页面
     */
    public static void start(Context context, int dataId,String dataName, int requestCode){
        Intent intent = new Intent(context, ApplyCardHomeActivity.class);
        intent.putExtra("dataId", dataId);
        intent.putExtra("dataName", dataName);
        intent.putExtra("from", requestCode);
        context.startActivity(intent);
    }
}
