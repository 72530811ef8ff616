/*
 * Ties a CardInventoryAdapter.ViewHolder to its province name, inventory count and TagFlowLayout
 * views, and later clears those fields. Construction stores all three views in the holder, and
 * unbind works only once and throws IllegalStateException after that.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CardInventoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CardInventoryAdapter.ViewHolder holder;

  @UiThread
  public CardInventoryAdapter$ViewHolder_ViewBinding(CardInventoryAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.tvProvincesName = Utils.findRequiredViewAsType(source, R.id.tv_provinces_name, "field 'tvProvincesName'", TextView.class);
    holder.tvInventoryNum = Utils.findRequiredViewAsType(source, R.id.tv_inventory_num, "field 'tvInventoryNum'", TextView.class);
    // The tag area must be a TagFlowLayout, or the lookup throws IllegalStateException naming
    // flowTag.
    holder.flowTag = Utils.findRequiredViewAsType(source, R.id.flow_tag, "field 'flowTag'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardInventoryAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvProvincesName = null;
    holder.tvInventoryNum = null;
    holder.flowTag = null;
  }
}
