/*
 * Binds PurchaseMainActivityOld's shortcut grid, discount check box, tab layout and view pager on
 * top of the base list bindings, and forwards check changes to the activity's onCheckedChanged.
 * unbind releases these fields and the listener before handing over to the base unbind.
 */
package com.elvevex.cybclerk.ui.purchase;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class PurchaseMainActivityOld_ViewBinding extends BaseRecycleViewActivity_ViewBinding {
    private PurchaseMainActivityOld target;

    private View cbDiscountView;

    @UiThread
    public PurchaseMainActivityOld_ViewBinding(final PurchaseMainActivityOld target, View source) {
        // The base bindings are made first, so the base fields are set before this class adds its
        // own.
        super(target, source);

        this.target = target;

        target.rvOperateList = Utils.findRequiredViewAsType(source, R.id.rvOperateList, "field 'rvOperateList'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.cbDiscount, "field 'cbDiscount' and method 'onCheckedChanged'");
        target.cbDiscount = Utils.castView(view, R.id.cbDiscount, "field 'cbDiscount'", CheckBox.class);
        cbDiscountView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged(buttonView, isChecked);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        PurchaseMainActivityOld target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvOperateList = null;
        target.cbDiscount = null;
        target.tabLayout = null;
        target.viewPager = null;

        ((CompoundButton) cbDiscountView).setOnCheckedChangeListener(null);
        cbDiscountView = null;

        // Called last, so this class's own fields and listener are cleared before the base
        // releases its part.
        super.unbind();
    }
}
