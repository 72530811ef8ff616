/*
 * Lists the user's card application records from "AppCardReceive/RequestCountList" with a fixed
 * State of 2 added to the base request parameters.
 */
package com.elvevex.cybclerk.ui.admin;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.bean.admin.ApplyCardRecordBean;
import com.elvevex.cybclerk.ui.admin.adapter.ApplyCardRecordAdapter;

import java.util.Map;

public class ApplyCardHistoryActivity extends BaseRecycleViewActivity<ApplyCardRecordBean> {

    @Override
    protected String getRequestUrl() {
        // This is the same endpoint as ApplyCardRecordActivity; the State parameter is what
        // narrows it here.
        return "AppCardReceive/RequestCountList";
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleBarIcon(R.drawable.ic_circle_close);
        setTitleRes(R.string.history_apply_card);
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
        // Added to the base class's shared params map on every request, so State is always 2.
        params.put("State", 2);
        return params;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The switch has only a default branch, so child clicks do nothing beyond the base
        // handling.
        super.onItemChildClick(adapter, view, position);
        switch (view.getId()) {
            default:break;
        }
    }
}
