/*
 * Presenter for a single post's detail screen. It sends four kinds of request to
 * GraphicDetailModel, and the answers come back through the four listener interfaces it
 * implements. loadRelease, saveRelease and loadList show loading first. loadBottomItems does not,
 * though onBottomItems still hides it. Both release callbacks also call onLoadingChanged(false),
 * on success and on failure. Null results from the model are dropped after loading is hidden.
 */
package com.elvevex.cybclerk.ui.social.presenter;

import android.text.TextUtils;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.social.BottomItemBean;
import com.elvevex.cybclerk.bean.social.SocialReleaseBean;
import com.elvevex.cybclerk.ui.social.model.GraphicDetailModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import java.util.List;

import social.BottomItemsListener;
import social.FollowListener;
import social.ReleaseListener;
import social.SocialViewListener;
import social.StateListener;

public class GraphicDetailPresenter extends BasePresenterImpl<SocialViewListener, GraphicDetailModel> implements

        ReleaseListener, FollowListener, BottomItemsListener, StateListener {

    public GraphicDetailPresenter(SocialViewListener view) {
        super(view);
    }

    @Override
    public GraphicDetailModel createModel() {
        return new GraphicDetailModel();
    }

    public void loadRelease(int id) {
        view.showLoading();
        model.loadDetail(id, this);
    }

    public void loadBottomItems(boolean shelves) {
        // No showLoading here, so a bottom-items request runs without a loading indicator.
        model.loadBottomItems(shelves, this);
    }

    public void saveRelease(int id, String comment) {
        // A null or empty comment returns silently, with no toast and no loading.
        if (TextUtils.isEmpty(comment)) {
            return;
        }
        view.showLoading();
        model.addComment(id, comment, this);
    }

    public void loadList(int id, int category, int key) {
        view.showLoading();
        // The id, category and key go unchanged to the model's updateLike.
        model.updateLike(id, category, key, this);
    }

    @Override
    public void onReleaseSuccess(SocialReleaseBean bean) {
        view.hideLoading();
        // The view's loading flag is cleared before the null check, so it is reset even when no
        // data arrives.
        view.onLoadingChanged(false);
        if (bean == null) {
            return;
        }
        view.onReleaseData(bean);
    }

    @Override
    public void onReleaseFailed(String message) {
        view.hideLoading();
        view.onLoadingChanged(false);
        ToastUtils.showToast(message);
    }

    @Override
    public void onFollowSuccess(String message) {
        view.hideLoading();
        ToastUtils.showToast(message);
        // Only a follow success calls onEmpty after the toast. A follow failure just toasts.
        view.onEmpty();
    }

    @Override
    public void onFollowFailed(String message) {
        view.hideLoading();
        ToastUtils.showToast(message);
    }

    @Override
    public void onBottomItems(List<BottomItemBean> bottomItems) {
        view.hideLoading();
        if (bottomItems == null) {
            return;
        }
        view.onBottomData(bottomItems);
    }

    @Override
    public void onStateChanged(boolean b) {
        view.hideLoading();
        // The boolean from the model goes straight to onRefreshChanged, and no message is shown.
        view.onRefreshChanged(b);
    }

    @Override
    public void onStateFailed(String message) {
        view.hideLoading();
        ToastUtils.showToast(message);
    }
}
