/*
 * Shows a paged list of H5 material items, and the request it sends depends on the host activity.
 * Under MaterialThematicActivity it queries the media list for a thematic id; under any other host
 * it queries the soft-prose H5 list with a search keyword. getParams and getUrlPath make the same
 * host check, so the parameters match the endpoint. Tapping a row opens it in WebViewActivity, a
 * MaterialRefreshEvent reloads the list, and each refresh load posts a MaterialListRefreshedEvent.
 */
package com.elvevex.cybclerk.ui.publicity.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewFragment;
import com.elvevex.cybclerk.bean.publicity.HtmlMaterialBean;
import com.elvevex.cybclerk.ui.main.WebViewActivity;
import com.elvevex.cybclerk.ui.publicity.HtmlMaterialActivity;
import com.elvevex.cybclerk.ui.publicity.MaterialThematicActivity;
import com.elvevex.cybclerk.ui.publicity.adapter.HtmlMaterialAdapter;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.MaterialRefreshEvent;
import events.MaterialListRefreshedEvent;

public class HtmlMaterialFragment extends BaseRecycleViewFragment<HtmlMaterialBean> {

    public static HtmlMaterialFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("status", type);
        HtmlMaterialFragment fragment = new HtmlMaterialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Map<String, Object> getParams() {
        // Under a host that is neither of the two activities, nothing is added and the shared
        // params map is returned as it stands.
        int status = getArguments().getInt("status", 0);
        if(getLifecycleActivity() instanceof HtmlMaterialActivity){
            params.put("Type", status);
            params.put("SearchStr", ((HtmlMaterialActivity) getLifecycleActivity()).searchKeyword);
        }else if(getLifecycleActivity() instanceof MaterialThematicActivity){
            params.put("mediaType", status);
            params.put("id", ((MaterialThematicActivity) getLifecycleActivity()).thematicId);
        }
        return params;
    }

    @Override
    protected String getUrlPath() {
        // Mirrors the host check in getParams: a thematic host gets GetMediaList, which matches
        // the mediaType and id keys. Any other host gets the H5 list.
        if(getLifecycleActivity() instanceof MaterialThematicActivity){
            return "AppSysUser/GetMediaList";
        }
        return "AppSysUser/GetSoftProseH5List";
    }

    @Override
    protected Class<HtmlMaterialBean> getDataClass() {
        return HtmlMaterialBean.class;
    }

    @Override
    protected BaseRecycleViewAdapter<HtmlMaterialBean> createAdapter() {
        return new HtmlMaterialAdapter();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        HtmlMaterialBean bean = (HtmlMaterialBean) adapter.getItem(position);
        if (bean == null) {
            return;
        }
        // Copies the host intent's typeId extra onto the bean, or 0 if the extra is absent. The
        // bean is then passed to WebViewActivity with request code 1002.
        bean.setTypeId(getLifecycleActivity().getIntent().getIntExtra("typeId",0));
        WebViewActivity.startWithMaterial(getLifecycleActivity(),bean,1002);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MaterialRefreshEvent event) {
        onRefresh();
    }

    @Override
    protected int getItemSpace() {
        return 10;
    }

    @Override
    public void onDataLoaded(boolean isRefresh, List data,boolean hasMore) {
        // Posted only for a refresh, and before the base class handles the data.
        if(isRefresh){
            EventBus.getDefault().post(new MaterialListRefreshedEvent());
        }
        super.onDataLoaded(isRefresh, data,hasMore);
    }
}
