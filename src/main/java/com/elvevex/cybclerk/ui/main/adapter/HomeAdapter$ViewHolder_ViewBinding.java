/*
 * Fills the home-item holder's icon and title fields from the item view. Both ids are required, so
 * a layout missing one fails at bind time. unbind nulls the fields and throws if called twice.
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

public class HomeAdapter$ViewHolder_ViewBinding implements Unbinder {
	private HomeAdapter.ViewHolder holder;
	
	@UiThread
	public HomeAdapter$ViewHolder_ViewBinding(HomeAdapter.ViewHolder holder, View source) {
		this.holder = holder;
		
		holder.ivItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'ivItemIcon'", ImageView.class);
		holder.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
	}
	
	@CallSuper @Override
	public void unbind() {
		HomeAdapter.ViewHolder target = this.holder;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing the holder reference first makes a repeated unbind throw instead of running
		// again.
		this.holder = null;
		
		target.ivItemIcon = null;
		target.tvItemTitle = null;
	}
}
