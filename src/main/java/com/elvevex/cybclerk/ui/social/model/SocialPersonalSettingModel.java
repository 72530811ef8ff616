/*
 * Supplies the personal-settings screen with a locally built list of four edit entries and four
 * requests that update the user's nickname, signature, head image and background image. The list
 * comes from three parallel arrays, where index i gives one entry's icon, title and string key.
 * Each update sends one JSONObject through RequestFactory and routes the error message and the
 * success message to two methods of the listener it receives. Each update also stores its
 * Disposable in the inherited disposables collection.
 */
package com.elvevex.cybclerk.ui.social.model;

import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.social.OperateBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import social.CollectListener;
import social.FollowStateListener;
import social.BlockListener;
import social.ReportListener;
import social.OperateItemsListener;

import callback.HttpCallback;

public class SocialPersonalSettingModel extends BaseModelImpl {
    public void getOperateList(OperateItemsListener listener) {
        List<OperateBean> beans = new ArrayList<>();
        // The loop length is taken from the icon array, so the title and key arrays need at least
        // as many entries. All three hold four, which gives four entries.
        for (int i = 0; i < getOperateIcons().length; i++) {
            OperateBean bean = new OperateBean();
            bean.setIconRes(getOperateIcons()[i]);
            bean.setTitle(getOperateTitles()[i]);
            bean.setKey(getOperateKeys()[i]);
            beans.add(bean);
        }
        // The listener is called synchronously before getOperateList returns.
        listener.onOperateItems(beans);
    }

    public String[] getOperateTitles() {
        return new String[]{
                "更改社区昵称",
                "更改个性签名",
                "更改社区头像",
                "更改个性背景"
        };
    }

    /**
     * The keys follow the same order as the titles, so index i of each array describes the same
     * entry.
     */
    public String[] getOperateKeys() {
        return new String[]{
                "nickName",
                "signature",
                "headPortrait",
                "coverPicture"
        };
    }

    // drawable resource ids
    public int[] getOperateIcons() {
        // All four entries share ic_operate_edit, so only the title and key tell them apart.
        return new int[]{
                R.drawable.ic_operate_edit,
                R.drawable.ic_operate_edit,
                R.drawable.ic_operate_edit,
                R.drawable.ic_operate_edit
        };
    }

    /**
     * Sends the value as personalBackgroundImage. Failures call onCollectFailed and success calls
     * onCollectSuccess, each with the server message.
     */
    public void updateBackgroundImage(String background, CollectListener listener) {
        JSONObject object = new JSONObject();
        object.put("personalBackgroundImage", background);
        Disposable d = RequestFactory.create("AppBbsUser/UpdatePersonalBackgroundImage")
                .params(object).execute(new HttpCallback() {
                    @Override
                    public void onError(final int code, final String msg) {
                        listener.onCollectFailed(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean bean) {
                        listener.onCollectSuccess(bean.getMsg());
                    }
                });
        disposables.add(d);
    }

    /**
     * Sends the value as headImg. The error message goes to onFollowed, and the success message
     * goes to onUnfollowed.
     */
    public void updateHeadImage(String headImage, FollowStateListener listener) {
        JSONObject object = new JSONObject();
        object.put("headImg", headImage);
        Disposable d = RequestFactory.create("AppBbsUser/UpdateHeadImg")
                .params(object).execute(new HttpCallback() {
                    @Override
                    public void onError(final int code, final String msg) {
                        listener.onFollowed(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean bean) {
                        listener.onUnfollowed(bean.getMsg());
                    }
                });
        disposables.add(d);
    }

    /**
     * The error message goes to onUnblocked, and the success message goes to onBlocked.
     */
    public void updateNickName(String nickName, BlockListener listener) {
        JSONObject object = new JSONObject();
        object.put("nickName", nickName);
        Disposable d = RequestFactory.create("AppBbsUser/UpdateNickName")
                .params(object).execute(new HttpCallback() {
                    @Override
                    public void onError(final int code, final String msg) {
                        listener.onUnblocked(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean bean) {
                        listener.onBlocked(bean.getMsg());
                    }
                });
        disposables.add(d);
    }

    /**
     * Sends the text as personalSignature. onReportFailed receives the error message, and
     * onReportSuccess receives the server message on success.
     */
    public void updateSignature(String signature, ReportListener listener) {
        JSONObject object = new JSONObject();
        object.put("personalSignature", signature);
        Disposable d = RequestFactory.create("AppBbsUser/UpdatePersonalSignature")
                .params(object).execute(new HttpCallback() {
                    @Override
                    public void onError(final int code, final String msg) {
                        listener.onReportFailed(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean bean) {
                        listener.onReportSuccess(bean.getMsg());
                    }
                });
        disposables.add(d);
    }
}
