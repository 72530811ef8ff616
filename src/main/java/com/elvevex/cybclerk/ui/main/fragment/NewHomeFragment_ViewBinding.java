/*
 * Binds NewHomeFragment's annotated views and its tvRequest click with ButterKnife helpers, and
 * clears them again. The constructor runs the base binding, then looks up each view by id and
 * type, and routes clicks through a debouncing listener to OnViewClick. unbind nulls the fields
 * and the listener before calling the base unbind; a second unbind throws.
 */
package com.elvevex.cybclerk.ui.main.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewFragment_ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

@SuppressWarnings("ALL")
public class NewHomeFragment_ViewBinding extends BaseRecycleViewFragment_ViewBinding {
	/**
	 * Held until unbind; null afterwards marks the binding as cleared.
	 */
	private NewHomeFragment target;

	private View viewClickButton;

	@UiThread
	public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
		super(target, source);

		this.target = target;

		// Each lookup throws if the id is missing or the view has a different type, so the layout
		// must contain all six views.
		target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tvWelcome, "field 'tvWelcome'", TextView.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", Banner.class);
		target.rlBarParentLay = Utils.findRequiredViewAsType(source, R.id.rlBarParentLay, "field 'rlBarParentLay'", RelativeLayout.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
		target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
		viewClickButton = Utils.findRequiredView(source, R.id.tvRequest, "method 'OnViewClick'");
		// The debouncing listener drops rapid repeat taps, so a quick double tap triggers only one
		// version request.
		viewClickButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.OnViewClick(v);
			}
		});
	}

	@Override
	public void unbind() {
		NewHomeFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		target.tvWelcome = null;
		target.viewPager = null;
		target.rlBarParentLay = null;
		target.toolbar = null;
		target.collapsingToolbar = null;
		target.appbar = null;
		// Removing the listener drops this binding's reference to the fragment through the click
		// handler.
		viewClickButton.setOnClickListener(null);
		viewClickButton = null;

		super.unbind();
	}
}
