/*
 * Lists card application records for an area under a two-tab drop-down filter: area on tab 0 and
 * date range on tab 1. The chosen filter lives in the AddressAndDateFilterRequestEntity singleton,
 * which is cleared at startup and read by getRequestParams for every list request. Row buttons
 * open the record detail, confirm receipt after an alert, or reject with a typed reason through
 * ApplyCardRecordPresenter. The list reloads after any filter change and whenever a CloseEvent is
 * posted.
 */
package com.elvevex.cybclerk.ui.admin;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.baiiu.filter.DropDownMenu;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.animation.SlideInBottomAnimation;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.bean.admin.AddressAndDateFilterEntity;
import com.elvevex.cybclerk.bean.admin.AddressAndDateFilterRequestEntity;
import com.elvevex.cybclerk.bean.admin.ApplyCardRecordBean;
import com.elvevex.cybclerk.ui.admin.adapter.AddressAndDateFilterAdapter;
import com.elvevex.cybclerk.ui.admin.adapter.ApplyCardRecordAdapter;
import com.elvevex.cybclerk.ui.admin.presenter.ApplyCardRecordPresenter;
import com.elvevex.cybclerk.utils.DateUtils;
import com.elvevex.cybclerk.view.EditTextDialog;
import com.elvevex.cybclerk.view.TextAlertDialog;

import admincontract.ApplyCardRecordView;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.CloseEvent;

public class ApplyCardRecordActivity extends BaseRecycleViewActivity<ApplyCardRecordBean> implements ApplyCardRecordView,
        AddressAndDateFilterAdapter.FilterSelectListener {
    /**
     * Assigned by ApplyCardRecordActivity_ViewBinding.
     */
    @BindView(R.id.ddm_data_filter)
    DropDownMenu ddmFilter;

    String dataName;

    ApplyCardRecordPresenter presenter14;
    TextAlertDialog deleteDialog;
    EditTextDialog remarkDialog;
    AddressAndDateFilterAdapter filterAdapter;

    /**
     * The intent's area id, sent as dataId whenever the filter holds no area code.
     */
    int areaId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_card_record;
    }

    @Override
    protected String getRequestUrl() {
        return "AppCardReceive/RequestCountList";
    }

    @Override
    protected void initData() {
        super.initData();
        // The filter lives in a singleton, so it is cleared before the first request. Otherwise a
        // previous visit's area or dates would carry over.
        AddressAndDateFilterRequestEntity.getInstance().clear();
        presenter14 = new ApplyCardRecordPresenter(this);
    }

    @Override
    protected void updateNoNetView() {
        areaId = getIntent().getIntExtra("areaId", 0);
        dataName = getIntent().getStringExtra("dataName");
        // The presenter gets the area and name before the base class runs its own update.
        presenter14.filterByArea(areaId, dataName);
        super.updateNoNetView();
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleBarIcon(R.drawable.ic_circle_close);
        setTitleRes(R.string.history_apply_card);
        deleteDialog = new TextAlertDialog(this);
        deleteDialog.setTitleText(this.getString(R.string.text_apply_for_refused));
        deleteDialog.setAffirmTextColor(getResources().getColor(R.color.red));
        remarkDialog = new EditTextDialog(this);
        remarkDialog.setTitleText(this.getString(R.string.text_apply_card_reject_reason));
        remarkDialog.setHintText(getString(R.string.text_origin_apply_card_reject));
    }

    @Override
    protected BaseRecycleViewAdapter<ApplyCardRecordBean> createAdapter() {
        return new ApplyCardRecordAdapter();
    }

    @Override
    protected Class<ApplyCardRecordBean> getDataClass() {
        return ApplyCardRecordBean.class;
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        // Clearing first stops keys from an earlier filter, such as areaLevel, from lingering.
        // Example: area code 12 sends areaId=12 with no dataId, while code 0 sends dataId set to
        // the intent's areaId.
        params.clear();
        if (AddressAndDateFilterRequestEntity.getInstance().getAreaCode() > 0) {
            params.put("areaId", AddressAndDateFilterRequestEntity.getInstance().getAreaCode());
        } else {
            params.put("dataId", areaId);
        }
        if (AddressAndDateFilterRequestEntity.getInstance().getAreaLevel() > 0) {
            params.put("areaLevel", AddressAndDateFilterRequestEntity.getInstance().getAreaLevel());
        }
        // Both dates are always sent, whatever the filter holds.
        params.put("startTime", AddressAndDateFilterRequestEntity.getInstance().getStartDate());
        params.put("endTime", AddressAndDateFilterRequestEntity.getInstance().getEndDate());
        return params;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        ApplyCardRecordBean bean = (ApplyCardRecordBean) adapter.getItem(position);
        if (bean == null) return;
        switch (view.getId()) {
            case R.id.btn_logistics_record:{
                ApplyCardRecordDetailActivity.startDetail(ApplyCardRecordActivity.this, bean.getReceiveId());
                break;
            }
            case R.id.btn_confirm_receipt:{
                // The listener is set again on each tap so that Affirm acts on this row's record.
                deleteDialog.setOnTextAlertDialogListener(new TextAlertDialog.OnTextAlertDialogListener() {
                    @Override
                    public void onAffirm() {
                        presenter14.loadStatistics(bean.getReceiveId());
                    }

                    @Override
                    public void onCancel() {}
                });
                deleteDialog.show();
                break;
            }
            case R.id.btn_cancel:{
                remarkDialog.show();
                // The reason text typed in the dialog is sent with this row's receive id.
                remarkDialog.setOnAlertDialogListener(new EditTextDialog.OnTextInputListener() {
                    @Override
                    public void onTextConfirmed(String text) {
                        presenter14.loadRecords(bean.getReceiveId(), text);
                    }

                    @Override
                    public void onCancelled() {}
                });
                break;
            }
            default:break;
        }
    }

    @Override
    public void showFilterMenu(List<AddressAndDateFilterEntity> entities) {
        // A new adapter is built from the presenter's entities each time and reports back through
        // onFilterSelected.
        filterAdapter = new AddressAndDateFilterAdapter(this, entities, this);
        ddmFilter.setMenuAdapter(filterAdapter);
    }

    @Override
    public void onFilterSelected(int tabPosition, AddressAndDateFilterRequestEntity entity) {
        ddmFilter.c();
        if(adapter != null){
            // Old rows are dropped before the refresh so results under the old filter are not
            // mixed in.
            adapter.clear();
        }
        if(tabPosition == 0){
            // Tab 0 falls back to the screen's dataName when no area is chosen. Tab 1 shows the
            // all-records text without a start date, or otherwise the two dates in dotted form.
            if(TextUtils.isEmpty(entity.getAreaName())){
                ddmFilter.k(tabPosition, dataName);
            }else{
                ddmFilter.k(tabPosition, entity.getAreaName());
            }
        }else if(tabPosition == 1){
            if(TextUtils.isEmpty(entity.getStartDate())){
                ddmFilter.k(tabPosition, getString(R.string.text_all_apply_card));
            }else{
                String content = getString(R.string.text_data_filter_content,
                        DateUtils.dateToDot(entity.getStartDate()), DateUtils.dateToDot(entity.getEndDate()));
                ddmFilter.k(tabPosition, content);
            }
        }
        // The reload reads the singleton updated by the filter adapter through getRequestParams.
        onRefresh();
    }

    @Override
    public BaseAnimation getLoadAnimation() {
        return new SlideInBottomAnimation();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        ApplyCardRecordBean bean = (ApplyCardRecordBean) adapter.getItem(position);
        if (bean == null) return;
        ApplyCardRecordDetailActivity.startDetail(ApplyCardRecordActivity.this, bean.getReceiveId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseEvent event) {
        // Posted by ApplyCardAffirmActivity after a successful submit, so the list picks up the
        // new record.
        onRefresh();
    }

    /**
     * 入口 打开指定地区的申请记录页面
     * @param context 上下文
     * @param areaId areaId
     * @param dataName 名称
     */
    public static void startDetail(Context context ,int areaId, String dataName){
        Intent intent = new Intent(context, ApplyCardRecordActivity.class);
        intent.putExtra("areaId", areaId);
        intent.putExtra("dataName", dataName);
        context.startActivity(intent);
    }
}
