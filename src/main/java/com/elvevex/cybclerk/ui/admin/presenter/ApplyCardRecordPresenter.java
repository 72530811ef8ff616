/*
 * Serves the card-application record list: it builds the filter menu, cancels orders and confirms
 * receipt. The filter menu is built in a chain. filterByArea stores the title, resets filters and
 * asks for area info; onAreaListLoaded adds the area entry and calls loadDateFilters;
 * onDateFiltersLoaded adds the date entry and shows the menu. Because filters and filterTitle are
 * shared across these calls, the chain starts with filterByArea. Calling loadDateFilters alone
 * appends to whatever the last chain left in the list. loadRecords cancels an order and
 * loadStatistics confirms receipt; both successes post a CloseEvent on the default EventBus.
 */
package com.elvevex.cybclerk.ui.admin.presenter;

import android.text.TextUtils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.admin.AddressAndDateFilterEntity;
import com.elvevex.cybclerk.bean.admin.AreaBean;
import com.elvevex.cybclerk.bean.admin.FilterDateBean;
import com.elvevex.cybclerk.ui.admin.model.ApplyCardRecordModel;
import com.elvevex.cybclerk.utils.DateUtils;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.ApplyCardCancelCallback;
import contract.ApplyCardConfirmCallback;
import admincontract.AreaInfoCallback;
import admincontract.ApplyCardRecordView;
import contract.FilterDateCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import event.CloseEvent;

/**
 * 功能：申卡订单记录 主持者
 */
public class ApplyCardRecordPresenter
        extends BasePresenterImpl<ApplyCardRecordView, ApplyCardRecordModel>
        implements ApplyCardConfirmCallback,ApplyCardCancelCallback,
        AreaInfoCallback, FilterDateCallback {

    public ApplyCardRecordPresenter(ApplyCardRecordView view) {
        super(view);
    }

    @Override
    public ApplyCardRecordModel createModel() {
        return new ApplyCardRecordModel();
    }

    /**
     * Filter entries for the view: the area entry has flag 1001 and the date entry has flag 1002.
     * filterByArea starts each load with a new, empty list.
     */
    List<AddressAndDateFilterEntity> filters=new ArrayList<>();
    /**
     * 方法功能：请求失败
     */
    @Override
    public void onRecordsError(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    /**
     * 方法功能：申卡订单筛选失败
     */
    @Override
    public void onFiltersError(String msg) {
        view.hideLoading();
        // Entries collected before the failure are still shown, e.g. the menu can appear with only
        // the area entry.
        if (filters!=null && filters.size()>0){
            view.showFilterMenu(filters);
        }
        ToastUtils.showToast(msg);
    }

    /**
     * Title for the area entry. filterByArea sets it and onAreaListLoaded reads it; an empty value
     * falls back to the all-areas string.
     */
    String filterTitle;
    /**
     * 方法功能：区域筛选
     *
     * @param title 标题
     */
    public void filterByArea(int recordType, String title){
        this.filterTitle=title;
        // A fresh list per call stops entries from an earlier load from showing twice when the
        // chain adds the area and date entries again.
        filters=new ArrayList<>();
        view.showLoading();
        // recordType is passed as loadAreaInfo's argument; the result arrives in onAreaListLoaded
        // or onAreaLoadFailed.
        model.loadAreaInfo(recordType,this);
    }

    /**
     * 方法功能：日期筛选
     */
    public void loadDateFilters(){
        view.showLoading();
        model.getFilterDateData(this);
    }

    /**
     * 方法功能：取消申卡订单
     * @param reason 取消原因
     */
    public void loadRecords(int recordId, String reason){
        // Cancels order recordId with the given reason. A null or empty reason stops here with a
        // toast and sends no request.
        if (TextUtils.isEmpty(reason)){
            ToastUtils.showToastRes(R.string.apply_reason_empty);
            return;
        }
        view.showLoading();
        model.cancelApplyCard(recordId,reason,this);
    }

    /**
     * 方法功能：确认领卡
     */
    public void loadStatistics(int recordId){
        view.showLoading();
        // Confirms receipt for order recordId; success arrives in onConfirmGoodsSuccess.
        model.confirmGoods(recordId,this);
    }

    /**
     * 请求失败时提示
     *
     * @param msg 提示信息
     */
    @Override
    public void onErrorMessage(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    /**
     * 方法功能：加载区域失败
     */
    @Override
    public void onAreaLoadFailed(String msg) {
        view.hideLoading();
        // On an area failure the chain stops here: no date filters are requested and no menu is
        // shown.
        ToastUtils.showToast(msg);
    }

    /**
     * 方法功能：加载区域成功
     */
    @Override
    public void onAreaListLoaded(List<AreaBean> areaList) {
        view.hideLoading();
        // A null area list adds no area entry, but the date request below still runs, so the menu
        // can appear with the date entry alone.
        if (areaList!=null){
            AddressAndDateFilterEntity f1 = new AddressAndDateFilterEntity();
            f1.setProvincesList(areaList);
            f1.setTitle(TextUtils.isEmpty(filterTitle)?
                    SysApplication.getInstance().getString(R.string.filter_all_area):filterTitle);
            f1.setFlag("1001");
            filters.add(f1);
        }
        // loadDateFilters shows the loading indicator again, right after it was hidden above.
        loadDateFilters();
    }

    /**
     * 方法功能：加载日期筛选成功
     * @param data 数据
     */
    @Override
    public void onDateFiltersLoaded(List<FilterDateBean> data) {
        view.hideLoading();
        if (data==null){
            //未获取到数据,不显示日期筛选
            if (filters!=null && filters.size()>0){
                view.showFilterMenu(filters);
            }
        }else {
            AddressAndDateFilterEntity f2 = new AddressAndDateFilterEntity();
            // A non-empty list titles the entry from the first item's range, with both ends
            // converted by DateUtils.dateToDot into the filter_date_range string. An empty list
            // gets the all-dates title but still adds the entry.
            if (data.size()>0){
                f2.setTitle(SysApplication.getInstance().getString(
                        R.string.filter_date_range,
                        DateUtils.dateToDot(data.get(0).getStartDate()),
                        DateUtils.dateToDot(data.get(0).getEndDate())
                ));
            }else {
                f2.setTitle(SysApplication.getInstance().getString(R.string.filter_all_date));
            }
            f2.setFlag("1002");
            f2.setDateList(data);
            filters.add(f2);
            // On this branch the menu is always shown, since the date entry was just added.
            view.showFilterMenu(filters);
        }
    }

    /**
     * 方法功能：取消申卡成功
     */
    @Override
    public void onCancelApplyCardSuccess(String msg) {
        view.hideLoading();
        // The cancel went through: a CloseEvent makes the record lists reload.
        EventBus.getDefault().post(new CloseEvent());
        ToastUtils.showToast(msg);
    }

    /**
     * 方法功能：确认领卡成功
     */
    @Override
    public void onConfirmGoodsSuccess(String msg) {
        view.hideLoading();
        // The receipt was confirmed: a CloseEvent makes the record lists reload.
        EventBus.getDefault().post(new CloseEvent());
        ToastUtils.showToast(msg);
    }
}
