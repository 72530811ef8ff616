/*
 * Binds the activity reward row's header icon, intro text and see text onto an
 * ActivityRewordViewHolder, and clears them again. The constructor writes each looked-up view
 * straight into the holder's fields.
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

public class NewHomeAdapterV2$ActivityRewordViewHolder_ViewBinding implements Unbinder {
  private NewHomeAdapterV2.ActivityRewordViewHolder target;

  @UiThread
  public NewHomeAdapterV2$ActivityRewordViewHolder_ViewBinding(
      NewHomeAdapterV2.ActivityRewordViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the layout lacks the id or the view has another
    // type, so any layout used with this holder must contain all three ids.
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomeAdapterV2.ActivityRewordViewHolder target = this.target;
    // Once the target has been cleared, any later unbind call throws here, so unbind can succeed
    // only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.tvIntro = null;
    target.tvSee = null;
  }
}
