/*
 * Binds the title bar container rlBarParentLay from the layout onto AdminMainV3Activity, on top of
 * the base class's bindings, and clears it again on unbind.
 */
package com.elvevex.cybclerk.ui.admin;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity_ViewBinding;

public class AdminMainV3Activity_ViewBinding extends BaseRecycleViewActivity_ViewBinding {
	private AdminMainV3Activity activity;

	@UiThread
	public AdminMainV3Activity_ViewBinding(AdminMainV3Activity activity, View source) {
		super(activity, source);

		this.activity = activity;

		activity.rlBarParentLay = Utils.findRequiredViewAsType(source, R.id.rl_bar_parent_lay, "field 'rlBarParentLay'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		AdminMainV3Activity target = this.activity;
		// A second unbind finds no activity and throws, so bindings can be cleared only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.activity = null;

		target.rlBarParentLay = null;

		super.unbind();
	}
}
