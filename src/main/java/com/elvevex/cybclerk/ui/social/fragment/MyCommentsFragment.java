/*
 * Lists the user's own comments with MyCommentsAdapter and MyCommentsBean, but its loadData does
 * nothing and its parameter and URL path hooks return null.
 */
package com.elvevex.cybclerk.ui.social.fragment;

import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewFragment;
import com.elvevex.cybclerk.bean.social.MyCommentsBean;
import com.elvevex.cybclerk.ui.social.adapter.MyCommentsAdapter;

import java.util.Map;

/*************************************************************
 * 我的评论
 ************************************************************/
public class MyCommentsFragment extends BaseRecycleViewFragment<MyCommentsBean> {

    public static MyCommentsFragment newInstance() {
        return new MyCommentsFragment();
    }

    /**
     * Left empty, overriding the base load, so no request is started from here.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected BaseRecycleViewAdapter<MyCommentsBean> createAdapter() {
        return new MyCommentsAdapter();
    }

    @Override
    protected Class<MyCommentsBean> getDataClass() {
        return MyCommentsBean.class;
    }

    @Override
    protected Map<String, Object> getParams() {
        return null;
    }


    @Override
    protected String getUrlPath() {
        return null;
    }
}
