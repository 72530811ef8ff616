/*
 * Loads one comment's detail and posts a reply to a comment, each as a single request built from a
 * JSONObject and run through RequestFactory. The detail call parses the response data string into
 * a GraphicCommentsBean with fastjson and passes that bean to onGraphicCommentAdded. The reply
 * call forwards only the server message. Each Disposable is added to the inherited disposables
 * collection, which is the only state the two methods share.
 */
package com.elvevex.cybclerk.ui.social.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.social.GraphicCommentsBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import io.reactivex.disposables.Disposable;

import social.GraphicCommentAddListener;
import social.ReplyListener;

import callback.HttpCallback;

public class GraphicCommentsDetailModel extends BaseModelImpl {
    public void loadCommentDetail(int id, GraphicCommentAddListener listener) {
        JSONObject object = new JSONObject();
        object.put("commentId", id);
        Disposable d = RequestFactory.create("AppBbsComment/GetBbsCommentDetailById")
                .params(object).execute(new HttpCallback() {
                    @Override
                    public void onError(final int code, final String msg) {
                        listener.onGraphicCommentFailed(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean bean) {
                        // The data string is parsed here inside the callback, so the listener
                        // receives the typed bean rather than the raw ResultBean.
                        GraphicCommentsBean realBean = JSON.parseObject(bean.getData(), GraphicCommentsBean.class);
                        listener.onGraphicCommentAdded(realBean);
                    }
                });
        disposables.add(d);
    }

    public void addComment(int commentId, String comment, ReplyListener listener) {
        JSONObject object = new JSONObject();
        object.put("commentId", commentId);
        // This reply targets a comment through commentId. GraphicDetailModel.addComment posts to
        // the same AddComment endpoint but sends ContentID, so its comment attaches to the post
        // itself.
        object.put("CommentContent", comment);
        Disposable d = RequestFactory.create("AppBbsComment/AddComment")
                .params(object).execute(new HttpCallback() {
                    @Override
                    public void onError(final int code, final String msg) {
                        listener.onReplyFailed(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean bean) {
                        listener.onReplySent(bean.getMsg());
                    }
                });
        disposables.add(d);
    }

}
