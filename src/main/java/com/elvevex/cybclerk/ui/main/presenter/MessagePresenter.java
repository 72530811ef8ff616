/*
 * Sends a clicked message's id to the model. Both the success and failure callbacks are empty, so
 * nothing changes on screen either way.
 */
package com.elvevex.cybclerk.ui.main.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.ui.main.model.MessageModel;

import contract.MessageCallback;
import contract.MessageView;

/**
 * 消息
 */
public class MessagePresenter extends BasePresenterImpl<MessageView, MessageModel>
        implements MessageCallback {

    public MessagePresenter(MessageView view) {
        super(view);
    }

    /**
     * 点击消息记录
     *
     * @param id 消息的ID
     */
    public void loadMessages(int id) {
        // The id goes to clickMessageUrl with this presenter as callback.
        model.clickMessageUrl(id, this);
    }

    @Override
    public void onClickMessageUrlSuccess(String msg) {
    }

    @Override
    public void onRequestFailed(String errMsg) {
    }
}
