/*
 * Shows one tab of the activation record list: the base fragment loads ActivateRecordBean items
 * from the AppCardDetail/GetCardSellList path using the parameters built here, an
 * ActivateRecordAdapter renders them, and tapping a row opens that record's detail screen.
 */
package com.elvevex.cybclerk.ui.activate.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewFragment;
import com.elvevex.cybclerk.bean.activate.ActivateRecordBean;
import com.elvevex.cybclerk.ui.activate.ActivateDetailActivity;
import com.elvevex.cybclerk.ui.activate.ActivateRecordActivity;
import com.elvevex.cybclerk.ui.activate.adapter.ActivateRecordAdapter;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.CustomerInfoSuccessEvent;

public class ActivateRecordFragment extends BaseRecycleViewFragment<ActivateRecordBean> {

    /**
     * The status stored here is read back by getParams as the TabValue request parameter.
     */
    public static ActivateRecordFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        ActivateRecordFragment fragment = new ActivateRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<ActivateRecordBean> getDataClass() {
        return ActivateRecordBean.class;
    }

    @Override
    protected BaseRecycleViewAdapter<ActivateRecordBean> createAdapter() {
        return new ActivateRecordAdapter();
    }

    @Override
    protected Map<String, Object> getParams() {
        // Defaults to 0 when the fragment has no status argument; the inherited params map is
        // reused, so these puts overwrite the previous values on every request.
        int status = getArguments().getInt("status",0);
        params.put("TabValue",status);
        // The search keyword is added only when the host activity is an ActivateRecordActivity.
        if (getLifecycleActivity() instanceof ActivateRecordActivity){
            params.put("SearchStr",((ActivateRecordActivity)getLifecycleActivity()).searchKeyword);
        }
        return params;
    }

    @Override
    protected String getUrlPath() {
        return "AppCardDetail/GetCardSellList";
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CustomerInfoSuccessEvent event) {
        onRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        final ActivateRecordBean bean = (ActivateRecordBean)adapter.getItem(position);
        if (bean==null){
            return;
        }
        // Only the record id is passed to the detail screen.
        ActivateDetailActivity.open(getLifecycleActivity(),bean.getId());
    }

}
