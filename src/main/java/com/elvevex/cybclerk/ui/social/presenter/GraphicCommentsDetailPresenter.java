/*
 * Loads the details of one comment thread and posts new comments. loadDetail and submitComment
 * both show loading, then pass this presenter to GraphicCommentsDetailModel. The model answers
 * through the GraphicCommentAddListener and ReplyListener callbacks below. Every callback hides
 * loading first. A detail result goes to the view only when it is not null, and failures and sent
 * replies show their message as a toast.
 */
package com.elvevex.cybclerk.ui.social.presenter;

import android.text.TextUtils;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.social.GraphicCommentsBean;
import com.elvevex.cybclerk.ui.social.model.GraphicCommentsDetailModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import social.GraphicCommentAddListener;
import social.GraphicCommentsListener;
import social.ReplyListener;

public class GraphicCommentsDetailPresenter extends BasePresenterImpl<GraphicCommentsListener, GraphicCommentsDetailModel> implements

        GraphicCommentAddListener, ReplyListener {

    public GraphicCommentsDetailPresenter(GraphicCommentsListener view) {
        super(view);
    }

    @Override
    public GraphicCommentsDetailModel createModel() {
        return new GraphicCommentsDetailModel();
    }

    public void loadDetail(int id) {
        view.showLoading();
        model.loadCommentDetail(id, this);
    }

    public void submitComment(int id, String message) {
        // A null or empty message returns before any loading is shown or request is made, and no
        // toast tells the user why.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        view.showLoading();
        model.addComment(id, message, this);
    }

    @Override
    public void onGraphicCommentAdded(GraphicCommentsBean bean) {
        view.hideLoading();
        // A null bean still hides loading but leaves the view as it was.
        if (bean == null) {
            return;
        }
        view.onGraphicComments(bean);
    }

    @Override
    public void onGraphicCommentFailed(String message) {
        view.hideLoading();
        ToastUtils.showToast(message);
    }

    @Override
    public void onReplyFailed(String message) {
        // A failed reply hides loading and toasts the message, as onGraphicCommentFailed does.
        view.hideLoading();
        ToastUtils.showToast(message);
    }

    @Override
    public void onReplySent(String message) {
        // Only a sent reply calls onGraphicEmpty; a failed reply just shows the message.
        view.hideLoading();
        ToastUtils.showToast(message);
        view.onGraphicEmpty();
    }
}
