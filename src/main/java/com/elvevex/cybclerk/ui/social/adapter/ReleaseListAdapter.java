/*
 * Shows a mixed list of social release posts, choosing one of three row layouts from each item's
 * content type. getDefItemViewType maps the type to a view-type code, getItemLayoutId turns that
 * code into a layout, and createViewHolder builds the matching holder. The three methods must
 * agree on the codes 1001, 1002 and 1003. Each holder's convert then fills its views from a
 * SocialReleaseBean: avatar, author, time, text, like count and icon, and the clickable child ids.
 * The graphic and video holders also show tags and either an image grid or a configured inline
 * video player.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import request.ImageRequestBuilder;
import imageloader.ImageLoader2;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.social.SocialReleaseBean;
import com.elvevex.cybclerk.utils.DateUtils;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Items are SocialReleaseBean values; the base adapter supplies mData and the click registration
 * used by the holders.
 */
public class ReleaseListAdapter extends BaseRecycleViewAdapter<SocialReleaseBean> {


    @Override
    public BaseRecycleViewHolder createViewHolder(View v, int viewType) {
        if (1001 == viewType) {
            return new GraphicViewHolder(this, v);
        } else if (1002 == viewType) {
            return new DynamicViewHolder(this, v);
        } else if (1003 == viewType) {
            return new VideoViewHolder(this, v);
        }
        // This fallback must stay paired with the last return of getItemLayoutId, because the
        // graphic holder's bindings need the graphic layout's ids.
        return new GraphicViewHolder(this, v);
    }

    @Override
    protected int getDefItemViewType(int position) {
        SocialReleaseBean dataBean = mData.get(position);
        if (dataBean.getContentType() == 0) {
            return 1001;
        } else if (1 == dataBean.getContentType()) {
            return 1003;
        }
        return 1002;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        if (1001 == viewType) {
            return R.layout.item_release_graphic;
        } else if (1002 == viewType) {
            return R.layout.item_release_dynamic;
        } else if (1003 == viewType) {
            return R.layout.item_release_video;
        }
        return R.layout.item_release_graphic;
    }


    /**
     * Row for an image-and-text post: author header, text, up to a grid of images, tags, like and
     * comment counts, and share buttons. The fields are filled by the generated ViewBinding when
     * the holder is created.
     */
    public static class GraphicViewHolder extends BaseRecycleViewHolder<SocialReleaseBean, ReleaseListAdapter> {

        @BindView(R.id.rl_head_lay)
        RelativeLayout rlHeadLay;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.iv_head_portrait)
        ImageView ivHeadPortrait;
        @BindView(R.id.tv_release_time)
        TextView tvReleaseTime;
        @BindView(R.id.tv_user_address)
        TextView tvUserAddress;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ngv_images)
        NineGridView ngvImages;
        @BindView(R.id.flow_tag)
        TagFlowLayout flowTag;
        @BindView(R.id.tv_praise_num)
        TextView tvPraiseNum;
        @BindView(R.id.tv_comments_num)
        TextView tvCommentsNum;
        @BindView(R.id.tv_share_title)
        TextView tvShareTitle;
        @BindView(R.id.iv_share_wechat)
        ImageView ivShareWechat;
        @BindView(R.id.iv_share_wxcircle)
        ImageView ivShareWxcircle;

        public GraphicViewHolder(ReleaseListAdapter adapter, View v) {
            super(adapter, v);
        }

        @Override
        public void convert(SocialReleaseBean data, int position) {
            // A null item returns early, so the row keeps whatever the previous bind left in its
            // views.
            if (null == data) {
                return;
            }

            // A new ImageLoader2 is made for every bind from the avatar view's context. The same
            // context is later used to inflate the tag views.
            Context context = ivHeadPortrait.getContext();
            ImageLoader2 loader = new ImageLoader2(context);
            loader.loadRoundedImage(data.getHeadImg(), ivHeadPortrait, 0, 5);

            // The creation date is parsed with DateUtils.secondFormat and then shown as a relative
            // time, so getCreateDate must be in that format.
            tvReleaseTime.setText(DateUtils.formatRelativeTime(DateUtils.parseDate(data.getCreateDate(), DateUtils.secondFormat)));
            tvUserName.setText(data.getNick());
            // Province and city are joined by one space; with an empty city the text ends in a
            // trailing space.
            tvUserAddress.setText(data.getProvinceText() + " " + data.getCityText());
            tvContent.setText(data.getContentText());

            // Registering the child ids on each bind lets the adapter's child-click listener tell
            // which part of the row was tapped. ll_release_content is not one of the bound fields
            // but is still looked up in the row by id.
            addOnClickListener(R.id.iv_share_wechat);
            addOnClickListener(R.id.iv_share_wxcircle);
            addOnClickListener(R.id.tv_praise_num);
            addOnClickListener(R.id.tv_comments_num);
            addOnClickListener(R.id.ll_release_content);

            // Each image URL fills both the thumbnail and the large-image slot of its ImageInfo,
            // so the preview opens the same URL. A null image list gives an empty grid.
            ArrayList<ImageInfo> list = new ArrayList<>();
            List<String> imgs = data.getContentImages();
            if (null != imgs) {
                for (String str : imgs) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setThumbnailUrl(str);
                    imageInfo.setBigImageUrl(str);
                    list.add(imageInfo);
                }
            }

            // A new grid adapter is set on every bind, which replaces the images left over from a
            // reused row.
            NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(context, list);
            ngvImages.setAdapter(adapter);

            // Each tag is inflated from item_release_tag_text with flowTag as the parent but not
            // attached, so the TagFlowLayout adds it itself.
            flowTag.setAdapter(new TagAdapter<String>(data.getContentTags()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_release_tag_text, flowTag, false);
                    tv.setText(s);
                    return tv;
                }
            });

            tvPraiseNum.setText(String.valueOf(data.getContentTotalLikeCount()));
            tvCommentsNum.setText(String.valueOf(data.getContentTotalCommentCount()));
            // Only an isLike value of exactly 1 counts as liked; 0 or any other value shows the
            // normal icon.
            boolean isLiked = 1 == data.getIsLike();
            // liked / not liked icon
            tvPraiseNum.setCompoundDrawablesWithIntrinsicBounds(isLiked ? R.drawable.ic_praise_checked : R.drawable.ic_praise_normal, 0, 0, 0);

        }
    }


    /**
     * Row for a dynamic post: author header, a colored type label, an icon with HTML text over a
     * background image, an activation count and a like count. Only the like count is registered as
     * clickable.
     */
    public static class DynamicViewHolder extends BaseRecycleViewHolder<SocialReleaseBean, ReleaseListAdapter> {

        @BindView(R.id.tv_praise_num)
        TextView tvPraiseNum;
        @BindView(R.id.iv_head_portrait)
        ImageView ivHeadPortrait;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_user_autograph)
        TextView tvUserAutograph;
        @BindView(R.id.iv_dynamic_icon)
        ImageView ivDynamicIcon;
        @BindView(R.id.tv_dynamic_content)
        TextView tvDynamicContent;
        @BindView(R.id.rl_head_lay)
        RelativeLayout rlHeadLay;
        @BindView(R.id.tv_dynamic_type)
        TextView tvDynamicType;
        @BindView(R.id.iv_bg_style)
        ImageView ivBgStyle;
        @BindView(R.id.tv_activate_num)
        TextView tvActivateNum;

        public DynamicViewHolder(ReleaseListAdapter adapter, View v) {
            super(adapter, v);
        }

        @Override
        public void convert(SocialReleaseBean data, int position) {
            if (null == data) {
                return;
            }

            Context context = ivHeadPortrait.getContext();
            ImageLoader2 loader = new ImageLoader2(context);
            // The avatar and the background image use the same loader. The background comes from
            // getContentBackgroundImage and goes into ivBgStyle.
            loader.loadRoundedImage(data.getHeadImg(), ivHeadPortrait, 0, 5);
            loader.loadBackgroundImage(data.getContentBackgroundImage(), ivBgStyle, 0);

            tvUserName.setText(data.getNick());
            // Province, city and the relative creation time share one line, separated by spaces,
            // in the autograph text view.
            tvUserAutograph.setText(data.getProvinceText() + " " + data.getCityText() + " " + DateUtils.formatRelativeTime(DateUtils.parseDate(data.getCreateDate(), DateUtils.secondFormat)));
            // The content is rendered as HTML, so markup in getContentText shows as formatting and
            // not as literal tags.
            tvDynamicContent.setText(Html.fromHtml(data.getContentText()));
            // The activation count is shown only when it is above zero; 0 or a negative count
            // hides the view with GONE, so it takes no space.
            if (data.getActivateCardCount() > 0) {
                tvActivateNum.setVisibility(View.VISIBLE);
            } else {
                tvActivateNum.setVisibility(View.GONE);
            }
            // The text is set even when the view is hidden, formatted into the
            // release_activate_num string.
            tvActivateNum.setText(context.getString(R.string.release_activate_num, data.getActivateCardCount()));

            // The label color changes only when the color string is non-empty and starts with "#".
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws on other
            // text after the "#".
            if (!TextUtils.isEmpty(data.getContentTypeBackgroundColor()) && data.getContentTypeBackgroundColor().startsWith("#")) {
                // mutate() gives this view its own copy of the background, so changing the color
                // does not recolor other views that share the same drawable. The cast requires the
                // label's background to be a GradientDrawable.
                GradientDrawable background = (GradientDrawable) tvDynamicType.getBackground().mutate();
                background.setColor(Color.parseColor(data.getContentTypeBackgroundColor()));
            }

            tvDynamicType.setText(data.getContentTypeText());
            loader.loadImage(data.getContentIcon(), ivDynamicIcon, 0);
            tvPraiseNum.setText(String.valueOf(data.getContentTotalLikeCount()));
            boolean isLiked = 1 == data.getIsLike();
            // liked / not liked icon
            tvPraiseNum.setCompoundDrawablesWithIntrinsicBounds(isLiked ? R.drawable.ic_praise_checked : R.drawable.ic_praise_normal, 0, 0, 0);

            addOnClickListener(R.id.tv_praise_num);

        }
    }


    /**
     * Row for a video post: author header, video title, an inline GSY player with a thumbnail,
     * tags, counts and share buttons. The player options are rebuilt on every bind, using objects
     * created once per holder.
     */
    public static class VideoViewHolder extends BaseRecycleViewHolder<SocialReleaseBean, ReleaseListAdapter> {

        @BindView(R.id.iv_head_portrait)
        ImageView ivHeadPortrait;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_release_time)
        TextView tvReleaseTime;
        @BindView(R.id.tv_user_address)
        TextView tvUserAddress;
        @BindView(R.id.rl_head_lay)
        RelativeLayout rlHeadLay;
        @BindView(R.id.cl_video_lay)
        ConstraintLayout clVideoLay;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.video_player)
        StandardGSYVideoPlayer videoPlayer;
        @BindView(R.id.flow_tag)
        TagFlowLayout flowTag;
        @BindView(R.id.tv_praise_num)
        TextView tvPraiseNum;
        @BindView(R.id.tv_comments_num)
        TextView tvCommentsNum;
        @BindView(R.id.tv_share_title)
        TextView tvShareTitle;
        @BindView(R.id.iv_share_wechat)
        ImageView ivShareWechat;
        @BindView(R.id.iv_share_wxcircle)
        ImageView ivShareWxcircle;

        /**
         * Created once in the constructor and reused on every bind of this holder: the context for
         * loading and inflating, the option builder, and the thumbnail view handed to the player.
         */
        Context context3;
        GSYVideoOptionBuilder optionBuilder;
        ImageView thumbImage;


        public VideoViewHolder(ReleaseListAdapter adapter, View v) {
            super(adapter, v);
            context3 = v.getContext();
            optionBuilder = new GSYVideoOptionBuilder();

            // The thumbnail ImageView is created in code, not taken from the layout, and the
            // player shows it through setThumbImageView.
            thumbImage = new ImageView(context3);
        }

        /**
         * Opens the player in window fullscreen with both boolean flags set to true, using the
         * holder's context.
         */
        private void startFullscreen(StandardGSYVideoPlayer gsyVideoPlayer) {
            gsyVideoPlayer.startWindowFullscreen(context3, true, true);
        }

        @Override
        public void convert(SocialReleaseBean data, int position) {
            if (null == data) {
                return;
            }

            // Only the avatar needs a loader here; the thumbnail uses the same one further down.
            ImageLoader2 loader = new ImageLoader2(context3);
            loader.loadRoundedImage(data.getHeadImg(), ivHeadPortrait, 0, 5);

            tvReleaseTime.setText(DateUtils.formatRelativeTime(DateUtils.parseDate(data.getCreateDate(), DateUtils.secondFormat)));
            tvUserName.setText(data.getNick());
            tvUserAddress.setText(data.getProvinceText() + " " + data.getCityText());
            // The video title is shown as the row text, and the same title is also passed to the
            // player below.
            tvContent.setText(data.getContentVideoTitle());

            addOnClickListener(R.id.iv_share_wechat);
            addOnClickListener(R.id.iv_share_wxcircle);
            addOnClickListener(R.id.tv_praise_num);
            addOnClickListener(R.id.tv_comments_num);
            addOnClickListener(R.id.ll_release_content);


            // Skipped for an empty thumbnail. The reused thumbImage is then cleared instead.
            if (!TextUtils.isEmpty(data.getContentVideoThumbnail())) {
                loader.loadImage(ImageRequestBuilder.getInstance().getFullUrl(data.getContentVideoThumbnail()), thumbImage, 0);
            } else {
                thumbImage.setImageDrawable(null);
            }
            // The same builder is filled again on each bind and applied with build(videoPlayer).
            // The URL is expanded to a full URL first, and setPlayPosition records this adapter
            // position so the player can be matched to its row.
            optionBuilder
                    .setIsTouchWiget(false)
                    .setThumbImageView(thumbImage)
                    .setUrl(ImageRequestBuilder.getInstance().getFullUrl(data.getContentVideoUrl()))
                    .setVideoTitle(data.getContentVideoTitle())
                    .setCacheWithPlay(false)
                    .setRotateViewAuto(true)
                    .setLockLand(true)
                    .setPlayTag(BaseQuickAdapter.TAG)
                    .setShowFullAnimation(true)
                    .setNeedLockFull(true)
                    .setPlayPosition(position)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);

                        }

                        @Override
                        public void onEnterFullscreen(String url, Object... objects) {
                            super.onEnterFullscreen(url, objects);
                            // This assumes the fullscreen callback's first argument is the title
                            // String; the cast throws ClassCastException if it is not, and
                            // indexing throws if no arguments are passed.
                            videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                        }
                    }).build(videoPlayer);

            // The title and back button are hidden in the list row; the fullscreen callback sets
            // the title on the current player instead.
            videoPlayer.getTitleTextView().setVisibility(View.GONE);
            videoPlayer.getBackButton().setVisibility(View.GONE);

            // A new listener is set on each bind, replacing the previous one on a reused row, so
            // tapping fullscreen always calls startFullscreen for this holder's player.
            videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //直接横屏
                    startFullscreen(videoPlayer);
                }
            });

            // Tags are inflated the same way as in the graphic row, using the holder's stored
            // context.
            flowTag.setAdapter(new TagAdapter<String>(data.getContentTags()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(context3).inflate(R.layout.item_release_tag_text, flowTag, false);
                    tv.setText(s);
                    return tv;
                }
            });

            // The counts are shown as plain numbers, and only isLike == 1 selects the checked
            // praise icon.
            tvPraiseNum.setText(String.valueOf(data.getContentTotalLikeCount()));
            tvCommentsNum.setText(String.valueOf(data.getContentTotalCommentCount()));
            boolean isLiked = 1 == data.getIsLike();
            // liked / not liked icon
            tvPraiseNum.setCompoundDrawablesWithIntrinsicBounds(isLiked ? R.drawable.ic_praise_checked : R.drawable.ic_praise_normal, 0, 0, 0);

        }


    }

}
