/*
 * Fills the rank-row holder's rank, order-count and name text views and its RelativeLayout from
 * the item view. Every id is required, so a missing one fails at bind time. unbind nulls all four
 * fields, and a second call throws IllegalStateException because the holder reference is already
 * cleared.
 */
package com.elvevex.cybclerk.ui.main.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class HomeRankAdapter$ViewHolder_ViewBinding implements Unbinder {
	private HomeRankAdapter.ViewHolder holder;
	
	@UiThread
	public HomeRankAdapter$ViewHolder_ViewBinding(HomeRankAdapter.ViewHolder holder, View source) {
		this.holder = holder;
		
		holder.tvRankNum = Utils.findRequiredViewAsType(source, R.id.tv_rank_num, "field 'tvRankNum'", TextView.class);
		holder.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
		holder.tvProvincesName = Utils.findRequiredViewAsType(source, R.id.tv_provinces_name, "field 'tvProvincesName'", TextView.class);
		holder.rlLay = Utils.findRequiredViewAsType(source, R.id.rl_lay, "field 'rlLay'", RelativeLayout.class);
	}
	
	@CallSuper @Override
	public void unbind() {
		HomeRankAdapter.ViewHolder target = this.holder;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.holder = null;
		
		target.tvRankNum = null;
		target.tvOrderNum = null;
		target.tvProvincesName = null;
		target.rlLay = null;
	}
}
