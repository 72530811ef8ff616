/*
 * Fills the eight view fields of a MyPraiseAdapter.ViewHolder from its row view, and sets all of
 * them back to null on unbind so the holder keeps no views afterwards. The fields cover the header
 * container, the right-hand column, the praise checkbox, and the time, name, signature and
 * comment-source texts. Construction must come before the holder uses any field. unbind works once
 * and throws if it is called again.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class MyPraiseAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; null once unbind has run.
     */
    private MyPraiseAdapter.ViewHolder target;

    @UiThread
    public MyPraiseAdapter$ViewHolder_ViewBinding(MyPraiseAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.ivHeadPortrait, "field 'ivHeadPortrait'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        // The praise toggle is looked up as a CheckBox; if the layout uses another widget class
        // for this id, the typed lookup throws when the row is bound.
        target.cbPraise = Utils.findRequiredViewAsType(source, R.id.cbPraise, "field 'cbPraise'", CheckBox.class);
        target.llRightLay = Utils.findRequiredViewAsType(source, R.id.llRightLay, "field 'llRightLay'", LinearLayout.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.tvUserAutograph = Utils.findRequiredViewAsType(source, R.id.tvUserAutograph, "field 'tvUserAutograph'", TextView.class);
        target.rlHeadLay = Utils.findRequiredViewAsType(source, R.id.rlHeadLay, "field 'rlHeadLay'", RelativeLayout.class);
        target.tvCommentSource = Utils.findRequiredViewAsType(source, R.id.tvCommentSource, "field 'tvCommentSource'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPraiseAdapter.ViewHolder target = this.target;
        // The null check turns a second unbind into an IllegalStateException rather than a silent
        // repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeadPortrait = null;
        target.tvTime = null;
        target.cbPraise = null;
        target.llRightLay = null;
        target.tvUserName = null;
        target.tvUserAutograph = null;
        target.rlHeadLay = null;
        target.tvCommentSource = null;
    }
}
