/*
 * Lists video materials, each row holding an inline GSY video player with title, update time, type
 * and a new-item flag. A ViewHolder creates one option builder and one thumbnail ImageView when it
 * is constructed and reuses both on every bind. bindData loads the cover into the thumbnail and
 * detaches it from any earlier parent. It then sets the builder's URL, title, position and
 * callbacks and applies them to the player with build. The callbacks keep inline playback muted
 * and unmute only in fullscreen, through the shared GSYVideoManager instance.
 */
package com.elvevex.cybclerk.ui.publicity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import request.ImageRequestBuilder;

import imageloader.ImageLoader2;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.publicity.VideoMaterialBean;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoMaterialAdapter extends BaseRecycleViewAdapter<VideoMaterialBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.publicity_video_material_item_content;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<VideoMaterialBean, VideoMaterialAdapter> {
        @BindView(R.id.tv_video_name)
        TextView tvVideoName;
        @BindView(R.id.video_player)
        StandardGSYVideoPlayer videoPlayer;
        @BindView(R.id.tv_video_time)
        TextView tvVideoTime;
        @BindView(R.id.tv_video_type)
        TextView tvVideoType;
        @BindView(R.id.iv_new_tag)
        ImageView ivNewTag;

        /**
         * Context of the row view, kept for creating the thumbnail and for opening fullscreen.
         */
        Context context2;
        ImageView thumbImage;
        /**
         * One builder per holder, reconfigured on each bind. A setting not set again in bindData
         * would carry over from the previous row.
         */
        GSYVideoOptionBuilder optionBuilder;

        public ViewHolder(VideoMaterialAdapter adapter, View itemView) {
            super(adapter, itemView);
            context2 = itemView.getContext();
            optionBuilder = new GSYVideoOptionBuilder();
            thumbImage = new ImageView(context2);
        }

        @Override
        public void bindData(VideoMaterialBean bean, int position) {
            if (bean == null) return;

            thumbImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Context context = tvVideoName.getContext();
            // The cover path is expanded to a full URL and loaded into the reused thumbnail view,
            // not into a view in the row layout.
            new ImageLoader2(context).loadImage(
                    ImageRequestBuilder
                            .getInstance()
                            .getFullUrl(bean.getCoverChartUrl()),
                    thumbImage,
                    0
            );
            // The thumbnail is reused across binds. It is detached first because a view that still
            // has a parent cannot be added to the player again by setThumbImageView.
            if (thumbImage.getParent() != null) {
                ((ViewGroup) thumbImage.getParent()).removeView(thumbImage);
            }
            tvVideoName.setText(bean.getTitle());
            tvVideoTime.setText(context.getString(R.string.publicity_update_time_, bean.getUpdateTime()));
            if (bean.isIsNew()) {
                ivNewTag.setVisibility(View.VISIBLE);
            } else {
                ivNewTag.setVisibility(View.GONE);
            }
            // The share and details areas are registered for the base adapter's child clicks on
            // each bind.
            addOnClickListener(R.id.ll_share_lay);
            addOnClickListener(R.id.tv_details_lay);
            tvVideoType.setText(bean.getVideoTypeName());

            // A fixed play tag plus setPlayPosition(position) let the GSY manager tell which row
            // owns the current playback. build then applies every option to this row's player.
            optionBuilder
                    .setIsTouchWiget(false)
                    .setThumbImageView(thumbImage)
                    .setUrl(ImageRequestBuilder
                            .getInstance()
                            .getFullUrl(bean.getVideoUrl()))
                    .setVideoTitle(bean.getTitle())
                    .setCacheWithPlay(false)
                    .setRotateViewAuto(true)
                    .setLockLand(true)
                    .setPlayTag("VideoMaterialAdapter")
                    .setShowFullAnimation(true)
                    .setNeedLockFull(true)
                    .setPlayPosition(position)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onEnterFullscreen(String url, Object... objects) {
                            super.onEnterFullscreen(url, objects);
                            GSYVideoManager.instance().setNeedMute(false);
                            // The first extra argument is cast to String and shown as the
                            // fullscreen player's title.
                            videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                        }

                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            // Mutes only when the video becomes ready in the inline player, so one
                            // prepared in fullscreen keeps its sound.
                            if (!videoPlayer.isIfCurrentIsFullscreen()) {
                                GSYVideoManager.instance().setNeedMute(true);
                            }
                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            // Leaving fullscreen mutes again, matching inline playback.
                            GSYVideoManager.instance().setNeedMute(true);
                        }
                    })
                    .build(videoPlayer);

            // Title and back button are hidden in the inline row. Fullscreen sets its own title in
            // onEnterFullscreen.
            videoPlayer.getTitleTextView().setVisibility(View.GONE);
            videoPlayer.getBackButton().setVisibility(View.GONE);
            // The player's fullscreen button is routed to enterFullscreen, so the switch uses the
            // holder's stored context.
            videoPlayer.getFullscreenButton()
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            enterFullscreen(videoPlayer);
                        }
                    });
        }

        private void enterFullscreen(StandardGSYVideoPlayer videoPlayer) {
            // The two true arguments are GSY's action-bar and status-bar flags for the fullscreen
            // window.
            videoPlayer.startWindowFullscreen(context2, true, true);
        }
    }
}
