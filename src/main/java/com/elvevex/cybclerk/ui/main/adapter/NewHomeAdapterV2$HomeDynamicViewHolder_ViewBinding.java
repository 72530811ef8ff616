/*
 * Connects a HomeDynamicViewHolder to the nine views of the dynamic card layout: the shared header
 * trio, the city and province radio buttons with their group, the ranking title and total, and the
 * ranking list. The constructor fills each holder field by id and expected type, and unbind nulls
 * the same fields so the holder no longer keeps the row's views alive.
 */
package com.elvevex.cybclerk.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class NewHomeAdapterV2$HomeDynamicViewHolder_ViewBinding implements Unbinder {
  private NewHomeAdapterV2.HomeDynamicViewHolder target;

  @UiThread
  public NewHomeAdapterV2$HomeDynamicViewHolder_ViewBinding(
      NewHomeAdapterV2.HomeDynamicViewHolder target, View source) {
    this.target = target;

    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
    // rb_city and rb_province are bound separately from rg_filter because bindData checks
    // rbProvince directly and also listens on the group for the checked id.
    target.rbCity = Utils.findRequiredViewAsType(source, R.id.rb_city, "field 'rbCity'", RadioButton.class);
    target.rbProvince = Utils.findRequiredViewAsType(source, R.id.rb_province, "field 'rbProvince'", RadioButton.class);
    target.rgFilter = Utils.findRequiredViewAsType(source, R.id.rg_filter, "field 'rgFilter'", RadioGroup.class);
    target.tvRankTitle = Utils.findRequiredViewAsType(source, R.id.tv_rank_title, "field 'tvRankTitle'", TextView.class);
    target.tvCurrentRanking = Utils.findRequiredViewAsType(source, R.id.tv_current_ranking, "field 'tvCurrentRanking'", TextView.class);
    target.rvRankList = Utils.findRequiredViewAsType(source, R.id.rv_rank_list, "field 'rvRankList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomeAdapterV2.HomeDynamicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before the fields means a repeated unbind throws instead of running a
    // second time.
    this.target = null;

    target.ivTitle = null;
    target.tvIntro = null;
    target.tvSee = null;
    target.rbCity = null;
    target.rbProvince = null;
    target.rgFilter = null;
    target.tvRankTitle = null;
    target.tvCurrentRanking = null;
    target.rvRankList = null;
  }
}
