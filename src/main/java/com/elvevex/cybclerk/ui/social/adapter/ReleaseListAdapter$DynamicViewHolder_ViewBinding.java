/*
 * Connects the ten view fields of ReleaseListAdapter.DynamicViewHolder to views found by id inside
 * one item view, and later releases them. The constructor does every lookup at once, so all fields
 * are filled before the holder binds any data. unbind first drops the stored holder and then nulls
 * each field, so a second call throws instead of running twice.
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

public class ReleaseListAdapter$DynamicViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; it is set to null on unbind, which marks this binding as already
     * cleared.
     */
    private ReleaseListAdapter.DynamicViewHolder holder;

    @UiThread
    public ReleaseListAdapter$DynamicViewHolder_ViewBinding(ReleaseListAdapter.DynamicViewHolder holder, View holderSource) {
        this.holder = holder;

        // Each lookup throws an IllegalStateException naming the field if the id is missing from
        // holderSource or the view has another class, so item_release_dynamic must contain every
        // id below with the matching widget type.
        holder.tvPraiseNum = Utils.findRequiredViewAsType(holderSource, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
        holder.ivHeadPortrait = Utils.findRequiredViewAsType(holderSource, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
        holder.tvUserName = Utils.findRequiredViewAsType(holderSource, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        holder.tvUserAutograph = Utils.findRequiredViewAsType(holderSource, R.id.tv_user_autograph, "field 'tvUserAutograph'", TextView.class);
        holder.ivDynamicIcon = Utils.findRequiredViewAsType(holderSource, R.id.iv_dynamic_icon, "field 'ivDynamicIcon'", ImageView.class);
        holder.tvDynamicContent = Utils.findRequiredViewAsType(holderSource, R.id.tv_dynamic_content, "field 'tvDynamicContent'", TextView.class);
        holder.rlHeadLay = Utils.findRequiredViewAsType(holderSource, R.id.rl_head_lay, "field 'rlHeadLay'", RelativeLayout.class);
        holder.tvDynamicType = Utils.findRequiredViewAsType(holderSource, R.id.tv_dynamic_type, "field 'tvDynamicType'", TextView.class);
        holder.ivBgStyle = Utils.findRequiredViewAsType(holderSource, R.id.iv_bg_style, "field 'ivBgStyle'", ImageView.class);
        holder.tvActivateNum = Utils.findRequiredViewAsType(holderSource, R.id.tv_activate_num, "field 'tvActivateNum'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ReleaseListAdapter.DynamicViewHolder holder = this.holder;
        // A null holder means unbind already ran, so a repeated call fails here before it touches
        // any field.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are nulled, so the binding no longer holds
        // the holder even while the fields are being reset.
        this.holder = null;

        holder.tvPraiseNum = null;
        holder.ivHeadPortrait = null;
        holder.tvUserName = null;
        holder.tvUserAutograph = null;
        holder.ivDynamicIcon = null;
        holder.tvDynamicContent = null;
        holder.rlHeadLay = null;
        holder.tvDynamicType = null;
        holder.ivBgStyle = null;
        holder.tvActivateNum = null;
    }
}
