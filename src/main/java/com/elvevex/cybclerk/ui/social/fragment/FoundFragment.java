/*
 * Declares a list fragment for FoundBean items whose adapter, data class, request parameters and
 * URL path hooks all return null.
 */
package com.elvevex.cybclerk.ui.social.fragment;

import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewFragment;
import com.elvevex.cybclerk.bean.social.FoundBean;

import java.util.Map;

public class FoundFragment extends BaseRecycleViewFragment<FoundBean> {

    @Override
    protected BaseRecycleViewAdapter<FoundBean> createAdapter() {
        return null;
    }

    @Override
    protected Class<FoundBean> getDataClass() {
        return null;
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
