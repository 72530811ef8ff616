/*
 * Binds ElectronicCardDetailActivity's thirteen view fields from the layout root. It connects the
 * save, back-home and share buttons to onViewClicked through debounced listeners. Each lookup is
 * required, so the layout must contain every id with the matching view type, or construction fails
 * with the field named in the message. unbind clears all thirteen fields and then the three
 * listeners, and works only once.
 */
package com.elvevex.cybclerk.ui.activate;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class ElectronicCardDetailActivity_ViewBinding implements Unbinder {
  private ElectronicCardDetailActivity target;

  /**
   * The three clickable views are held here because unbind still needs them after the activity's
   * button fields have been cleared.
   */
  private View btnSavePhotoView;

  private View btnBackHomeView;

  private View btnSharePhotoView;

  @UiThread
  public ElectronicCardDetailActivity_ViewBinding(final ElectronicCardDetailActivity target,
      View source) {
    this.target = target;

    // view is reused for each clickable button in turn, and the other views are looked up straight
    // into their fields.
    View view;
    target.ivCardStyle = Utils.findRequiredViewAsType(source, R.id.iv_card_style, "field 'ivCardStyle'", ImageView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvCardIntro = Utils.findRequiredViewAsType(source, R.id.tv_card_intro, "field 'tvCardIntro'", TextView.class);
    target.tvCardValue = Utils.findRequiredViewAsType(source, R.id.tv_card_value, "field 'tvCardValue'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.cvEnquiryResult = Utils.findRequiredViewAsType(source, R.id.cv_enquiry_result, "field 'cvEnquiryResult'", CardView.class);
    // All three debounced listeners forward to the same onViewClicked, which tells the buttons
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_save_photo, "field 'btnSavePhoto' and method 'onViewClicked'");
    target.btnSavePhoto = Utils.castView(view, R.id.btn_save_photo, "field 'btnSavePhoto'", Button.class);
    btnSavePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The same pattern as the save button: the view is kept for unbind, cast into the field, and
    // given a forwarding listener.
    view = Utils.findRequiredView(source, R.id.btn_back_home, "field 'btnBackHome' and method 'onViewClicked'");
    target.btnBackHome = Utils.castView(view, R.id.btn_back_home, "field 'btnBackHome'", Button.class);
    btnBackHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.rlElectronicCard_key = Utils.findRequiredViewAsType(source, R.id.rlElectronicCard_key, "field 'rlElectronicCard_key'", RelativeLayout.class);
    target.tvQrCodeTips = Utils.findRequiredViewAsType(source, R.id.tv_qr_code_tips, "field 'tvQrCodeTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_share_photo, "field 'btnSharePhoto' and method 'onViewClicked'");
    target.btnSharePhoto = Utils.castView(view, R.id.btn_share_photo, "field 'btnSharePhoto'", Button.class);
    btnSharePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llShareLay = Utils.findRequiredViewAsType(source, R.id.llShareLay, "field 'llShareLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectronicCardDetailActivity target = this.target;
    // A null target marks an earlier unbind, so calling again throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCardStyle = null;
    target.tvCardName = null;
    target.tvCardIntro = null;
    target.tvCardValue = null;
    target.ivQrCode = null;
    target.cvEnquiryResult = null;
    target.btnSavePhoto = null;
    target.btnBackHome = null;
    target.tvCardNumber = null;
    target.rlElectronicCard_key = null;
    target.tvQrCodeTips = null;
    target.btnSharePhoto = null;
    target.llShareLay = null;

    // Detaching each listener releases the anonymous listener's hold on the activity through its
    // button.
    btnSavePhotoView.setOnClickListener(null);
    btnSavePhotoView = null;
    btnBackHomeView.setOnClickListener(null);
    btnBackHomeView = null;
    btnSharePhotoView.setOnClickListener(null);
    btnSharePhotoView = null;
  }
}
