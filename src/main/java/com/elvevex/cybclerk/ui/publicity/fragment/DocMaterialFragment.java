/*
 * Shows a paged list of text-material items and lets the user copy one item's text to the
 * clipboard. The base list fragment loads pages through getParams, getUrlPath and getDataClass,
 * and shows rows with the adapter from createAdapter. Tapping a row stores it in selectedItem and
 * opens a two-entry ListDialog built in initData. Picking the copy entry in that dialog then reads
 * selectedItem in onItemSelected. A DocRefreshEvent reloads the list, and each refresh load posts
 * a MaterialListRefreshedEvent.
 */
package com.elvevex.cybclerk.ui.publicity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewFragment;
import com.elvevex.cybclerk.bean.publicity.DocMaterialBean;
import com.elvevex.cybclerk.ui.publicity.DocMaterialActivity;
import com.elvevex.cybclerk.ui.publicity.adapter.DocMaterialAdapter;
import com.elvevex.cybclerk.ui.publicity.adapter.SpinnerOperateAdapter;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.ToastUtils;
import com.elvevex.cybclerk.view.ListDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import events.DocRefreshEvent;
import events.MaterialListRefreshedEvent;

/**
 * Function：文案素材
 */

public class DocMaterialFragment extends BaseRecycleViewFragment<DocMaterialBean>
        implements ListDialog.ItemClickListener {

    /**
     * Built once in initData; onItemClick shows it and the cancel entry in onItemSelected closes
     * it.
     */
    ListDialog operateDialog;
    SpinnerOperateAdapter operateAdapter;

    /**
     * Puts the list type under "status" in the arguments, where getParams reads it back, with 0 as
     * the default if the key is missing.
     */
    public static DocMaterialFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("status", type);
        DocMaterialFragment fragment = new DocMaterialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Map<String, Object> getParams() {
        // The shared params map is written on every load, so Type and SearchStr are overwritten
        // with the current type and the host's current search keyword. The cast requires the host
        // to be a DocMaterialActivity.
        int status = getArguments().getInt("status", 0);
        params.put("Type", status);
        params.put("SearchStr", ((DocMaterialActivity) getLifecycleActivity()).searchKeyword);
        return params;
    }

    @Override
    protected String getUrlPath() {
        return "AppSysUser/GetPropagandaTextList";
    }

    @Override
    protected Class<DocMaterialBean> getDataClass() {
        return DocMaterialBean.class;
    }

    @Override
    protected BaseRecycleViewAdapter<DocMaterialBean> createAdapter() {
        return new DocMaterialAdapter();
    }

    @Override
    public void initData() {
        super.initData();
        operateDialog = new ListDialog(getLifecycleActivity());
        List<String> list = new ArrayList<>();
        list.add("复制文本");
        list.add("取消");
        operateAdapter = new SpinnerOperateAdapter();
        operateAdapter.setNewData(list);
        operateDialog.setAdapter(operateAdapter);
        operateDialog.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // selectedItem is set before the check, so tapping a row with null or empty content
        // replaces the previous selection without opening the dialog.
        DocMaterialBean bean = (DocMaterialBean) adapter.getItem(position);
        selectedItem = bean;
        if (bean == null || TextUtils.isEmpty(bean.getContent())) {
            return;
        }
        operateDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DocRefreshEvent event) {
        onRefresh();
    }

    @Override
    protected int getItemSpace() {
        return 10;

    }

    @Override
    public void onDataLoaded(boolean isRefresh, List data, boolean hasMore) {
        // Only a refresh, not a next-page load, posts the event, and it is posted before the base
        // class handles the data.
        if (isRefresh) {
            EventBus.getDefault().post(new MaterialListRefreshedEvent());
        }
        super.onDataLoaded(isRefresh, data, hasMore);
    }

    DocMaterialBean selectedItem;

    @Override
    public void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        // Entries are matched by their label text, so these literals must match the ones added in
        // initData. The copy branch checks selectedItem again and does not close the dialog here.
        String str = (String) adapter.getItem(position);
        if ("复制文本".equals(str)) {
            if (selectedItem != null && !TextUtils.isEmpty(selectedItem.getContent())) {
                AppUtils.copyToClipboard(selectedItem.getContent());
                ToastUtils.show(R.string.copy_succeeded);
            }
        } else if ("取消".equals(str)) {
            operateDialog.cancel();
        }
    }
}
