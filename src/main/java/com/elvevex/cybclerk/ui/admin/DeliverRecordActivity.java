/*
 * Lists delivery records under a drop-down filter with an area tab and a date-range tab. The
 * intent supplies a source code, a data id, an optional area id and a display name.
 * updateNoNetView reads these and asks ApplyCardRecordPresenter for the area filter, which comes
 * back through showFilterMenu. Filter choices live in the shared AddressAndDateFilterRequestEntity
 * instance: initData clears it, and getRequestParams reads it for each request. Picking a filter
 * clears the list and refreshes, rows open DeliverRecordDetailActivity, and a CloseEvent triggers
 * a refresh.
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
import com.elvevex.cybclerk.bean.admin.DeliverRecordBean;
import com.elvevex.cybclerk.ui.admin.adapter.DeliverRecordAdapter;
import com.elvevex.cybclerk.ui.admin.adapter.AddressAndDateFilterAdapter;
import com.elvevex.cybclerk.ui.admin.presenter.ApplyCardRecordPresenter;
import com.elvevex.cybclerk.utils.DateUtils;

import admincontract.ApplyCardRecordView;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.CloseEvent;

/**
 * 发货记录
 */
public class DeliverRecordActivity extends BaseRecycleViewActivity<DeliverRecordBean>
        implements ApplyCardRecordView, AddressAndDateFilterAdapter.FilterSelectListener {

    @BindView(R.id.ddm_filter)
    DropDownMenu ddmFilter;

    ApplyCardRecordPresenter presenter;
    AddressAndDateFilterAdapter filterAdapter;

    /**
     * from defaults to 3002 when the extra is missing, which selects the area-id query.
     */
    int from,//来源, 3002时按地区id查询
            dataId,//数据id
            areaId;//地区id
    /**
     * Also used as the area tab's label when the chosen filter has no area name.
     */
    String dataName;//地区名称

    //按数据id跳转
    public static void startWithName(Context context, int dataId, String dataName, int from) {
        // No areaId extra is put here, so areaId reads as 0 in updateNoNetView.
        Intent intent = new Intent(context, DeliverRecordActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("dataId", dataId);
        intent.putExtra("dataName", dataName);
        context.startActivity(intent);
    }

    //跳转时传递地区id
    public static void startWithArea(Context context, int levelId, int areaId, String dataName, int from) {
        Intent intent = new Intent(context, DeliverRecordActivity.class);
        intent.putExtra("from", from);
        // levelId travels under the "dataId" key, so it ends up in the dataId field.
        intent.putExtra("dataId", levelId);
        intent.putExtra("areaId", areaId);
        intent.putExtra("dataName", dataName);
        context.startActivity(intent);
    }

    @Override
    public BaseAnimation getLoadAnimation() {
        return new SlideInBottomAnimation();
    }

    @Override
    public void onFilterSelected(int position, AddressAndDateFilterRequestEntity filter) {
        ddmFilter.c();
        if (adapter != null) {
            // Old rows are dropped first so results from the previous filter do not remain under
            // the new label.
            adapter.clear();
        }
        // Position 0 is the area tab and 1 the date tab. Each label falls back to dataName or the
        // all-dates string when the matching filter field is empty.
        if (position == 0) {
            if (TextUtils.isEmpty(filter.getAreaName())) {
                ddmFilter.k(position, dataName);
            } else {
                ddmFilter.k(position, filter.getAreaName());
            }
        } else if (position == 1) {
            if (TextUtils.isEmpty(filter.getStartDate())) {
                ddmFilter.k(position, getString(R.string.filter_all_date));
            } else {
                // The range label uses both dates after DateUtils.dateToDot has converted them.
                ddmFilter.k(position, getString(R.string.filter_date_range, DateUtils.dateToDot(filter.getStartDate()), DateUtils.dateToDot(filter.getEndDate())));
            }
        }
        // The reload runs after the label update. getRequestParams reads the new choice from the
        // shared filter instance.
        onRefresh();
    }

    @Override
    public void showFilterMenu(List<AddressAndDateFilterEntity> filters) {
        // A new adapter is built each time the presenter reports the menu, with this activity as
        // the selection listener.
        filterAdapter = new AddressAndDateFilterAdapter(this, filters, this);
        ddmFilter.setMenuAdapter(filterAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deliver_record;
    }

    @Override
    protected void initData() {
        // After super, the shared filter instance is cleared so area, level and dates left from an
        // earlier visit are not sent with this screen's requests.
        super.initData();
        //清空筛选
        AddressAndDateFilterRequestEntity.getInstance().clear();
        presenter = new ApplyCardRecordPresenter(this);
    }

    @Override
    protected void updateNoNetView() {
        // The extras are re-read on every call.
        from = getIntent().getIntExtra("from", 3002);
        areaId = getIntent().getIntExtra("areaId", 0);
        dataId = getIntent().getIntExtra("dataId", 0);
        dataName = getIntent().getStringExtra("dataName");
        //地址筛选
        presenter.filterByArea(dataId, dataName);
        // super is called only after the fields are set, so anything it starts that reads
        // getRequestParams sees this screen's ids.
        super.updateNoNetView();
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleBarIcon(R.drawable.ic_title_back_dark);
        setTitleRes(R.string.title_deliver_record);
    }

    @Override
    protected BaseRecycleViewAdapter<DeliverRecordBean> createAdapter() {
        return new DeliverRecordAdapter();
    }

    @Override
    protected String getRequestUrl() {
        return "AppCardReceive/DeliverRecordList";
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        // params is reused across calls, so it is cleared first to drop keys such as dataId left
        // over from an earlier mode.
        params.clear();
        // An area picked in the filter takes precedence. Otherwise from == 3002 sends the intent's
        // areaId and any other source sends dataId. Example: filter area 20 gives areaId=20; with
        // no filter area, from 3002 and areaId 15 give areaId=15; from 3001 and dataId 8 give
        // dataId=8.
        if (AddressAndDateFilterRequestEntity.getInstance().getAreaCode() > 0) {
            params.put("areaId", AddressAndDateFilterRequestEntity.getInstance().getAreaCode());
        } else {
            if (3002 == from) {
                params.put("areaId", areaId);
            }
            else {
                params.put("dataId", dataId);
            }
        }
        //设置地区等级
        if (AddressAndDateFilterRequestEntity.getInstance().getAreaLevel() > 0) {
            // areaLevel is sent only when the filter holds a positive level.
            params.put("areaLevel", AddressAndDateFilterRequestEntity.getInstance().getAreaLevel());
        }
        // Start and end times are put on every request, with whatever values the shared instance
        // holds.
        params.put("startTime", AddressAndDateFilterRequestEntity.getInstance().getStartDate());
        params.put("endTime", AddressAndDateFilterRequestEntity.getInstance().getEndDate());
        return params;
    }

    @Override
    protected Class<DeliverRecordBean> getDataClass() {
        return DeliverRecordBean.class;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        DeliverRecordBean bean = (DeliverRecordBean) adapter.getItem(position);
        // A null item ends the handler without navigating.
        if (bean == null) return;
        // The row's logistics button and the row itself open the same detail.
        if (view.getId() == R.id.btn_logistics_record) {
            DeliverRecordDetailActivity.startDetail(DeliverRecordActivity.this, bean.getId());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        DeliverRecordBean bean = (DeliverRecordBean) adapter.getItem(position);
        if (bean == null) return;
        DeliverRecordDetailActivity.startDetail(DeliverRecordActivity.this, bean.getId());
    }

    /**
     * Each CloseEvent delivered to this subscriber reloads the list on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseEvent event) {
        //刷新
        onRefresh();
    }
}
