/*
 * Lists the likes on one piece of content, loaded from AppBbsLike/GetContentLikeList with the
 * contentId stored in the arguments by newInstance. The base list fragment runs loading through
 * the adapter, bean class, parameter and path hooks here. Pull to refresh is turned off, so the
 * list reloads only when a PraiseRefreshEvent arrives on the main thread, and an empty list shows
 * the praise empty text.
 */
package com.elvevex.cybclerk.ui.social.fragment;

import android.os.Bundle;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewFragment;
import com.elvevex.cybclerk.bean.social.GraphicPraiseBean;
import com.elvevex.cybclerk.ui.social.adapter.GraphicPraiseAdapter;

import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import event.PraiseRefreshEvent;

/*************************************************************
 * 图文点赞
 ************************************************************/
public class GraphicPraiseFragment extends BaseRecycleViewFragment<GraphicPraiseBean> {

    public static GraphicPraiseFragment newInstance(int contentId) {
        Bundle args = new Bundle();
        args.putInt("contentId", contentId);
        GraphicPraiseFragment fragment = new GraphicPraiseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // Called after super.initData so the inherited swipeRefresh has been set up before it is
        // disabled.
        swipeRefresh.setEnabled(false);
    }

    @Override
    public void initListener() {
        super.initListener();
        setEmptyText(getString(R.string.empty_content_praise));
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    protected BaseRecycleViewAdapter<GraphicPraiseBean> createAdapter() {
        return new GraphicPraiseAdapter();
    }

    @Override
    protected Map<String, Object> getParams() {
        // Requires arguments from newInstance; without a contentId key the request sends 0.
        int contentId = getArguments().getInt("contentId", 0);
        // Overwrites the contentId entry in the inherited params map on each call rather than
        // adding another.
        params.put("contentId", contentId);
        return params;
    }

    @Override
    protected Class<GraphicPraiseBean> getDataClass() {
        return GraphicPraiseBean.class;
    }

    @Override
    protected String getUrlPath() {
        return "AppBbsLike/GetContentLikeList";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PraiseRefreshEvent refreship) {
        if (refreship == null) return;
        onRefresh();
    }

}
