/*
 * Shows the message list under a white title bar and opens a tapped message in WebViewActivity.
 * createView builds the TitleBar that initData styles, and createPresenter sets up a
 * MessagePresenter before deferring to the base. The other overrides return the path, item class,
 * spacing and null parameters to BaseRecycleViewFragment. A RefreshEvent is posted on EventBus
 * after every load and after a failed load. A tap on a message with a URL calls the presenter with
 * its id and then opens the page.
 */
package com.elvevex.cybclerk.ui.main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewFragment;
import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.main.MessageCenterBean;
import com.elvevex.cybclerk.ui.main.WebViewActivity;
import com.elvevex.cybclerk.ui.main.adapter.MessageCenterAdapter;
import com.elvevex.cybclerk.ui.main.presenter.MessagePresenter;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.DensityUtils;
import com.elvevex.cybclerk.view.TitleBar;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import contract.MessageView;

import event.RefreshEvent;

/**
 * 消息为标题
 */
public class MessageFragment extends BaseRecycleViewFragment<MessageCenterBean>
        implements View.OnClickListener, MessageView {

    public static MessageFragment newInstance() {
        MessageFragment fragment = new MessageFragment();
        return fragment;
    }

    public TitleBar titleBar;

    MessagePresenter presenter;

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container,
                              @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_message, container, false);
        titleBar = new TitleBar(getLifecycleActivity(), v);
        return v;
    }

    @Override
    public BasePresenterImpl createPresenter() {
        // The presenter field is set here as a side effect; the value returned is whatever the
        // base method creates, not this MessagePresenter.
        presenter = new MessagePresenter(this);
        return super.createPresenter();
    }

    @Override
    protected BaseRecycleViewAdapter<MessageCenterBean> createAdapter() {
        return new MessageCenterAdapter();
    }

    @Override
    public void initData() {
        super.initData();
        titleBar.setTitle(getString(R.string.title_message_tab));
        titleBar.hideBackButton();
        // Unlike the home tab, this bar sits on white.
        titleBar.getRootLayout().setBackgroundResource(R.color.white);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.height = DensityUtils.dp2px(getLifecycleActivity(), 48.0f);
        // Only API levels above 19 get the status bar height as a top margin; API 19 itself does
        // not.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            //判断当前版本在4.4以上
            int statusBarHeight = AppUtils.getStatusBarHeight(getLifecycleActivity());//状态栏高度
            params.setMargins(0, statusBarHeight, 0, 0);
        }
        titleBar.getRootLayout().setLayoutParams(params);

        setLoadMoreEnabled(false);
    }

    public void onClick(View view) {
        // Every click falls through to default and does nothing.
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void showEmptyState(boolean isError) {
        super.showEmptyState(isError);
        // Only an error posts a RefreshEvent here; an empty but successful result posts nothing
        // from this method.
        if (isError) {
            EventBus.getDefault().post(new RefreshEvent());
        }
    }

    @Override
    protected String getUrlPath() {
        return "AppMessage/GetNewMessageList";
    }

    @Override
    protected Class<MessageCenterBean> getDataClass() {
        return MessageCenterBean.class;
    }

    @Override
    protected int getItemSpace() {
        return 1;
    }

    @Override
    protected Map<String, Object> getParams() {
        return null;
    }

    /**
     * 列表item点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        MessageCenterBean bean = (MessageCenterBean) adapter.getItem(position);
        // Rows that are null or have no URL are ignored entirely, so they are neither marked
        // through the presenter nor opened.
        if (bean != null && !TextUtils.isEmpty(bean.getUrl())) {
            //点击完成阅读
            presenter.loadMessages(bean.getId());
            WebViewActivity.startWithUrl(getLifecycleActivity(), bean.getUrl());
        }
    }

    @Override
    public void onDataLoaded(boolean isRefresh, List dataList, boolean canLoadMore) {
        // Posts after every load, whether a refresh or not, once the base method has handled the
        // data.
        super.onDataLoaded(isRefresh, dataList, canLoadMore);
        EventBus.getDefault().post(new RefreshEvent());
    }
}
