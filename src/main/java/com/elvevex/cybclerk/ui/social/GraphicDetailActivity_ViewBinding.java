/*
 * Binds the activity's views by id into its fields and routes clicks on the five action views to
 * onClickView, each through a debouncing listener. The constructor looks up every required view,
 * casts it to the field's type, and keeps the clickable ones in private fields. unbind nulls the
 * target's fields and removes those click listeners; it may run only once, and a second call
 * throws IllegalStateException.
 */
package com.elvevex.cybclerk.ui.social;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.view.DrawableCenterTextView;
import com.elvevex.cybclerk.view.VerticalSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GraphicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; a null value means the bindings were already
   * released.
   */
  private GraphicDetailActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its click listener.
   */
  private View operateView;

  private View likeView;

  private View commentView;

  private View shareWechatView;

  private View shareWxcircleView;

  @UiThread
  public GraphicDetailActivity_ViewBinding(final GraphicDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_operate, "field 'btnOperate' and method 'onClickView'");
    target.btnOperate = Utils.castView(view, R.id.btn_operate, "field 'btnOperate'", ImageButton.class);
    operateView = view;
    // The debouncing listener lets one click through and ignores further clicks until the main
    // thread re-enables it, so a rapid double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    target.rlHeadLay = Utils.findRequiredViewAsType(source, R.id.rl_head_lay, "field 'rlHeadLay'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlImageList = Utils.findRequiredViewAsType(source, R.id.rl_image_list, "field 'rlImageList'", RecyclerView.class);
    target.flowTag = Utils.findRequiredViewAsType(source, R.id.flow_tag, "field 'flowTag'", TagFlowLayout.class);
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tvReleaseTime'", TextView.class);
    target.tvPageView = Utils.findRequiredViewAsType(source, R.id.tv_page_view, "field 'tvPageView'", TextView.class);
    target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
    // Both share buttons feed the same onClickView, which picks the share scene from the view id.
    view = Utils.findRequiredView(source, R.id.iv_share_wechat, "field 'ivShareWechat' and method 'onClickView'");
    target.ivShareWechat = Utils.castView(view, R.id.iv_share_wechat, "field 'ivShareWechat'", ImageView.class);
    shareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_wxcircle, "field 'ivShareWxcircle' and method 'onClickView'");
    target.ivShareWxcircle = Utils.castView(view, R.id.iv_share_wxcircle, "field 'ivShareWxcircle'", ImageView.class);
    shareWxcircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    target.clVideoLay = Utils.findRequiredViewAsType(source, R.id.cl_video_lay, "field 'clVideoLay'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClickView'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", DrawableCenterTextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The like view gets the same debounce, so a fast double tap sends only one like request.
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onClickView'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", DrawableCenterTextView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", VerticalSwipeRefreshLayout.class);
  }

  /**
   * Nulls every bound field on the activity, then detaches the five click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    GraphicDetailActivity target = this.target;
    // Makes a second unbind fail with a clear message instead of a null dereference on the
    // listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadPortrait = null;
    target.btnOperate = null;
    target.tvUserName = null;
    target.tvUserAddress = null;
    target.rlHeadLay = null;
    target.tvContent = null;
    target.rlImageList = null;
    target.flowTag = null;
    target.tvReleaseTime = null;
    target.tvPageView = null;
    target.tvShareTitle = null;
    target.ivShareWechat = null;
    target.ivShareWxcircle = null;
    target.collapsingToolbar = null;
    target.tabLayout = null;
    target.appbar = null;
    target.viewPager = null;
    target.videoPlayer = null;
    target.clVideoLay = null;
    target.tvComment = null;
    target.tvLike = null;
    target.swipeRefresh = null;

    // Removing the listeners stops the views from holding references to the released target.
    operateView.setOnClickListener(null);
    operateView = null;
    shareWechatView.setOnClickListener(null);
    shareWechatView = null;
    shareWxcircleView.setOnClickListener(null);
    shareWxcircleView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    likeView.setOnClickListener(null);
    likeView = null;
  }
}
