/*
 * Connects CardActivateSuccessActivity's annotated view fields to its layout and sends clicks on
 * the continue, invoice and back-home buttons to its onViewClicked. The constructor looks each
 * view up by id in source, checks its type and stores it in the activity. The three button views
 * are also kept here so unbind can detach their listeners. unbind clears target first and throws
 * IllegalStateException if it is already null, so it can run only once per binding.
 */
package com.elvevex.cybclerk.ui.activate;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class CardActivateSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as cleared.
   */
  private CardActivateSuccessActivity target;

  private View btnContinueView;

  private View btnInvoiceView;

  private View btnBackHomeView;

  @UiThread
  public CardActivateSuccessActivity_ViewBinding(final CardActivateSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field when the id is missing or the view
    // has another type.
    target.tvCardNumTip = Utils.findRequiredViewAsType(source, R.id.tv_card_num_tip, "field 'tvCardNumTip'", TextView.class);
    target.ivCardStyle = Utils.findRequiredViewAsType(source, R.id.iv_card_style, "field 'ivCardStyle'", ImageView.class);
    target.tvCardMoney = Utils.findRequiredViewAsType(source, R.id.tv_card_money, "field 'tvCardMoney'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    // The debouncing listener ignores a click that arrives right after an accepted one, so a quick
    // double tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invoice, "field 'btnInvoice' and method 'onViewClicked'");
    target.btnInvoice = Utils.castView(view, R.id.btn_invoice, "field 'btnInvoice'", Button.class);
    btnInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_home, "field 'btnBackHome' and method 'onViewClicked'");
    target.btnBackHome = Utils.castView(view, R.id.btn_back_home, "field 'btnBackHome'", Button.class);
    btnBackHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardActivateSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardNumTip = null;
    target.ivCardStyle = null;
    target.tvCardMoney = null;
    target.tvCardNumber = null;
    target.btnContinue = null;
    target.btnInvoice = null;
    target.btnBackHome = null;

    // Removing the listeners drops their captured reference to the activity.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    btnInvoiceView.setOnClickListener(null);
    btnInvoiceView = null;
    btnBackHomeView.setOnClickListener(null);
    btnBackHomeView = null;
  }
}
