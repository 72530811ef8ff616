/*
 * Fills the function-item holder's icon and title fields from the item view. Each view is
 * required, so a layout missing either id fails at bind time. unbind nulls both fields and throws
 * IllegalStateException when called twice.
 */
package com.elvevex.cybclerk.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class FunctionAdapter$ViewHolder_ViewBinding implements Unbinder {
	private FunctionAdapter.ViewHolder holder;
	
	@UiThread
	public FunctionAdapter$ViewHolder_ViewBinding(FunctionAdapter.ViewHolder holder, View source) {
		this.holder = holder;
		
		holder.ivFunctionIcon = Utils.findRequiredViewAsType(source, R.id.iv_function_icon, "field 'ivFunctionIcon'", ImageView.class);
		holder.tvFunctionTitle = Utils.findRequiredViewAsType(source, R.id.tv_function_title, "field 'tvFunctionTitle'", TextView.class);
	}
	
	@CallSuper @Override
	public void unbind() {
		FunctionAdapter.ViewHolder target = this.holder;
		// The holder reference is cleared first, so a second unbind fails here instead of reaching
		// the nulled fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.holder = null;
		
		target.ivFunctionIcon = null;
		target.tvFunctionTitle = null;
	}
}
