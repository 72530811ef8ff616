/*
 * Collects area, company, name and job for a user who arrives with WeChat account info, a mobile
 * number and an auth code, and hands it all to PerfectInfoPresenter. launch packs the three inputs
 * into the intent and initData unpacks them. The area is picked in ProvinceActivity and comes back
 * as ProvinceSelectedEvent posts. navigateToMain is the view callback that opens the main screen
 * and closes this one.
 */
package com.elvevex.cybclerk.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.login.ProvinceBean;
import com.elvevex.cybclerk.bean.login.UserWXInfoBean;
import com.elvevex.cybclerk.ui.login.presenter.PerfectInfoPresenter;
import com.elvevex.cybclerk.ui.main.MainActivity;
import com.elvevex.cybclerk.view.HorizontalTextView;

import logincontract.PerfectInfoView;

import n1.ProvinceSelectedEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class PerfectInfoActivity extends NBaseActivity<PerfectInfoPresenter> implements PerfectInfoView {
  /**
   * The keys written here must match the ones initData reads back.
   */
  public static void launch(Context context, UserWXInfoBean userWXInfo, String mobile, String authCode) {
    Intent intent = new Intent(context, PerfectInfoActivity.class);
    Bundle bundle = new Bundle();
    bundle.putParcelable("userWXInfoBean", userWXInfo);
    bundle.putString("mobile", mobile);
    bundle.putString("authCode", authCode);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  @BindView(R.id.tv_bind_mobile_hint)
  TextView tvBindMobileHint;
  @BindView(R.id.htv_province)
  HorizontalTextView htvProvince;
  @BindView(R.id.htv_company)
  HorizontalTextView htvCompany;
  @BindView(R.id.htv_name)
  HorizontalTextView htvName;
  @BindView(R.id.htv_job)
  HorizontalTextView htvJob;
  @BindView(R.id.btn_submit)
  Button btnSubmit;

  /**
   * These stay null until the matching level is picked, and they are sent to the presenter as they
   * stand.
   */
  ProvinceBean province;
  ProvinceBean city;
  ProvinceBean district;
  String provinceName;
  String cityName;
  String districtName;

  String mobile;
  String authCode;
  UserWXInfoBean userWXInfo;

  @Override
  public int getLayoutId() {
    return R.layout.activity_perfect_info;
  }

  @Override
  protected void initData() {
    super.initData();
    Bundle bundle = getIntent().getExtras();
    // Without extras the three inputs stay null and the bind-mobile hint is not set.
    if (bundle != null) {
      userWXInfo = bundle.getParcelable("userWXInfoBean");
      mobile = bundle.getString("mobile");
      authCode = bundle.getString("authCode");
      tvBindMobileHint.setText(getString(R.string.bind_mobile_hint, mobile));
    }
  }

  @Override
  protected void initView() {
    initTitleBar();
    setTitleRes(R.string.supplementary_information);

    htvProvince.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // 1002 arrives as the permission extra, so the picker shows a close icon. No from extra is
        // given, and getInt reads that as 0, so the picker starts at the top level.
        ProvinceActivity.launchForPermission(PerfectInfoActivity.this, 1002);
      }
    });
  }

  @Override
  public PerfectInfoPresenter createPresenter() {
    return new PerfectInfoPresenter(this);
  }

  @Override
  public void navigateToMain() {
    MainActivity.startNewMain(this);
    finish();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(ProvinceSelectedEvent event) {
    // The event type is the picker level that posted it: 0 province, 1 city, 2 district. Only the
    // district pick updates the label, filling format_address with the three stored names, so
    // picks A, B and C produce the address text for A, B, C.
    if (null != event && null != event.province) {
      if (0 == event.type) {
        province = event.province;
        provinceName = province.getName();
      } else if (1 == event.type) {
        city = event.province;
        cityName = city.getName();
      } else if (2 == event.type) {
        district = event.province;
        districtName = district.getName();
        htvProvince.setText(getString(R.string.format_address, provinceName, cityName, districtName));
      }
    }
  }

  @OnClick({R.id.btn_submit})
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id == R.id.btn_submit) {
      // The texts are trimmed but not checked before the presenter call.
      String company = htvCompany.getText().trim();
      String name = htvName.getText().trim();
      String job = htvJob.getText().trim();
      presenter.submitPerfectInfo(userWXInfo, province, city, district, company, name, job, mobile, authCode);
    }
  }
}
