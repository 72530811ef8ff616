/*
 * Binds the list's views onto a BaseRecycleViewActivity by id. rv_list is required, while
 * swipeRefresh is optional and stays null when the layout lacks it. unbind nulls both fields and
 * can be called only once.
 */
package com.elvevex.cybclerk.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.view.VerticalSwipeRefreshLayout;

public class BaseRecycleViewActivity_ViewBinding implements Unbinder {
  private BaseRecycleViewActivity target;

  @UiThread
  public BaseRecycleViewActivity_ViewBinding(BaseRecycleViewActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeRefresh = Utils.findOptionalViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", VerticalSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRecycleViewActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.swipeRefresh = null;
  }
}
