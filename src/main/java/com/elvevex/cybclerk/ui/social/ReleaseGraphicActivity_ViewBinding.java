/*
 * Binds the activity's annotated view fields to views in a root layout and later releases them.
 * The constructor looks up each id in source and assigns the cast result to the matching field.
 * unbind nulls every one of those fields so the activity no longer holds its views. unbind may run
 * only once per binding.
 */
package com.elvevex.cybclerk.ui.social;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.view.HorizontalTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ReleaseGraphicActivity_ViewBinding implements Unbinder {
    private ReleaseGraphicActivity target;

    /**
     * Each lookup fails with an exception if the id is absent from source or the view is of
     * another type. The quoted field name is used in that error message.
     */
    @UiThread
    public ReleaseGraphicActivity_ViewBinding(ReleaseGraphicActivity target, View source) {
        this.target = target;

        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
        target.rlImageList = Utils.findRequiredViewAsType(source, R.id.rl_image_list, "field 'rlImageList'", RecyclerView.class);
        target.htvClassify = Utils.findRequiredViewAsType(source, R.id.htv_classify, "field 'htvClassify'", HorizontalTextView.class);
        target.flowTag = Utils.findRequiredViewAsType(source, R.id.flow_tag, "field 'flowTag'", TagFlowLayout.class);
        target.tvAddTag = Utils.findRequiredViewAsType(source, R.id.tv_add_tag, "field 'tvAddTag'", TextView.class);
        target.tvRangeTitle = Utils.findRequiredViewAsType(source, R.id.tv_range_title, "field 'tvRangeTitle'", TextView.class);
        target.cbRecommend = Utils.findRequiredViewAsType(source, R.id.cb_recommend, "field 'cbRecommend'", CheckBox.class);
        target.rbProvince = Utils.findRequiredViewAsType(source, R.id.rb_province, "field 'rbProvince'", RadioButton.class);
        target.rbCity = Utils.findRequiredViewAsType(source, R.id.rb_city, "field 'rbCity'", RadioButton.class);
        target.rgDisplayRange = Utils.findRequiredViewAsType(source, R.id.rg_display_range, "field 'rgDisplayRange'", RadioGroup.class);
        target.cvGraphic = Utils.findRequiredViewAsType(source, R.id.cvGraphic, "field 'cvGraphic'", CardView.class);
        target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.ivVideoCover, "field 'ivVideoCover'", ImageView.class);
        target.htvVideoTitle = Utils.findRequiredViewAsType(source, R.id.htvVideoTitle, "field 'htvVideoTitle'", HorizontalTextView.class);
        target.cvVideo = Utils.findRequiredViewAsType(source, R.id.cvVideo, "field 'cvVideo'", CardView.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
        target.btnVideoDelete = Utils.findRequiredViewAsType(source, R.id.btnVideoDelete, "field 'btnVideoDelete'", ImageButton.class);
    }

    /**
     * Subclasses that override unbind must call this implementation.
     */
    @Override
    @CallSuper
    public void unbind() {
        ReleaseGraphicActivity target = this.target;
        // A second call finds target already null and throws, so a double release shows up instead
        // of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that any later unbind call hits the check above.
        this.target = null;

        target.etContent = null;
        target.tvTextNum = null;
        target.rlImageList = null;
        target.htvClassify = null;
        target.flowTag = null;
        target.tvAddTag = null;
        target.tvRangeTitle = null;
        target.cbRecommend = null;
        target.rbProvince = null;
        target.rbCity = null;
        target.rgDisplayRange = null;
        target.cvGraphic = null;
        target.ivVideoCover = null;
        target.htvVideoTitle = null;
        target.cvVideo = null;
        target.ivPlay = null;
        target.btnVideoDelete = null;
    }
}
