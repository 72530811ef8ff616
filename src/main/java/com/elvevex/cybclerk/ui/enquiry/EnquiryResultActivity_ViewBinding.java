/*
 * Connects EnquiryResultActivity to its layout. The constructor finds each view by id in the given
 * source, checks its type and stores it in the activity's field. It also connects the save and
 * share buttons to onViewClicked through debounced click listeners. unbind reverses this by
 * clearing every field and both listeners, and it may be called only once per binding.
 */
package com.elvevex.cybclerk.ui.enquiry;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class EnquiryResultActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which clears it and later uses the null value to detect a second call.
   */
  private EnquiryResultActivity target;

  /**
   * Kept so unbind can remove the click listener from the save button.
   */
  private View viewSaveAlbum;

  /**
   * Kept so unbind can remove the click listener from the share button.
   */
  private View viewShareFriend;

  @UiThread
  public EnquiryResultActivity_ViewBinding(final EnquiryResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a view missing from the source, or of another type, makes the
    // lookup fail with a message that names the field, instead of leaving the field null.
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", RelativeLayout.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvVin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'tvVin'", TextView.class);
    target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
    target.ivBrandLogo = Utils.findRequiredViewAsType(source, R.id.iv_brand_logo, "field 'ivBrandLogo'", ImageView.class);
    target.tvCarSeries = Utils.findRequiredViewAsType(source, R.id.tv_car_series, "field 'tvCarSeries'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvCarPrice'", TextView.class);
    target.tvCarAge = Utils.findRequiredViewAsType(source, R.id.tv_car_age, "field 'tvCarAge'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.ivPhoneIcon = Utils.findRequiredViewAsType(source, R.id.iv_phone_icon, "field 'ivPhoneIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    // The save button is first found as a plain View so that one reference can be cast for the
    // field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_save_album, "field 'tvSaveAlbum' and method 'onViewClicked'");
    target.tvSaveAlbum = Utils.castView(view, R.id.tv_save_album, "field 'tvSaveAlbum'", TextView.class);
    viewSaveAlbum = view;
    // DebouncingOnClickListener filters out clicks that come right after another one, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same steps as for the save button, applied to the share button.
    view = Utils.findRequiredView(source, R.id.tv_share_friend, "field 'tvShareFriend' and method 'onViewClicked'");
    target.tvShareFriend = Utils.castView(view, R.id.tv_share_friend, "field 'tvShareFriend'", TextView.class);
    viewShareFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.switchPrivacy = Utils.findRequiredViewAsType(source, R.id.switch_privacy, "field 'switchPrivacy'", SwitchCompat.class);
    target.rlRecommendTitle = Utils.findRequiredViewAsType(source, R.id.rl_recommend_title, "field 'rlRecommendTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnquiryResultActivity target = this.target;
    // Because target is cleared first, any later call fails here instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views from the layout that is no
    // longer used.
    target.ivQrCode = null;
    target.llCard = null;
    target.tvCarNumber = null;
    target.tvVin = null;
    target.tvRegisterTime = null;
    target.tvOwner = null;
    target.ivBrandLogo = null;
    target.tvCarSeries = null;
    target.tvCarType = null;
    target.tvCarPrice = null;
    target.tvCarAge = null;
    target.tvTips = null;
    target.rvList = null;
    target.ivPhoneIcon = null;
    target.tvName = null;
    target.tvCompany = null;
    target.tvSaveAlbum = null;
    target.tvShareFriend = null;
    target.llBottom = null;
    target.switchPrivacy = null;
    target.rlRecommendTitle = null;

    // Removing the listeners means the views no longer reach this binding or the activity through
    // the anonymous listener objects.
    viewSaveAlbum.setOnClickListener(null);
    viewSaveAlbum = null;
    viewShareFriend.setOnClickListener(null);
    viewShareFriend = null;
  }
}
