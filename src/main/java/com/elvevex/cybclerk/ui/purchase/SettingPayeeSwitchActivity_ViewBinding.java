/*
 * Butter Knife binding for the switch screen. It assigns the explanation TextView and the payee
 * toggle to the activity's fields and sends debounced toggle clicks to onClickView. unbind clears
 * both fields, detaches the listener, and throws if called a second time.
 */
package com.elvevex.cybclerk.ui.purchase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class SettingPayeeSwitchActivity_ViewBinding implements Unbinder {
  private SettingPayeeSwitchActivity target;

  /**
   * The toggle is kept here so its listener can be removed after the activity's field is cleared.
   */
  private View payeeView;

  @UiThread
  public SettingPayeeSwitchActivity_ViewBinding(final SettingPayeeSwitchActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvAgentBusinessExplain = Utils.findRequiredViewAsType(source, R.id.tv_agent_business_explain, "field 'tvAgentBusinessExplain'", TextView.class);
    // One lookup supplies both the tvPayee field and the click target, so they are always the same
    // view.
    view = Utils.findRequiredView(source, R.id.tv_payee, "field 'tvPayee' and method 'onClickView'");
    target.tvPayee = Utils.castView(view, R.id.tv_payee, "field 'tvPayee'", TextView.class);
    payeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPayeeSwitchActivity target = this.target;
    // Once target is nulled, any further unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAgentBusinessExplain = null;
    target.tvPayee = null;

    payeeView.setOnClickListener(null);
    payeeView = null;
  }
}
