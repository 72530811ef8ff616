/*
 * Shows the message list fetched from "AppMessage/GetNewMessageList" through the generic list base
 * activity, which gets its URL, bean class, request parameters and adapter from the overrides
 * here. Opening the screen clears the launcher badge and the stored unread count. Each finished
 * load posts a MessageEvent, which NewMainActivity.onMessageEvent answers by reloading the unread
 * number. Tapping a message that has a URL opens it in WebViewActivity.
 */
package com.elvevex.cybclerk.ui.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.bean.main.MessageCenterBean;
import com.elvevex.cybclerk.ui.main.adapter.MessageCenterAdapter;
import com.elvevex.cybclerk.utils.AppUtils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import badge.BadgeUtils;

import event.MessageEvent;

public class MessageCenterActivity extends BaseRecycleViewActivity<MessageCenterBean> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageCenterActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected String getRequestUrl() {
        return "AppMessage/GetNewMessageList";
    }

    @Override
    protected Class<MessageCenterBean> getDataClass() {
        return MessageCenterBean.class;
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        // No extra request parameters are supplied for this list.
        return null;
    }

    @Override
    protected BaseRecycleViewAdapter createAdapter() {
        return new MessageCenterAdapter();
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.current_login);
    }

    @Override
    protected void initData() {
        super.initData();
        // 更新未读消息数
        BadgeUtils.clearBadge(getApplicationContext());
        // Zeroed together with the badge so the stored count matches the cleared launcher icon.
        AppUtils.setUnreadMessageCount(0);
    }

    @Override
    public void onDataLoaded(boolean refresh, List list, boolean hasmore) {
        super.onDataLoaded(refresh, list, hasmore);
        // Posted after every load, whether it is a refresh or a further page.
        EventBus.getDefault().post(new MessageEvent());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        MessageCenterBean item = (MessageCenterBean) adapter.getItem(position);
        if (null != item) {
            // TextUtils.isEmpty is true for null as well as "", so messages without a link do
            // nothing on tap.
            if (!TextUtils.isEmpty(item.getUrl())) WebViewActivity.startWithUrl(this, item.getUrl());
        }
    }

}
