/*
 * Checks a new post before publishing it. submitRelease checks the required fields for the post
 * type, turns the selected tag beans into their tag strings and shows loading. It then hands
 * everything to ReleaseGraphicModel, with this presenter as DeleteListener. The answer comes back
 * on onDeleteFailed or onDeleteSuccess, and both hide loading and toast the message.
 */
package com.elvevex.cybclerk.ui.social.presenter;

import android.text.TextUtils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.social.SocialTagBean;
import com.elvevex.cybclerk.ui.social.model.ReleaseGraphicModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import social.DeleteListener;
import social.EmptyViewListener;

public class ReleaseGraphicPresenter extends BasePresenterImpl<EmptyViewListener, ReleaseGraphicModel> implements DeleteListener {

    public ReleaseGraphicPresenter(EmptyViewListener view) {
        super(view);
    }

    @Override
    public ReleaseGraphicModel createModel() {
        return new ReleaseGraphicModel();
    }

    /**
     * Type 0 needs the post text (content); any other type needs title and videoUrl. Every type
     * needs a classification. The first missing field shows its resource message and stops before
     * loading starts.
     */
    public void submitRelease(int type, String content, List<String> imagePaths, String title, String videoUrl, String cover, String classification, List<SocialTagBean> tags, int groupId, int state) {
        if (type == 0) {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToastRes(R.string.release_content_empty);
                return;
            }
        } else {
            if (TextUtils.isEmpty(title)) {
                ToastUtils.showToastRes(R.string.release_title_empty);
                return;
            }
            if (TextUtils.isEmpty(videoUrl)) {
                ToastUtils.showToastRes(R.string.release_video_empty);
                return;
            }
        }
        // The classification check comes after the type-specific checks, so a post missing both
        // content and classification shows only the content message.
        if (TextUtils.isEmpty(classification)) {
            ToastUtils.showToastRes(R.string.release_classify_empty);
            return;
        }
        // A null tags list stays null for the model, and an empty list gives an empty name list.
        // Example: beans whose tags are a and b give the names [a, b], in the same order.
        List<String> tagNames = null;
        if (tags != null) {
            tagNames = new ArrayList<>();
            for (SocialTagBean bean : tags) {
                tagNames.add(bean.getTag());
            }
        }
        // Loading starts only after every check has passed, so rejected input never leaves loading
        // shown. imagePaths and cover are passed on without checks, even for type 0.
        view.showLoading();
        model.releaseGraphic(type, content, imagePaths, title, videoUrl, cover, classification, tagNames, groupId, state, this);
    }

    @Override
    public void onDeleteFailed(String message) {
        view.hideLoading();
        ToastUtils.showToast(message);
    }

    @Override
    public void onDeleteSuccess(String message) {
        view.hideLoading();
        ToastUtils.showToast(message);
        // Only a success calls onShowEmpty.
        view.onShowEmpty();
    }
}
