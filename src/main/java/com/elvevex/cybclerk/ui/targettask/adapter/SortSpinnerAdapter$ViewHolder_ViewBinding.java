/*
 * Links a SortSpinnerAdapter.ViewHolder to its CheckBox and TextView by id when constructed, and
 * nulls them again in unbind. unbind may run once per binding and throws on a second call.
 */
package com.elvevex.cybclerk.ui.targettask.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class SortSpinnerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SortSpinnerAdapter.ViewHolder target;

    @UiThread
    public SortSpinnerAdapter$ViewHolder_ViewBinding(SortSpinnerAdapter.ViewHolder target, View source) {
        this.target = target;

        // cb_sort_way must be a CheckBox, since bindData passes it to the adapter's check logic.
        target.cbSortWay = Utils.findRequiredViewAsType(source, R.id.cb_sort_way, "field 'cbSortWay'", CheckBox.class);
        target.tvSortWay = Utils.findRequiredViewAsType(source, R.id.tv_sort_way, "field 'tvSortWay'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SortSpinnerAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbSortWay = null;
        target.tvSortWay = null;
    }
}
