/*
 * Toggles the like state of one list item and reports the result together with that item's list
 * position, so the caller can update just that row. It posts isLike, likeType and the content id
 * to UpdateIsLike and registers the Disposable in the inherited disposables collection.
 */
package com.elvevex.cybclerk.ui.social.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import io.reactivex.disposables.Disposable;

import social.PraiseListener;

import callback.HttpCallback;

public class ReleaseListModel extends BaseModelImpl {
    public void updateLike(int position, int like, int likeType, int contentId, PraiseListener listener) {
        JSONObject object = new JSONObject();
        object.put("isLike", like);
        object.put("likeType", likeType);
        object.put("id", contentId);
        Disposable d = RequestFactory.create("AppBbsLike/UpdateIsLike")
                .params(object).execute(new HttpCallback() {
                    @Override
                    public void onError(final int code, final String msg) {
                        listener.onPraiseFailed(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean bean) {
                        // An empty or null reply returns without calling the listener, so neither
                        // onPraiseChanged nor onPraiseFailed fires in that case.
                        if (TextUtils.isEmpty(bean.getData())) {
                            return;
                        }
                        Boolean isLike = Boolean.valueOf(bean.getData());
                        // position reaches this call only through the closure. A reply of "true"
                        // (in any case) gives true, and any other non-empty text, such as "1",
                        // gives false.
                        listener.onPraiseChanged(position, isLike);
                    }
                });
        disposables.add(d);
    }

}
