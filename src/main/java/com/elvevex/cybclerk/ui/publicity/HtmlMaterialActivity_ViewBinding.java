/*
 * Connects HtmlMaterialActivity's annotated fields to the tab strip, the pager and the empty-state
 * view in its layout, and sends clicks on the empty view to onViewClicked. unbind undoes every one
 * of these links.
 */
package com.elvevex.cybclerk.ui.publicity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.google.android.material.tabs.TabLayout;

public class HtmlMaterialActivity_ViewBinding implements Unbinder {
    private HtmlMaterialActivity target;

    /**
     * Kept on its own so the listener can still be removed after target.llEmpty has been cleared.
     */
    private View llEmptyView;

    @UiThread
    public HtmlMaterialActivity_ViewBinding(final HtmlMaterialActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view has the wrong type, and names the field in the
        // message.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty' and method 'onViewClicked'");
        target.llEmpty = Utils.castView(view, R.id.ll_empty, "field 'llEmpty'", ConstraintLayout.class);
        llEmptyView = view;
        // Repeated taps in quick succession are filtered out by the debouncing listener, so a
        // burst of taps reloads the tabs only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HtmlMaterialActivity target = this.target;
        // Calling unbind twice fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.llEmpty = null;

        // Clearing the listener drops the click callback's reference to the activity.
        llEmptyView.setOnClickListener(null);
        llEmptyView = null;
    }
}
