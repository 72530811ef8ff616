/*
 * Lists post categories that the base list screen loads from the endpoint path, on a single page.
 * Tapping a category posts it as a ClassifyEvent and closes the screen. ReleaseGraphicActivity's
 * subscriber then stores the category id and shows its name.
 */
package com.elvevex.cybclerk.ui.social;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.bean.social.ReleaseClassifyBean;
import com.elvevex.cybclerk.ui.social.adapter.ReleaseClassifyAdapter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import event.ClassifyEvent;

public class SelectReleaseClassifyActivity extends BaseRecycleViewActivity<ReleaseClassifyBean> {
    public static void start(Context context) {
        Intent intent = new Intent(context, SelectReleaseClassifyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.select_classify);
        // Paging is off, so the whole category list comes from one request.
        setLoadMoreEnabled(false);
    }

    @Override
    protected String getRequestUrl() {
        return "AppBbsContent/GetBbsContentClassifications";
    }

    @Override
    protected BaseRecycleViewAdapter<ReleaseClassifyBean> createAdapter() {
        return new ReleaseClassifyAdapter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The base handling runs first, then the tapped category is sent.
        super.onItemClick(adapter, view, position);
        ReleaseClassifyBean bean = (ReleaseClassifyBean) adapter.getItem(position);
        // A null item posts nothing and leaves the screen open.
        if (bean == null) return;
        // The event carries the whole bean; the receiver reads its id and name.
        EventBus.getDefault().post(new ClassifyEvent(bean));
        finish();
    }

    @Override
    protected Class<ReleaseClassifyBean> getDataClass() {
        return ReleaseClassifyBean.class;
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    protected int getItemSpacing() {
        return 1;
    }
}
