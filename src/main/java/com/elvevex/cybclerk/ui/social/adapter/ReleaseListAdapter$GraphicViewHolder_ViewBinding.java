/*
 * Connects the thirteen view fields of ReleaseListAdapter.GraphicViewHolder to views found by id
 * inside one item view, and later releases them. The constructor resolves every field at once,
 * including the library widgets NineGridView and TagFlowLayout, so the holder's convert can use
 * them directly. unbind takes the stored holder, clears this binding's reference and then nulls
 * each field. Because the reference is gone after the first call, a second unbind throws.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.lzy.ninegrid.NineGridView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ReleaseListAdapter$GraphicViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this binding fills; it is null once unbind has run.
     */
    private ReleaseListAdapter.GraphicViewHolder holder;

    @UiThread
    public ReleaseListAdapter$GraphicViewHolder_ViewBinding(ReleaseListAdapter.GraphicViewHolder holder, View holderSource) {
        this.holder = holder;

        // Each lookup throws an IllegalStateException naming the field when the id is absent from
        // holderSource or the found view is not of the given class. The graphic item layout must
        // therefore provide all thirteen ids.
        holder.ivHeadPortrait = Utils.findRequiredViewAsType(holderSource, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
        holder.tvReleaseTime = Utils.findRequiredViewAsType(holderSource, R.id.tv_release_time, "field 'tvReleaseTime'", TextView.class);
        holder.tvUserName = Utils.findRequiredViewAsType(holderSource, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        holder.tvUserAddress = Utils.findRequiredViewAsType(holderSource, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
        holder.rlHeadLay = Utils.findRequiredViewAsType(holderSource, R.id.rl_head_lay, "field 'rlHeadLay'", RelativeLayout.class);
        holder.tvContent = Utils.findRequiredViewAsType(holderSource, R.id.tv_content, "field 'tvContent'", TextView.class);
        // The views found here must really be NineGridView and TagFlowLayout, not a plain
        // ViewGroup, or the type check fails while the holder is being created.
        holder.ngvImages = Utils.findRequiredViewAsType(holderSource, R.id.ngv_images, "field 'ngvImages'", NineGridView.class);
        holder.flowTag = Utils.findRequiredViewAsType(holderSource, R.id.flow_tag, "field 'flowTag'", TagFlowLayout.class);
        holder.tvPraiseNum = Utils.findRequiredViewAsType(holderSource, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
        holder.tvCommentsNum = Utils.findRequiredViewAsType(holderSource, R.id.tv_comments_num, "field 'tvCommentsNum'", TextView.class);
        holder.tvShareTitle = Utils.findRequiredViewAsType(holderSource, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
        holder.ivShareWechat = Utils.findRequiredViewAsType(holderSource, R.id.iv_share_wechat, "field 'ivShareWechat'", ImageView.class);
        holder.ivShareWxcircle = Utils.findRequiredViewAsType(holderSource, R.id.iv_share_wxcircle, "field 'ivShareWxcircle'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ReleaseListAdapter.GraphicViewHolder holder = this.holder;
        // A null holder here means the bindings were already cleared, so a repeated unbind throws
        // rather than silently doing nothing.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.ivHeadPortrait = null;
        holder.tvReleaseTime = null;
        holder.tvUserName = null;
        holder.tvUserAddress = null;
        holder.rlHeadLay = null;
        holder.tvContent = null;
        holder.ngvImages = null;
        holder.flowTag = null;
        holder.tvPraiseNum = null;
        holder.tvCommentsNum = null;
        holder.tvShareTitle = null;
        holder.ivShareWechat = null;
        holder.ivShareWxcircle = null;
    }
}
