/*
 * Lists the user's past price enquiries as CarBean items, loaded from APPQueryCarPrice/queryList
 * with no parameters. Clicking a record sends its id to EnquiryRecordPresenter. The presenter
 * answers through onResultClick, which opens EnquiryResultActivity with the result.
 */
package com.elvevex.cybclerk.ui.enquiry;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.bean.enquiry.CarBean;
import com.elvevex.cybclerk.bean.enquiry.CarEnquiryResultBean;
import com.elvevex.cybclerk.ui.enquiry.adapter.EnquiryRecordAdapter;
import com.elvevex.cybclerk.ui.enquiry.presenter.EnquiryRecordPresenter;

import java.util.Map;

import contract.EnquiryRecordView;

public class EnquiryRecordActivity extends BaseRecycleViewActivity<CarBean> implements EnquiryRecordView {

    /**
     * Created in initData after the base setup, and null until then; onItemClick relies on it.
     */
    EnquiryRecordPresenter presenter;

    public static void start(Context context) {
        Intent starter = new Intent(context, EnquiryRecordActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initData() {
        super.initData();
        presenter = new EnquiryRecordPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.text_enquiry_record);
    }

    @Override
    protected int getItemSpacing() {
        // Spacing between record items, passed to the base list setup.
        return 10;
    }

    @Override
    protected BaseRecycleViewAdapter<CarBean> createAdapter() {
        return new EnquiryRecordAdapter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        CarBean carBean = (CarBean) adapter.getItem(position);
        // A position with no item is ignored, so no query is made.
        if(carBean==null) {
            return;
        }
        presenter.queryRecord(carBean.getId());
    }

    @Override
    protected Class<CarBean> getDataClass() {
        return CarBean.class;
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    protected String getRequestUrl() {
        return "APPQueryCarPrice/queryList";
    }

    @Override
    public void onResultClick(CarEnquiryResultBean resultBean) {
        // Callback from the presenter once queryRecord has produced a result for the clicked
        // record.
        EnquiryResultActivity.start(this,resultBean);
    }
}
