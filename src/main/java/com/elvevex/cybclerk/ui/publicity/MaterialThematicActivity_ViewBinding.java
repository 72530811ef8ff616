/*
 * Connects MaterialThematicActivity's annotated fields to the views with matching ids in the given
 * root view, and routes clicks on the empty view to onViewClicked. The constructor does all
 * lookups at once and throws if a required view is missing or has the wrong type. unbind clears
 * those fields and the listener, and it may be called only once.
 */
package com.elvevex.cybclerk.ui.publicity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.google.android.material.tabs.TabLayout;

public class MaterialThematicActivity_ViewBinding implements Unbinder {
    private MaterialThematicActivity target;

    /**
     * Kept so unbind can detach the click listener it set.
     */
    private View emptyView;

    @UiThread
    public MaterialThematicActivity_ViewBinding(final MaterialThematicActivity target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        // The description string names both the field and the method, so a missing view reports
        // which binding needed it.
        view = Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty' and method 'onViewClicked'");
        target.llEmpty = Utils.castView(view, R.id.ll_empty, "field 'llEmpty'", ConstraintLayout.class);
        emptyView = view;
        // The debouncing listener drops a click that follows another one too closely, so one tap
        // does not start two reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvThematicTitle = Utils.findRequiredViewAsType(source, R.id.tv_thematic_title, "field 'tvThematicTitle'", TextView.class);
        target.tvThematicIntro = Utils.findRequiredViewAsType(source, R.id.tv_thematic_intro, "field 'tvThematicIntro'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialThematicActivity target = this.target;
        // A second unbind fails here because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.llEmpty = null;
        target.tvThematicTitle = null;
        target.tvThematicIntro = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        emptyView.setOnClickListener(null);
        emptyView = null;
    }
}
