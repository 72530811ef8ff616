/*
 * Publishes a new post to AddContent. The request body holds either image-post fields or
 * video-post fields, depending on fileType, plus the classification, the tag list and the
 * nationwide-visibility flag. The outcome reaches DeleteListener: onDeleteFailed receives the
 * error message, and onDeleteSuccess receives the server message. The Disposable is kept in the
 * inherited disposables collection.
 */
package com.elvevex.cybclerk.ui.social.model;

import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

import social.DeleteListener;

import callback.HttpCallback;

public class ReleaseGraphicModel extends BaseModelImpl {
    public void releaseGraphic(int fileType, String content, List<String> images,
                               String videoTitle, String videoUrl, String videoCover,
                               String classification, List<String> tags,
                               int locationCode, int locationType, DeleteListener listener) {
        JSONObject object = new JSONObject();
        // A fileType of 0 sends the text and the image URLs. Any other value, for example 1, sends
        // only the video title, URL and thumbnail, and the content and images arguments are not
        // included.
        if (fileType == 0) {
            object.put("contentText", content);
            object.put("contentImageUrls", images);
        } else {
            object.put("contentVideoTitle", videoTitle);
            object.put("contentVideoUrl", videoUrl);
            object.put("contentVideoThumbnail", videoCover);

        }
        // The same fileType is sent as enumContentType, so the server can tell which branch above
        // filled the body.
        object.put("enumContentType", fileType);
        object.put("enumContentClassification", classification);
        object.put("contentTags", tags);
        object.put("IsShowInWholeCountry", locationType);
        Disposable d = RequestFactory.create("AppBbsContent/AddContent")
                .params(object).execute(new HttpCallback() {
                    @Override
                    public void onError(final int code, final String msg) {
                        listener.onDeleteFailed(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean bean) {
                        listener.onDeleteSuccess(bean.getMsg());
                    }
                });
        disposables.add(d);
    }
}
