/*
 * Shows one social post, loaded by the id passed through start(), with an author header, an image
 * list or a video player, and a tab pager holding comment and praise fragments. initView reads the
 * extras and wires refresh, app-bar and player objects. updateNoNetView asks the presenter for the
 * post, and onReleaseData fills the screen: on its first call it creates the tab adapter, and on
 * later calls it only retitles the tabs. Like, comment and refresh results come back through
 * listener callbacks that post EventBus events, some carrying the list position, and then reload
 * the post. Pause, resume, rotation and release of the player follow the activity lifecycle
 * through the paused and videoReady flags.
 */
package com.elvevex.cybclerk.ui.social;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Explode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.base.decoration.SpaceItemDecoration;
import com.elvevex.cybclerk.bean.social.BottomItemBean;
import com.elvevex.cybclerk.bean.social.SocialReleaseBean;
import com.elvevex.cybclerk.listener.AppBarOffsetListener;
import com.elvevex.cybclerk.ui.social.adapter.BottomDialogAdapter;
import com.elvevex.cybclerk.ui.social.adapter.SocialImageAdapter;
import com.elvevex.cybclerk.ui.social.fragment.GraphicCommentsFragment;
import com.elvevex.cybclerk.ui.social.fragment.GraphicPraiseFragment;
import com.elvevex.cybclerk.ui.social.presenter.GraphicDetailPresenter;
import com.elvevex.cybclerk.ui.social.view.BottomListDialog;
import com.elvevex.cybclerk.ui.social.view.EditCommentDialog;
import com.elvevex.cybclerk.utils.DateUtils;
import com.elvevex.cybclerk.view.DrawableCenterTextView;
import com.elvevex.cybclerk.view.VerticalSwipeRefreshLayout;
import com.elvevex.cybclerk.view.viewpager.CommonTabPagerAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.share.WeChatShareHelper;

import request.ImageRequestBuilder;

import imageloader.ImageLoader2;

import share.ShareConfig;
import share.ShareType;

import sharecontent.ShareImage;
import sharecontent.ShareContent;

import shareurl.ShareUrlConverter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import event.ContentCommentAddedEvent;
import event.DataRefreshEvent;
import event.LikeChangedEvent;
import event.RefreshEvent2;

import social.SocialViewListener;

public class GraphicDetailActivity extends NBaseActivity<GraphicDetailPresenter>
        implements CommonTabPagerAdapter.TabPagerCallback, SocialViewListener,
        EditCommentDialog.SendListener, BottomListDialog.ItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.btn_operate)
    ImageButton btnOperate;
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.rl_head_lay)
    RelativeLayout rlHeadLay;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_image_list)
    RecyclerView rlImageList;
    @BindView(R.id.flow_tag)
    TagFlowLayout flowTag;
    @BindView(R.id.tv_release_time)
    TextView tvReleaseTime;
    @BindView(R.id.tv_page_view)
    TextView tvPageView;
    @BindView(R.id.tv_share_title)
    TextView tvShareTitle;
    @BindView(R.id.iv_share_wechat)
    ImageView ivShareWechat;
    @BindView(R.id.iv_share_wxcircle)
    ImageView ivShareWxcircle;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.video_player)
    StandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.cl_video_lay)
    ConstraintLayout clVideoLay;
    @BindView(R.id.tv_comment)
    DrawableCenterTextView tvComment;
    @BindView(R.id.tv_like)
    DrawableCenterTextView tvLike;
    @BindView(R.id.swipeRefresh)
    VerticalSwipeRefreshLayout swipeRefresh;

    /**
     * Null until the first onReleaseData; whether it exists decides if a later result only
     * retitles the tabs or builds the whole screen.
     */
    CommonTabPagerAdapter tabAdapter;
    /**
     * Post id from the "id" extra, 0 when absent; it is passed to the load, like and save calls on
     * the presenter and to both tab fragments.
     */
    int contentId;

    EditCommentDialog commentDialog;
    BottomListDialog bottomListDialog;
    BottomDialogAdapter bottomDialogAdapter;
    /**
     * Latest post from onReleaseData, null until one arrives; while it is null, shareRelease
     * returns without sharing.
     */
    SocialReleaseBean releaseBean;
    /**
     * Current like state; it picks the icon and the type sent when tv_like is tapped.
     */
    boolean liked;
    /**
     * List position from the "position" extra, 0 when absent; it is echoed in
     * ContentCommentAddedEvent and LikeChangedEvent.
     */
    int position;

    /**
     * Created in initView and configured in onReleaseData for video posts only; coverImage is a
     * detached ImageView that is handed to the player as its thumbnail.
     */
    GSYVideoOptionBuilder videoOptionBuilder;
    ImageView coverImage;
    /**
     * Created disabled in initView; onPrepared enables it and the lock button toggles it, so
     * rotation never happens before playback is ready.
     */
    private OrientationUtils orientationUtils;
    /**
     * Set once the player reports onPrepared; it gates rotation handling and releasing the player
     * in onDestroy.
     */
    private boolean videoReady;
    /**
     * True between onPause and onResume, so a configuration change while paused does not drive the
     * player.
     */
    private boolean paused;

    /**
     * Shares the post as a webpage link with the launcher icon as its image. Title and description
     * both use the post text and fall back to the video title when the text is empty; for example,
     * a video post with no text shares its video title twice. shareType selects the scene handed
     * to WeChatShareHelper, and the post's share URL is passed through ShareUrlConverter first.
     */
    private void shareRelease(String shareType, SocialReleaseBean releaseBean) {
        if (releaseBean == null) return;
        // 图片地址
        ShareImage shareImage = new ShareImage(this);
        shareImage.setImageRes(R.mipmap.ic_app_launcher);
        // 分享内容
        ShareContent shareContent = new ShareContent();
        shareContent.setTitle(TextUtils.isEmpty(releaseBean.getContentText()) ? releaseBean.getContentVideoTitle() : releaseBean.getContentText());
        shareContent.setDescription(TextUtils.isEmpty(releaseBean.getContentText()) ? releaseBean.getContentVideoTitle() : releaseBean.getContentText());
        shareContent.setShareImage(shareImage);
        shareContent.setShareType(ShareType.WEBPAGE);
        shareContent.setUrl(ShareUrlConverter.getInstance().convert(releaseBean.getShareUrl()));
        WeChatShareHelper.getInstance(this).setScene(shareType).setShareContent(shareContent).share();
    }

    /**
     * Launch entry point; initView reads the id and position extras back, defaulting each to 0.
     */
    public static void start(Context context, int id, int position) {
        Intent starter = new Intent(context, GraphicDetailActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("position", position);
        context.startActivity(starter);
    }

    @Override
    public void onItemClick2(BaseQuickAdapter adapter, View view, int position) {
        BottomItemBean itemBean = (BottomItemBean) adapter.getItem(position);
    }

    /**
     * Mirrors the presenter's loading state on the refresh spinner; the null check covers calls
     * that arrive after unbind has cleared the view fields.
     */
    @Override
    public void onLoadingChanged(boolean isShow) {
        if (swipeRefresh != null) swipeRefresh.setRefreshing(isShow);
    }

    /**
     * Fills the screen from a loaded post, and tab titles embed the comment and like counts
     * through format strings. On the first call it sets up the pager and tabs and then goes on to
     * fill the header, the media and the like icon. Once tabAdapter exists it only replaces the
     * titles and tab views and returns early, so the header, media and icon keep what the first
     * call set.
     */
    @Override
    public void onReleaseData(SocialReleaseBean releaseBean) {
        // set Title
        if (releaseBean.getContentType() == 0) {
            setTitleRes(R.string.social_title_graphic_detail);
        } else {
            setTitleRes(R.string.social_title_video_detail);
        }
        this.releaseBean = releaseBean;
        List<String> titleArr = new ArrayList<>();
        titleArr.add(getString(R.string.social_tab_comment, releaseBean.getContentTotalCommentCount()));
        titleArr.add(getString(R.string.social_tab_praise, releaseBean.getContentTotalLikeCount()));
        if (tabAdapter != null) {
            tabAdapter.setTitles(titleArr);
            for (int i = 0; i < titleArr.size(); i++) {
                setTabView(i, titleArr);
            }
            return;
        } else {
            // view pager
            tabAdapter = new CommonTabPagerAdapter(getSupportFragmentManager(), titleArr.size(), titleArr, this);
            tabAdapter.setTabPagerCallback(this);
            viewPager.setAdapter(tabAdapter);
            // The offscreen limit equals the page count (2), so both fragments stay alive while
            // switching tabs.
            viewPager.setOffscreenPageLimit(titleArr.size());
            // setupWithViewPager rebuilds the tabs from the adapter, so the custom tab views must
            // be set after it, as the loop below does.
            tabLayout.setupWithViewPager(viewPager);
            for (int i = 0; i < titleArr.size(); i++) {
                setTabView(i, titleArr);
            }
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        // head info
        Context context = ivHeadPortrait.getContext();
        ImageLoader2 imageLoader = new ImageLoader2(context);
        imageLoader.loadImage(releaseBean.getHeadImg(), ivHeadPortrait, 0);
        // createDate is parsed with the second-precision pattern, then shown as a relative time.
        tvReleaseTime.setText(DateUtils.formatRelativeTime(DateUtils.parseDate(releaseBean.getCreateDate(),
                DateUtils.secondFormat)));
        tvUserName.setText(releaseBean.getNick());
        tvUserAddress.setText(releaseBean.getProvinceText() + " " + releaseBean.getCityText());
        tvContent.setText(releaseBean.getContentText());
        if (releaseBean.getContentType() == 0) {
            // image content
            rlImageList.setVisibility(View.VISIBLE);
            clVideoLay.setVisibility(View.GONE);
            // A new image adapter is built and given the post's image list each time this branch
            // runs.
            BaseQuickAdapter<String, BaseRecycleViewHolder> adapter = new SocialImageAdapter();
            adapter.setNewData(releaseBean.getContentImages());
            rlImageList.setAdapter(adapter);
            tvContent.setText(releaseBean.getContentText());
        } else {
            // video content
            rlImageList.setVisibility(View.GONE);
            clVideoLay.setVisibility(View.VISIBLE);
            tvContent.setText(releaseBean.getContentVideoTitle());

            // The thumbnail path is made absolute before it is loaded into the cover view; without
            // a thumbnail the cover stays blank.
            if (!TextUtils.isEmpty(releaseBean.getContentVideoThumbnail())) {
                imageLoader.loadImage(ImageRequestBuilder.getInstance().getFullUrl(releaseBean.getContentVideoThumbnail()),
                        coverImage, 0);
            }
            // Touch gestures, auto rotation and landscape lock are turned off here; rotation is
            // left to orientationUtils instead.
            videoOptionBuilder.setThumbImageView(coverImage)
                    .setUrl(ImageRequestBuilder.getInstance().getFullUrl(releaseBean.getContentVideoUrl()))
                    .setVideoTitle(releaseBean.getContentVideoTitle())
                    .setIsTouchWiget(false)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setShowFullAnimation(true)
                    .setNeedLockFull(true)
                    .setCacheWithPlay(false)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            //开始播放了才能旋转和全屏
                            orientationUtils.setEnable(true);
                            videoReady = true;
                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            // Leaving full screen returns the screen to portrait through
                            // orientationUtils.
                            if (orientationUtils != null) {
                                orientationUtils.backToProtVideo();
                            }
                        }
                    }).setLockClickListener(new LockClickListener() {
                @Override
                public void onClick(View view, boolean lock) {
                    // Locking the player disables orientation changes, and unlocking enables them
                    // again.
                    if (orientationUtils != null) {
                        orientationUtils.setEnable(!lock);
                    }
                }
            }).build(videoPlayer);

            // The full-screen button first rotates by click, then opens window full screen with
            // both the actionBar and statusBar flags false.
            videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    orientationUtils.resolveByClick();
                    videoPlayer.startWindowFullscreen(GraphicDetailActivity.this, false, false);
                }
            });
        }
        // Bottom menu items are requested after each full fill; they arrive in onBottomData.
        presenter.loadBottomItems(false);
        // Only isLike equal to 1 counts as liked; any other value shows the unliked icon.
        liked = releaseBean.getIsLike() == 1;
        tvLike.setCompoundDrawablesWithIntrinsicBounds(
                liked ? R.drawable.ic_study_video_liked : R.drawable.ic_study_video_like,
                0, 0, 0);
    }

    /**
     * Window.requestFeature must be called before the content view is added, so this hook has to
     * run before the layout is set. From Lollipop on, an explode transition is used for both enter
     * and exit.
     */
    @Override
    protected void setAppTheme(Bundle savedInstanceState) {
        super.setAppTheme(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(new Explode());
            getWindow().setExitTransition(new Explode());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {  //设置状态栏中字体颜色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Posts a general refresh and a comment-added event for this list position, reloads the post,
     * and resets the comment dialog's content to null.
     */
    @Override
    public void onEmpty() {
        EventBus.getDefault().post(new DataRefreshEvent());
        EventBus.getDefault().post(new ContentCommentAddedEvent(position));
        updateNoNetView();
        showCommentDialog(null);
    }

    /**
     * Every reload of the post goes through here after the base class's no-network handling;
     * onRefresh, onEmpty and onRefreshChanged all call it.
     */
    @Override
    protected void updateNoNetView() {
        super.updateNoNetView();
        presenter.loadRelease(contentId);
    }

    /**
     * Must run before any onReleaseData, because it creates videoOptionBuilder, coverImage and
     * orientationUtils, which the video branch uses without null checks.
     */
    @Override
    protected void initView() {
        initTitleBar();
        contentId = getIntent().getIntExtra("id", 0);
        position = getIntent().getIntExtra("position", 0);
        setSwipeRefreshStyle(swipeRefresh);
        appbar.addOnOffsetChangedListener(new AppBarOffsetListener(48) {
            @Override
            public void onOffsetStateChanged(AppBarLayout appBarLayout, OffsetState state) {
                // Pull-to-refresh is enabled only while the app bar reports the TOP offset state,
                // and disabled at every other offset.
                if (state == OffsetState.TOP) {
                    swipeRefresh.setEnabled(true);
                } else {
                    swipeRefresh.setEnabled(false);
                }
            }

            @Override
            public void onAppBarStateChanged(AppBarLayout appBarLayout, AppBarState state) {
            }
        });
        swipeRefresh.setOnRefreshListener(this);
        //init Fragment
        GraphicCommentsFragment.newInstance(contentId);
        GraphicPraiseFragment.newInstance(contentId);
        //video
        videoOptionBuilder = new GSYVideoOptionBuilder();
        coverImage = new ImageView(this);
        // The inline player's own title and back button are hidden.
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //关闭自动旋转
        orientationUtils.setEnable(false);
        // image list
        rlImageList.setLayoutManager(new LinearLayoutManager(this));
        rlImageList.addItemDecoration(new SpaceItemDecoration(this, 0, 8));
    }

    /**
     * Page 0 gets the comments fragment and any other position gets the praise fragment, both
     * built for contentId.
     */
    @Override
    public Fragment getFragment(int position) {
        if (position == 0) {
            return GraphicCommentsFragment.newInstance(contentId);
        }
        return GraphicPraiseFragment.newInstance(contentId);
    }

    @Override
    public GraphicDetailPresenter createPresenter() {
        return new GraphicDetailPresenter(this);
    }

    /**
     * Back first restores portrait, then exits window full-screen playback if the video manager
     * reports that it was full screen; only when it was not does the activity close.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Single handler for the five bound action views; the generated binding routes their clicks
     * here through debouncing listeners.
     */
    @OnClick({R.id.tv_comment, R.id.tv_like, R.id.btn_operate, R.id.iv_share_wechat,
            R.id.iv_share_wxcircle})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_comment:
                // Makes sure the dialog exists with null content before showing it.
                showCommentDialog(null);
                commentDialog.show();
                break;
            case R.id.tv_like:
                // Sends type 0 when the post is already liked and 1 otherwise; for example,
                // liked=true sends 0. The icon is not changed here; it changes in
                // onRefreshChanged.
                int type = liked ? 0 : 1;
                presenter.loadList(type, 0, contentId);
                break;
            case R.id.btn_operate:
                // The operate button does nothing until onBottomData has created the dialog.
                if (bottomListDialog == null) {
                    return;
                }
                bottomListDialog.show();
                break;
            case R.id.iv_share_wechat:
                shareRelease(ShareConfig.WECHAT, releaseBean);
                break;
            case R.id.iv_share_wxcircle:
                shareRelease(ShareConfig.WECHAT_CIRCLE, releaseBean);
                break;
            default:
                break;
        }
    }

    /**
     * Rotation is forwarded to the player only when it is prepared and the activity is not paused.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (videoReady && !paused) {
            videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * Releases the current player only if it was ever prepared, and detaches the orientation
     * listener when one exists.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoReady) {
            videoPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) orientationUtils.releaseListener();

    }

    /**
     * Pauses the current player before the base pause, then marks the activity paused so rotation
     * is ignored.
     */
    @Override
    public void onPause() {
        videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        paused = true;
    }

    /**
     * Swipe refresh reloads the post and posts DataRefreshEvent and RefreshEvent2 for any
     * subscribers.
     */
    @Override
    public void onRefresh() {
        updateNoNetView();
        //通知刷新列表
        EventBus.getDefault().post(new DataRefreshEvent());
        EventBus.getDefault().post(new RefreshEvent2());
    }

    /**
     * Resumes the current player without seeking, then clears the paused flag after the base
     * resume.
     */
    @Override
    public void onResume() {
        videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        paused = false;
    }

    /**
     * The adapter and dialog are created on the first result only; later results just replace the
     * adapter's data.
     */
    @Override
    public void onBottomData(List<BottomItemBean> bottomArray) {
        if (bottomDialogAdapter == null) {
            bottomDialogAdapter = new BottomDialogAdapter();
            showBottomDialog(bottomDialogAdapter);
        }
        bottomDialogAdapter.setNewData(bottomArray);
    }

    /**
     * Creates the bottom dialog once, around the given adapter and with this activity as item
     * listener; later calls keep the first dialog and ignore the new adapter.
     */
    public void showBottomDialog(BaseRecycleViewAdapter adapter) {
        if (bottomListDialog == null) {
            bottomListDialog = BottomListDialog.create(GraphicDetailActivity.this)
                    .showWithAdapter(adapter)
                    .setItemClickListener(GraphicDetailActivity.this);
        }
    }

    /**
     * Lazily creates the comment dialog with this activity as its send listener and sets its
     * content to hint; it does not show the dialog.
     */
    public void showCommentDialog(String hint) {
        if (commentDialog == null) {
            commentDialog = EditCommentDialog.create(this).setOnSendListener(this);
        }
        commentDialog.setContent(hint);
    }

    /**
     * Inflates a custom view for the tab at position, aligning the indicator left for tab 0 and
     * right for the others. getTabAt must return a tab, so this only works after
     * setupWithViewPager has created the tabs.
     */
    public void setTabView(int position, List<String> titles) {
        View tabView = LayoutInflater.from(this).inflate(R.layout.tabview_item, null);
        TextView textView = tabView.findViewById(R.id.tv_title);
        LinearLayout viewLayout = tabView.findViewById(R.id.ll_indicator);
        textView.setText(titles.get(position));
        if (position == 0) {
            viewLayout.setGravity(Gravity.LEFT);
        } else {
            viewLayout.setGravity(Gravity.RIGHT);
        }
        tabLayout.getTabAt(position).setCustomView(tabView);
    }

    /**
     * Text sent from the comment dialog is saved against contentId by the presenter.
     */
    @Override
    public void onSend(String content) {
        presenter.saveRelease(contentId, content);
    }

    /**
     * Receives the new like state b. It stores b and updates the icon, posts RefreshEvent2 and a
     * LikeChangedEvent carrying b and the list position, then reloads the post.
     */
    @Override
    public void onRefreshChanged(boolean b) {
        this.liked = b;
        tvLike.setCompoundDrawablesWithIntrinsicBounds(
                liked ? R.drawable.ic_study_video_liked : R.drawable.ic_study_video_like,
                0, 0, 0);
        // 通知刷新社区列表
        EventBus.getDefault().post(new RefreshEvent2());
        EventBus.getDefault().post(new LikeChangedEvent(b, position));
        updateNoNetView();
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_graphic_detail;
    }
}
