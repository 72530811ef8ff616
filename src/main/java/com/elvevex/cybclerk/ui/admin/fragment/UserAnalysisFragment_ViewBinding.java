/*
 * ButterKnife binding for UserAnalysisFragment: the constructor sets the fragment's rvArea from
 * the required view R.id.rv_area after the base class binds its own views. unbind() nulls that
 * field and then lets the base class unbind.
 */
package com.elvevex.cybclerk.ui.admin.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewFragment_ViewBinding;

public class UserAnalysisFragment_ViewBinding extends BaseRecycleViewFragment_ViewBinding {
  private UserAnalysisFragment target;

  @UiThread
  public UserAnalysisFragment_ViewBinding(UserAnalysisFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserAnalysisFragment target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvArea = null;

    super.unbind();
  }
}
