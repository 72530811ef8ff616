/*
 * Sends a tag the user typed to the model and reports the outcome. submitTag passes this presenter
 * as the CommentListener. The result comes back on onCommentFailed or onCommentSent, and both hide
 * loading and toast the message.
 */
package com.elvevex.cybclerk.ui.social.presenter;

import android.text.TextUtils;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.ui.social.model.AddReleaseTagModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import social.CommentListener;
import social.LikeBaseListener;

public class AddReleaseTagPresenter extends BasePresenterImpl<LikeBaseListener, AddReleaseTagModel> implements CommentListener {

    public AddReleaseTagPresenter(LikeBaseListener view) {
        super(view);
    }

    @Override
    public AddReleaseTagModel createModel() {
        return new AddReleaseTagModel();
    }

    public void submitTag(String tag) {
        // A null or empty tag returns before showLoading, so no loading indicator is started
        // without a callback to hide it.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        view.showLoading();
        model.addTag(tag, this);
    }

    @Override
    public void onCommentFailed(String message) {
        view.hideLoading();
        ToastUtils.showToast(message);
    }

    @Override
    public void onCommentSent(String message) {
        // Only a success also calls onLikeDone on the view.
        view.hideLoading();
        ToastUtils.showToast(message);
        view.onLikeDone();
    }
}
