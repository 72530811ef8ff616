/*
 * Wires the title icon to WebViewActivity.onViewClick through a debouncing click listener, on top
 * of the views the base binding connects. unbind throws if called a second time. Otherwise it
 * removes the listener, drops its references and then lets the base binding unbind.
 */
package com.elvevex.cybclerk.ui.main;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseWebViewActivity_ViewBinding;

public class WebViewActivity_ViewBinding extends BaseWebViewActivity_ViewBinding {
	private WebViewActivity target;
	
	private View titleIconView;
	
	@UiThread
	public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
		super(target, source);
		
		this.target = target;
		
		View view;
		view = Utils.findRequiredView(source, R.id.iv_title_icon, "method 'onViewClick'");
		titleIconView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClick(p0);
			}
		});
	}
	
	@Override
	public void unbind() {
		if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		// The listener is cleared before the view reference is dropped, so the view no longer
		// holds the activity.
		titleIconView.setOnClickListener(null);
		titleIconView = null;
		
		super.unbind();
	}
}
