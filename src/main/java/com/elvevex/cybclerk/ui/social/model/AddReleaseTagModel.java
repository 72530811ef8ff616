/*
 * Sends one tag string to the server's AddBbsContentTag endpoint and reports the outcome through a
 * CommentListener. A server error message goes to onCommentFailed, and the message from a
 * successful ResultBean goes to onCommentSent.
 */
package com.elvevex.cybclerk.ui.social.model;

import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import io.reactivex.disposables.Disposable;

import social.CommentListener;

import callback.HttpCallback;

public class AddReleaseTagModel extends BaseModelImpl {
    public void addTag(String tag, CommentListener listener) {
        JSONObject object = new JSONObject();
        object.put("tag", tag);
        Disposable d = RequestFactory.create("AppBbsContent/AddBbsContentTag")
                .params(object).execute(new HttpCallback() {
                    @Override
                    public void onError(final int code, final String msg) {
                        listener.onCommentFailed(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean bean) {
                        listener.onCommentSent(bean.getMsg());
                    }
                });
        // The request's Disposable is stored in the inherited disposables collection, which is the
        // only place this class keeps a handle on the running request.
        disposables.add(d);
    }
}
