/*
 * Lists monthly target tasks in a refreshable list without paging, using MonthTargetTaskAdapter
 * for the rows. The base fragment requests its data from the card sell list endpoint and reads the
 * items as TargetTaskBean.
 */
package com.elvevex.cybclerk.ui.targettask.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewFragment;
import com.elvevex.cybclerk.bean.targettask.TargetTaskBean;
import com.elvevex.cybclerk.ui.targettask.adapter.MonthTargetTaskAdapter;

import java.util.Map;

/**
 * 月度fragment
 */
public class MonthTargetTaskFragment extends BaseRecycleViewFragment<TargetTaskBean> {

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_month_target_task, container, false);
    }

    @Override
    protected BaseRecycleViewAdapter<TargetTaskBean> createAdapter() {
        return new MonthTargetTaskAdapter();
    }

    @Override
    public void initData() {
        super.initData();

        // Paging is switched off after the base setup has run, so no further pages are asked for.
        setLoadMoreEnabled(false);
    }

    @Override
    protected Map<String, Object> getParams() {
        // Returns no parameters, so this fragment adds nothing to the request.
        return null;
    }

    @Override
    protected String getUrlPath() {
        return "AppCardDetail/GetCardSellList";
    }

    @Override
    protected Class<TargetTaskBean> getDataClass() {
        return TargetTaskBean.class;
    }

    @Override
    protected int getItemSpace() {
        // Item spacing of 1, passed to the base list setup.
        return 1;
    }
}
