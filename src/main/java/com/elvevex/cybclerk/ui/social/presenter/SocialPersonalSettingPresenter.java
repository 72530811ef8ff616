/*
 * Handles profile settings and related user actions. Text edits go straight to
 * SocialPersonalSettingModel. A picture change first uploads the file through ImageRequestBuilder,
 * then sends the returned url to the model. The type field links these two steps by holding which
 * picture was requested until onImageUploaded runs. The result callbacks, all except
 * onImageUploaded and onProgress, hide loading, and most toast the message. Blocking, reporting,
 * collecting and unfollowing also post EventBus refresh events, so screens that listen for them
 * can reload.
 */
package com.elvevex.cybclerk.ui.social.presenter;

import android.text.TextUtils;

import request.ImageRequestBuilder;

import callback.ImageUploadCallbacks;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.social.OperateBean;
import com.elvevex.cybclerk.ui.social.model.SocialPersonalSettingModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import event.RefreshReleaseEvent;
import event.RefreshSocialEvent;

import social.BlockListener;
import social.CollectListener;
import social.FollowStateListener;
import social.OperateItemsListener;
import social.OperateViewListener;
import social.ReportListener;

public class SocialPersonalSettingPresenter extends BasePresenterImpl<OperateViewListener, SocialPersonalSettingModel> implements

        OperateItemsListener, BlockListener, ReportListener, FollowStateListener, CollectListener, ImageUploadCallbacks.ProgressListener {

    /**
     * Set by each upload method before the upload starts and read in onImageUploaded. Only the
     * values headPortrait and coverPicture lead to a model update.
     */
    private String type;

    public SocialPersonalSettingPresenter(OperateViewListener view) {
        super(view);
    }

    @Override
    public SocialPersonalSettingModel createModel() {
        return new SocialPersonalSettingModel();
    }

    public void uploadHeadPortrait(String type, String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        view.showLoading();
        // type is stored before uploadFile is called, so the value is already in place when the
        // upload callback reads it.
        this.type = type;
        ImageRequestBuilder.getInstance().uploadFile(imagePath, this);
    }

    public void uploadCoverPicture(String type, String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        view.showLoading();
        this.type = type;
        // Same steps as uploadHeadPortrait. The type argument, not which method was called,
        // decides which model update follows the upload.
        ImageRequestBuilder.getInstance().uploadFile(imagePath, this);
    }

    public void updateNickname(String nickname) {
        if (TextUtils.isEmpty(nickname)) {
            return;
        }
        view.showLoading();
        model.updateNickName(nickname, this);
    }

    public void updateSignature(String sign) {
        if (TextUtils.isEmpty(sign)) {
            return;
        }
        view.showLoading();
        model.updateSignature(sign, this);
    }

    public void loadOperateList() {
        view.showLoading();
        // The operate items come back on onOperateItems.
        model.getOperateList(this);
    }

    @Override
    public void onOperateItems(List<OperateBean> items) {
        view.hideLoading();
        // A null or empty list hides loading and leaves the view's data as it was.
        if (items == null || items.isEmpty()) {
            return;
        }
        view.onOperateData(items);
    }

    @Override
    public void onProgress(long total, long current) {

    }

    @Override
    public void onImageUploaded(String url) {
        // The stored type tells which picture the uploaded url belongs to
        if ("headPortrait".equals(type)) {
            // Neither branch hides loading here. For a matched type, loading ends on the callback
            // that answers the model update.
            model.updateHeadImage(url, this);
        } else if ("coverPicture".equals(type)) {
            model.updateBackgroundImage(url, this);
        }
    }

    @Override
    public void onBlocked(String message) {
        view.hideLoading();
        ToastUtils.showToast(message);
        // Blocking posts both refresh events. A successful unblock posts none.
        EventBus.getDefault().post(new RefreshSocialEvent());
        EventBus.getDefault().post(new RefreshReleaseEvent());
    }

    @Override
    public void onUnblocked(String message) {
        view.hideLoading();
        ToastUtils.showToast(message);
    }

    @Override
    public void onReportSuccess(String message) {
        view.hideLoading();
        ToastUtils.showToast(message);
        // Report and collect successes post only RefreshSocialEvent, and their failures post
        // nothing.
        EventBus.getDefault().post(new RefreshSocialEvent());
    }

    @Override
    public void onReportFailed(String message) {
        view.hideLoading();
        ToastUtils.showToast(message);
    }

    @Override
    public void onCollectSuccess(String message) {
        view.hideLoading();
        ToastUtils.showToast(message);
        EventBus.getDefault().post(new RefreshSocialEvent());
    }

    @Override
    public void onCollectFailed(String message) {
        view.hideLoading();
        ToastUtils.showToast(message);
    }

    @Override
    public void onFollowed(String message) {
        // Following only toasts. Unfollowing posts the same two events as blocking.
        view.hideLoading();
        ToastUtils.showToast(message);
    }

    @Override
    public void onUnfollowed(String message) {
        view.hideLoading();
        ToastUtils.showToast(message);
        EventBus.getDefault().post(new RefreshSocialEvent());
        EventBus.getDefault().post(new RefreshReleaseEvent());
    }

    @Override
    public void onUpdateError(String message) {
        // Only hides loading and shows the message, with no refresh event.
        view.hideLoading();
        ToastUtils.showToast(message);
    }
}
