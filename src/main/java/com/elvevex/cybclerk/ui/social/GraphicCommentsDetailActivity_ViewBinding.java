/*
 * Binds the bottom bar into GraphicCommentsDetailActivity and routes its clicks to OnClickView, in
 * addition to the base class's bindings. The constructor finds the required view, casts it into
 * the activity's field and keeps a reference so unbind can detach the listener. unbind clears
 * these references once and then lets the base class clear its own.
 */
package com.elvevex.cybclerk.ui.social;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity_ViewBinding;

public class GraphicCommentsDetailActivity_ViewBinding extends BaseRecycleViewActivity_ViewBinding {
    private GraphicCommentsDetailActivity target;

    private View bottomLayView;

    @UiThread
    public GraphicCommentsDetailActivity_ViewBinding(GraphicCommentsDetailActivity target, View source) {
        super(target, source);
        this.target = target;

        // Throws if llBottomLay is missing, and the description names the field and method in the
        // error.
        View bottom = Utils.findRequiredView(source, R.id.llBottomLay, "field 'llBottomLay' and method 'OnClickView'");

        target.llBottomLay = Utils.castView(bottom, R.id.llBottomLay, "field 'llBottomLay'", LinearLayout.class);

        // 拿到LinearLayout控件
        bottomLayView = bottom;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap opens the reply
        // dialog once.
        bottom.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClickView(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        GraphicCommentsDetailActivity target = this.target;

        // target is set to null on the first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // 释放target资源
            this.target = null;
            target.llBottomLay = null;

            // Removing the listener before dropping the reference stops the view from calling back
            // into the activity afterwards.
            bottomLayView.setOnClickListener(null);
            bottomLayView = null;

            // super类的unbind方法
            super.unbind();

        }
    }


}
