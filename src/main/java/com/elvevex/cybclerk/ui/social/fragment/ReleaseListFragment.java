/*
 * Shows a feed of SocialReleaseBean posts from AppBbsContent/GetContentList, with parameters that
 * depend on the hosting activity. Scrolling hides or shows the parent SocialFragment's release
 * button and releases a playing video once its row leaves the visible range. Row taps open the
 * detail screen, share icons send the post to a WeChat chat or timeline, and the praise count asks
 * ReleaseListPresenter to toggle the like. LikeChangedEvent and ContentCommentAddedEvent arrive on
 * the main thread and patch one row's counts in place, while RefreshReleaseEvent reloads the list.
 */
package com.elvevex.cybclerk.ui.social.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewFragment;
import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.social.SocialReleaseBean;
import com.elvevex.cybclerk.ui.main.fragment.SocialFragment;
import com.elvevex.cybclerk.ui.social.GraphicDetailActivity;
import com.elvevex.cybclerk.ui.social.SocialPersonalHomepageActivity;
import com.elvevex.cybclerk.ui.social.adapter.ReleaseListAdapter;
import com.elvevex.cybclerk.ui.social.presenter.ReleaseListPresenter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import share.ShareConfig;
import share.ShareType;

import app.share.WeChatShareHelper;

import sharecontent.ShareContent;
import sharecontent.ShareImage;

import shareurl.ShareUrlConverter;

import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import event.ContentCommentAddedEvent;
import event.LikeChangedEvent;
import event.RefreshReleaseEvent;

import social.PraiseViewListener;

public class ReleaseListFragment extends BaseRecycleViewFragment<SocialReleaseBean> implements PraiseViewListener {
    /**
     * Built in createPresenter and used only for the like toggle on the praise count.
     */
    ReleaseListPresenter releaseListPresenter;

    /**
     * Taken from the value argument; sent as contentClassification on a personal homepage and as
     * localId everywhere else.
     */
    int classification;

    public static ReleaseListFragment newInstance(int value) {
        Bundle args = new Bundle();
        args.putInt("value", value);
        ReleaseListFragment fragment = new ReleaseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getUrlPath() {
        return "AppBbsContent/GetContentList";
    }

    @Override
    protected void initView() {
        // Defaults to 0 when the fragment was created without a value argument.
        classification = getArguments().getInt("value", 0);

        // 列表滚动处理
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisiblePosition;
            int firstVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Assumes the list uses a LinearLayoutManager; another layout manager would make
                // this cast throw.
                firstVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                lastVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

                // 控制底部发布图标 显示/隐藏
                toggleTabBar(dy);

                // 正在播放的视频滑出可见区域后释放
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //对应的播放列表TAG
                    int currentPosition = GSYVideoManager.instance().getPlayPosition();
                    // Releases only the player tagged VideoMaterialAdapter when it lies outside
                    // the visible range; with rows 3 to 7 visible, a video at 9 is released while
                    // one at 5 keeps playing.
                    if (GSYVideoManager.instance().getPlayTag().equals("VideoMaterialAdapter")
                            && (currentPosition < firstVisiblePosition || currentPosition > lastVisiblePosition)) {
                        // In full screen the playing video is kept, even if its row has scrolled
                        // away.
                        if (GSYVideoManager.isFullState(getLifecycleActivity())) {
                            return;
                        }
                        GSYVideoManager.releaseAllVideos();
                        // Redraws the released row so it no longer shows the playing state.
                        adapter.notifyItemChanged(currentPosition);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }


    /**
     * Title and description both use the post text, falling back to the video title when the text
     * is empty; the image is always the launcher icon, and the share URL is passed through
     * ShareUrlConverter first.
     */
    private void shareContent(String scene, SocialReleaseBean data) {
        ShareImage shareImage = new ShareImage(getLifecycleActivity());
        shareImage.setImageRes(R.mipmap.icon_launcher);

        ShareContent shareContent = new ShareContent();
        shareContent.setTitle(TextUtils.isEmpty(data.getContentText()) ? data.getContentVideoTitle() : data.getContentText());
        shareContent.setDescription(TextUtils.isEmpty(data.getContentText()) ? data.getContentVideoTitle() : data.getContentText());
        shareContent.setImage(shareImage);
        shareContent.setShareType(ShareType.WEBPAGE);
        shareContent.setUrl(ShareUrlConverter.getInstance().convert(data.getShareUrl()));


        // 微信分享
        WeChatShareHelper shareHelper = WeChatShareHelper.getInstance(getLifecycleActivity());
        // The scene decides between a WeChat chat and the timeline, as chosen by the share icon
        // clicked.
        shareHelper.setScene(scene)
                .setShareContent(shareContent)
                .share();
    }

    @Override
    public BasePresenterImpl createPresenter() {
        // Keeps its own ReleaseListPresenter for like toggles while still returning the presenter
        // built by the base class.
        releaseListPresenter = new ReleaseListPresenter(this);
        return super.createPresenter();
    }

    @Override
    protected BaseRecycleViewAdapter createAdapter() {
        return new ReleaseListAdapter();
    }

    @Override
    protected Map<String, Object> getParams() {
        // On a personal homepage the list is filtered by that activity's user id and by
        // classification; anywhere else classification is sent as localId instead.
        if (getLifecycleActivity() instanceof SocialPersonalHomepageActivity) {
            params.put("userId", ((SocialPersonalHomepageActivity) getLifecycleActivity()).userId);
            params.put("contentClassification", classification);
        } else {
            params.put("localId", classification);
        }
        return params;
    }

    @Override
    protected Class<SocialReleaseBean> getDataClass() {
        return SocialReleaseBean.class;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases any videos still held by the player when the fragment is destroyed, after the
        // base teardown.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        SocialReleaseBean item = (SocialReleaseBean) adapter.getItem(position);
        if (item == null) return;
        switch (view.getId()) {
            case R.id.ll_release_content:
                // Only content types 0 and 1 open the detail screen; other types ignore the tap.
                if (item.getContentType() == 0 || item.getContentType() == 1) {
                    GraphicDetailActivity.start(getLifecycleActivity(), item.getContentID(), position);
                }
                break;
            case R.id.iv_share_wechat:// 微信
                shareContent(ShareConfig.WECHAT_SESSION, item);
                break;
            case R.id.iv_share_wxcircle:// 朋友圈
                shareContent(ShareConfig.WECHAT_TIMELINE, item);
                break;
            case R.id.tv_praise_num:// 点赞
                // Requests the opposite of the current state: isLike 1 sends 0 to unlike, any
                // other value sends 1 to like; the row is updated later through onPraiseUpdated.
                releaseListPresenter.loadList(position, item.getIsLike() == 1 ? 0 : 1, 0, item.getContentID());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        SocialReleaseBean item = (SocialReleaseBean) adapter.getItem(position);
        if (item == null) return;
        // Same type filter as the content area click, so taps on the row and on its content behave
        // alike.
        if (item.getContentType() == 0 || item.getContentType() == 1) {
            GraphicDetailActivity.start(getLifecycleActivity(), item.getContentID(), position);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshReleaseEvent refreship) {
        if (refreship == null) return;
        onRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes the lifecycle on to the shared video player so playback pauses with the fragment.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the shared player when the fragment returns.
        GSYVideoManager.onResume();
    }

    /**
     * Sets the like flag and adjusts the count by one, for example 3 becomes 4 on like; the
     * position must index an existing item, since it is not null checked.
     */
    public void updateLikeState(int position, boolean isLiked) {
        if (adapter == null) return;
        SocialReleaseBean itemData = (SocialReleaseBean) adapter.getItem(position);
        itemData.setIsLike(isLiked ? 1 : 0);
        int likeCount = itemData.getContentTotalLikeCount();
        if (isLiked) {// 点赞
            likeCount = likeCount + 1;
        } else {// 取消
            // The count never drops below zero, so unliking at 0 leaves 0.
            if (likeCount > 0) {
                likeCount = likeCount - 1;
            }
        }
        itemData.setContentTotalLikeCount(likeCount);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onPraiseUpdated(int position, boolean isPraised) {
        updateLikeState(position, isPraised);
    }

    public void updateCommentCount(int position) {
        if (adapter == null) return;
        SocialReleaseBean itemData = (SocialReleaseBean) adapter.getItem(position);
        // Adds one comment to that row, for example 7 becomes 8, and redraws only that item.
        itemData.setContentTotalCommentCount(itemData.getContentTotalCommentCount() + 1);
        adapter.notifyItemChanged(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LikeChangedEvent event) {
        if (event == null) return;
        onPraiseUpdated(event.position, event.isLiked);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ContentCommentAddedEvent event) {
        if (event == null) return;
        updateCommentCount(event.position);
    }

    /**
     * Acts only inside a SocialFragment parent; scrolls under 10 pixels either way are ignored, so
     * dy 6 does nothing, dy 12 hides the release button and dy -15 shows it.
     */
    public void toggleTabBar(int mScrolledYDistance) {
        if (!(getParentFragment() instanceof SocialFragment)) return;
        //滑动距离小于10不处理
        if (Math.abs(mScrolledYDistance) < 10) {
            return;
        }
        if (mScrolledYDistance > 0) {
            ((SocialFragment) getParentFragment()).setReleaseButtonVisibility(View.GONE);
        } else {
            ((SocialFragment) getParentFragment()).setReleaseButtonVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getItemSpace() {
        // Supplies 8 as the item spacing value to the base list fragment.
        return 8;
    }
}
