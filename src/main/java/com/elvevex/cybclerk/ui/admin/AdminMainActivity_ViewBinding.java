/*
 * Generated ButterKnife binding that assigns the title bar parent layout of AdminMainActivity and
 * releases it on unbind; other views are left to the base binding.
 */
package com.elvevex.cybclerk.ui.admin;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity_ViewBinding;

public class AdminMainActivity_ViewBinding extends BaseRecycleViewActivity_ViewBinding {
    private AdminMainActivity target;

    @UiThread
    public AdminMainActivity_ViewBinding(AdminMainActivity target, View source) {
        super(target, source);
        this.target = target;
        target.rlBarParentLay = Utils.findRequiredViewAsType(source, R.id.rl_bar_parent_lay, "field 'rlBarParentLay'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AdminMainActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call before the field is
        // nulled and the base binding released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rlBarParentLay = null;
        super.unbind();
    }
}
