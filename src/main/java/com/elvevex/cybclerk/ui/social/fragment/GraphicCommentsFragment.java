/*
 * Lists the comments on one piece of content, loaded from AppBbsComment/GetCommentList with the
 * contentId stored in the arguments by newInstance. The base list fragment drives loading and asks
 * this class for the adapter, bean class, parameters and path. Pull to refresh is disabled, so a
 * full reload happens only when a DataRefreshEvent arrives on the main thread. Tapping a comment
 * opens its detail screen, and a CommentAddedEvent raises the comment count of the row at the
 * position it carries.
 */
package com.elvevex.cybclerk.ui.social.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewFragment;
import com.elvevex.cybclerk.bean.social.GraphicCommentsBean;
import com.elvevex.cybclerk.ui.social.GraphicCommentsDetailActivity;
import com.elvevex.cybclerk.ui.social.adapter.GraphicCommentsAdapter;

import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import event.CommentAddedEvent;
import event.DataRefreshEvent;

/*************************************************************
 * 图文评论
 ************************************************************/
public class GraphicCommentsFragment extends BaseRecycleViewFragment<GraphicCommentsBean> {

    public static GraphicCommentsFragment newInstance(int contentId) {
        Bundle args = new Bundle();
        args.putInt("contentId", contentId);
        GraphicCommentsFragment fragment = new GraphicCommentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after super.initData so the inherited swipeRefresh is switched off once base setup
        // has finished.
        swipeRefresh.setEnabled(false);
    }

    @Override
    public void initListener() {
        super.initListener();
        setEmptyText(getString(R.string.empty_content_comment));
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    protected BaseRecycleViewAdapter<GraphicCommentsBean> createAdapter() {
        return new GraphicCommentsAdapter();
    }

    @Override
    protected Map<String, Object> getParams() {
        // Needs arguments set by newInstance; a missing contentId key yields 0.
        int contentId = getArguments().getInt("contentId", 0);
        // params is an inherited map, and put replaces the previous contentId value, so repeated
        // loads do not add duplicate keys.
        params.put("contentId", contentId);
        return params;
    }

    @Override
    protected Class<GraphicCommentsBean> getDataClass() {
        return GraphicCommentsBean.class;
    }

    @Override
    protected String getUrlPath() {
        return "AppBbsComment/GetCommentList";
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        GraphicCommentsBean bean = (GraphicCommentsBean) adapter.getItem(position);
        if (bean == null) return;
        // The row position goes along with the comment id; CommentAddedEvent later carries a
        // position that updateCommentCount uses as an adapter index.
        GraphicCommentsDetailActivity.start(getLifecycleActivity(), bean.getCommentId(), position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DataRefreshEvent refreship) {
        if (refreship == null) return;
        onRefresh();
    }

    public void updateCommentCount(int position) {
        if (adapter == null) return;
        // The position must still index the same item in the adapter; the item is used without a
        // null check.
        GraphicCommentsBean itemData = (GraphicCommentsBean) adapter.getItem(position);
        // Adds exactly one, for example 4 becomes 5, and only that row is redrawn instead of the
        // whole list.
        itemData.setContentTotalCommentCount(itemData.getContentTotalCommentCount() + 1);
        adapter.notifyItemChanged(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommentAddedEvent event) {
        if (event == null) return;
        updateCommentCount(event.position);
    }
}
