/*
 * Backs a post-detail view: it fetches the post as a SocialReleaseBean, posts top-level comments,
 * toggles likes, and builds the bottom menu for the post. The menu is assembled locally from three
 * parallel arrays per mode (the viewer's own post or someone else's), with no network call. The
 * network methods each send one JSONObject through RequestFactory and pass either the server
 * message or the parsed data to the supplied listener. Each of them registers its Disposable in
 * the inherited disposables collection.
 */
package com.elvevex.cybclerk.ui.social.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.social.BottomItemBean;
import com.elvevex.cybclerk.bean.social.SocialReleaseBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import social.BottomItemsListener;
import social.FollowListener;
import social.ReleaseListener;
import social.StateListener;

import callback.HttpCallback;

public class GraphicDetailModel extends BaseModelImpl {
    public void loadDetail(int id, ReleaseListener listener) {
        JSONObject object = new JSONObject();
        object.put("id", id);
        Disposable d = RequestFactory.create("AppBbsContent/GetBbsContentDetailById")
                .params(object).execute(new HttpCallback() {
                    @Override
                    public void onError(final int code, final String msg) {
                        listener.onReleaseFailed(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean bean) {
                        SocialReleaseBean realBean = JSON.parseObject(bean.getData(), SocialReleaseBean.class);
                        listener.onReleaseSuccess(realBean);
                    }
                });
        disposables.add(d);
    }

    /**
     * isSelf selects the owner menu (ic_operate_top, ic_operate_edit, ic_operate_delete) over the
     * visitor menu. Row i takes its label, icon and text colour from index i of the matching
     * getters.
     */
    public void loadBottomItems(boolean isSelf, BottomItemsListener listener) {
        List<BottomItemBean> beans = new ArrayList<>();
        if (isSelf) {
            // The loop length comes from the name array, so the icon and colour arrays need at
            // least as many entries; otherwise indexing throws ArrayIndexOutOfBoundsException.
            // Each getter call builds a fresh array, so every iteration allocates three new
            // arrays.
            for (int i = 0; i < getSelfOperateNames().length; i++) {
                BottomItemBean bean = new BottomItemBean();
                bean.setOperateName(getSelfOperateNames()[i]);
                bean.setIconRes(getSelfIcons()[i]);
                bean.setTextColor(getSelfTextColors()[i]);
                beans.add(bean);
            }
        } else {
            for (int i = 0; i < getNormalOperateNames().length; i++) {
                BottomItemBean bean = new BottomItemBean();
                bean.setOperateName(getNormalOperateNames()[i]);
                bean.setIconRes(getNormalIcons()[i]);
                bean.setTextColor(getNormalTextColors()[i]);
                beans.add(bean);
            }
        }
        // The listener is called synchronously before loadBottomItems returns, unlike the network
        // methods, whose listeners are invoked from HttpCallback.
        listener.onBottomItems(beans);
    }

    /**
     * Visitor labels; their order fixes the order of the visitor menu rows.
     */
    public String[] getNormalOperateNames() {
        return new String[]{
                "收藏",
                "关注",
                "举报"
        };
    }

    // drawable resource ids
    public int[] getNormalIcons() {
        return new int[]{
                R.drawable.ic_operate_share,
                R.drawable.ic_operate_report,
                R.drawable.ic_operate_copy
        };
    }

    // color resource ids
    public int[] getNormalTextColors() {
        // Every visitor row uses the same colour resource.
        return new int[]{
                R.color.text_main_222,
                R.color.text_main_222,
                R.color.text_main_222
        };
    }

    public String[] getSelfOperateNames() {
        return new String[]{"推荐到全国", "编辑", "删除"};
    }

    // drawable resource ids
    public int[] getSelfIcons() {
        return new int[]{
                R.drawable.ic_operate_top,
                R.drawable.ic_operate_edit,
                R.drawable.ic_operate_delete
        };
    }

    // color resource ids
    public int[] getSelfTextColors() {
        // Only the last owner row, the one paired with ic_operate_delete, uses text_warn_red; the
        // other two use text_main_222.
        return new int[]{
                R.color.text_main_222,
                R.color.text_main_222,
                R.color.text_warn_red
        };
    }

    /**
     * The outcome goes to FollowListener: onFollowFailed receives the error message, and
     * onFollowSuccess receives the server message on success.
     */
    public void addComment(int contentId, String comment, FollowListener listener) {
        JSONObject object = new JSONObject();
        object.put("ContentID", contentId);
        object.put("CommentContent", comment);
        Disposable d = RequestFactory.create("AppBbsComment/AddComment")
                .params(object).execute(new HttpCallback() {
                    @Override
                    public void onError(final int code, final String msg) {
                        listener.onFollowFailed(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean bean) {
                        listener.onFollowSuccess(bean.getMsg());
                    }
                });
        disposables.add(d);
    }

    /**
     * isLike and likeType are sent unchanged. The state reported to the listener comes from the
     * server's reply, not from the value requested here.
     */
    public void updateLike(int isLike, int likeType, int commentId, StateListener listener) {
        JSONObject object = new JSONObject();
        object.put("isLike", isLike);
        object.put("likeType", likeType);
        object.put("id", commentId);
        Disposable d = RequestFactory.create("AppBbsLike/UpdateIsLike")
                .params(object).execute(new HttpCallback() {
                    @Override
                    public void onError(final int code, final String msg) {
                        listener.onStateFailed(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean bean) {
                        // An empty or null data string ends the callback without calling the
                        // listener, so the caller sees neither a state change nor a failure in
                        // that case.
                        if (TextUtils.isEmpty(bean.getData())) {
                            return;
                        }
                        // Boolean.valueOf(String) yields true only for "true", ignoring case. Any
                        // other text, such as "1" or "yes", gives false.
                        Boolean isLike = Boolean.valueOf(bean.getData());
                        listener.onStateChanged(isLike);
                    }
                });
        disposables.add(d);
    }

}
