/*
 * Wires the explain text and close button of CollectionFinishActivity to views in the given root.
 * Close-button clicks are routed through a debouncing listener to onViewClicked, and unbind
 * reverses all of this.
 */
package com.elvevex.cybclerk.ui.agent;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elvevex.cybclerk.R;

public class CollectionFinishActivity_ViewBinding implements Unbinder {
    private CollectionFinishActivity target;

    /**
     * Holds the close button so unbind can remove its click listener after the activity fields are
     * cleared.
     */
    private View view1;

    @UiThread
    public CollectionFinishActivity_ViewBinding(final CollectionFinishActivity target, View source) {
        this.target = target;

        View view;
        target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_collection_explain, "field 'tvExplain'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_collection_finish, "field 'btnFinish' and method 'onViewClicked'");
        target.btnFinish = Utils.castView(view, R.id.btn_collection_finish, "field 'btnFinish'", Button.class);
        view1 = view;
        // Butter Knife's debouncing listener suppresses rapid repeat clicks, so a quick double tap
        // triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CollectionFinishActivity target = this.target;
        // Calling unbind twice throws, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvExplain = null;
        target.btnFinish = null;

        // Removing the listener drops the anonymous listener's reference to the finished activity.
        view1.setOnClickListener(null);
        view1 = null;
    }
}
