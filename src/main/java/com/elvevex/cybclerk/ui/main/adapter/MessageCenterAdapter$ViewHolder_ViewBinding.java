/*
 * Fills the message holder's title, intro, detail button, source and time text views from the item
 * view, and the detail button is bound as a TextView. Each lookup is required and fails if the
 * layout lacks that id. unbind nulls all five fields and throws when called a second time.
 */
package com.elvevex.cybclerk.ui.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class MessageCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
	private MessageCenterAdapter.ViewHolder holder;
	
	@UiThread
	public MessageCenterAdapter$ViewHolder_ViewBinding(MessageCenterAdapter.ViewHolder holder, View source) {
		this.holder = holder;
		
		holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		holder.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
		holder.btnSeeDetail = Utils.findRequiredViewAsType(source, R.id.btn_see_detail, "field 'btnSeeDetail'", TextView.class);
		holder.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
		holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
	}
	
	@CallSuper @Override
	public void unbind() {
		MessageCenterAdapter.ViewHolder target = this.holder;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The cleared holder reference is what makes a repeated unbind throw.
		this.holder = null;
		
		target.tvTitle = null;
		target.tvIntro = null;
		target.btnSeeDetail = null;
		target.tvSource = null;
		target.tvTime = null;
	}
}
