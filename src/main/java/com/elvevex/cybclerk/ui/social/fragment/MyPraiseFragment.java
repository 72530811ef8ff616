/*
 * Lists the user's likes using MyPraiseAdapter and MyPraiseBean, with an empty loadData and
 * parameter and URL path hooks that return null.
 */
package com.elvevex.cybclerk.ui.social.fragment;

import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewFragment;
import com.elvevex.cybclerk.bean.social.MyPraiseBean;
import com.elvevex.cybclerk.ui.social.adapter.MyPraiseAdapter;

import java.util.Map;

/*************************************************************
 * 我的点赞
 ************************************************************/
public class MyPraiseFragment extends BaseRecycleViewFragment<MyPraiseBean> {

    public static MyPraiseFragment newInstance() {
        return new MyPraiseFragment();
    }

    /**
     * Empty on purpose of the override: the base loading is replaced, so this method requests
     * nothing.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected BaseRecycleViewAdapter<MyPraiseBean> createAdapter() {
        return new MyPraiseAdapter();
    }

    @Override
    protected Class<MyPraiseBean> getDataClass() {
        return MyPraiseBean.class;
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
