/*
 * Runs sign-up: the user enters mobile, SMS code, area, company, name, job and inviter, picks a
 * registration intent, and the values go to RegisterPresenter. The presenter calls back
 * startAuthCountdown to lock the code button, showIntents to open the intent list and
 * navigateToMain to leave for the main screen. Area picks arrive as ProvinceSelectedEvent posts
 * from ProvinceActivity, and a code can also arrive as an AuthEvent. The chosen intent decides
 * which optional fields are visible.
 */
package com.elvevex.cybclerk.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.login.ProvinceBean;
import com.elvevex.cybclerk.bean.login.RegisterIntentBean;
import com.elvevex.cybclerk.bean.main.AppGlobalSettingBean;
import com.elvevex.cybclerk.ui.login.adapter.RegisterIntentAdapter;
import com.elvevex.cybclerk.ui.login.presenter.RegisterPresenter;
import com.elvevex.cybclerk.ui.main.MainActivity;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.CountDownButtonTimer;
import com.elvevex.cybclerk.utils.ToastUtils;
import com.elvevex.cybclerk.view.HorizontalTextView;
import com.elvevex.cybclerk.view.ListDialog;

import java.util.List;

import logincontract.RegisterView;

import n1.ProvinceSelectedEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import v0.AuthEvent;

public class RegisterActivity extends NBaseActivity<RegisterPresenter> implements RegisterView, ListDialog.ItemClickListener {
  public static void launch(Context context) {
    Intent intent = new Intent(context, RegisterActivity.class);
    context.startActivity(intent);
  }

  /**
   * Created in initView and cancelled in onDestroy so a running countdown does not outlive the
   * screen.
   */
  private CountDownTimer countDownTimer;

  @BindView(R.id.tv_register_tips)
  TextView tvRegisterTips;
  @BindView(R.id.htv_inviter)
  HorizontalTextView htvInviter;
  @BindView(R.id.htv_mobile)
  HorizontalTextView htvMobile;
  @BindView(R.id.tv_initiative_auth)
  TextView tvInitiativeAuth;
  @BindView(R.id.htv_company)
  HorizontalTextView htvCompany;
  @BindView(R.id.htv_province)
  HorizontalTextView htvProvince;
  @BindView(R.id.htv_name)
  HorizontalTextView htvName;
  @BindView(R.id.htv_job)
  HorizontalTextView htvJob;
  @BindView(R.id.htv_auth_code)
  HorizontalTextView htvAuthCode;
  @BindView(R.id.htv_register_intent)
  HorizontalTextView htvRegisterIntent;
  @BindView(R.id.btn_submit)
  Button btnSubmit;

  ProvinceBean province;
  ProvinceBean city;
  ProvinceBean district;
  String provinceName;
  String cityName;
  String districtName;
  ListDialog intentDialog;
  RegisterIntentAdapter intentAdapter;
  RegisterIntentBean selectedIntent;

  @Override
  public int getLayoutId() {
    return R.layout.activity_register;
  }

  @Override
  protected void initView() {
    initTitleBar();
    setTitle2(getString(R.string.register_free));

    // The active-verification link shows only when the global setting enables uplink verification.
    tvInitiativeAuth.setVisibility(AppGlobalSettingBean.initContextInstance().isUplinkVerificate() ? View.VISIBLE : View.GONE);

    // Counts 60 000 ms down in 1 000 ms ticks on the code field's button; it only starts when
    // startAuthCountdown is called.
    countDownTimer = new CountDownButtonTimer(htvAuthCode.getButton(), 60 * 1000L, 1000L);

    intentDialog = new ListDialog(this);
    intentAdapter = new RegisterIntentAdapter();
    intentDialog.setAdapter(intentAdapter);
    intentDialog.setOnItemClickListener(this);

    htvProvince.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // 1002 makes the picker show a close icon instead of a back icon.
        ProvinceActivity.launchForPermission(RegisterActivity.this, 1002);
      }
    });
    //获取验证码
    htvAuthCode.setOnButtonClickListener(new HorizontalTextView.OnButtonClickListener() {
      @Override
      public void onButtonClick(View button) {
        // The trimmed mobile goes to the presenter without the empty and format checks the
        // active-verification path runs first.
        String mobile = htvMobile.getText().trim();
        presenter.sendRegisterCode(mobile);
      }
    });
    htvRegisterIntent.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Each tap asks for the list again, and the dialog opens only when showIntents receives
        // it.
        presenter.loadRegisterIntents();
      }
    });
  }

  @Override
  public void startAuthCountdown() {
    countDownTimer.start();
  }

  @Override
  public void showIntents(List<RegisterIntentBean> list) {
    // The list can arrive after the user has left, so no dialog is shown on a finishing activity.
    if (isFinishing()) return;
    intentAdapter.setNewData(list);
    intentDialog.show();
  }

  @Override
  public RegisterPresenter createPresenter() {
    return new RegisterPresenter(this);
  }

  @Override
  public void navigateToMain() {
    MainActivity.startNewMain(this);
    finish();
  }

  @Override
  protected void onDestroy() {
    countDownTimer.cancel();
    super.onDestroy();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(ProvinceSelectedEvent event) {
    // Types 0 and 1 only store the province and city; type 2 stores the district and writes all
    // three names into the address label.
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

  @Override
  public void onResume() {
    super.onResume();
    // Points the dialog at this activity again each time the screen returns to the front.
    intentDialog.setContext(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(AuthEvent event) {
    // Only type 1 auth events fill the code field; other types are ignored.
    if (null != event && 1 == event.type) {
      htvAuthCode.setText(event.code);
    }
  }

  @OnClick({R.id.btn_submit, R.id.tv_initiative_auth})
  public void onViewClicked(View view) {
    // The mobile is read once for both buttons, before the view id is checked.
    String mobile = htvMobile.getText().trim();
    switch (view.getId()) {
      case R.id.tv_initiative_auth:
        // An empty mobile and a bad format each show their own toast and stop before the
        // verification screen opens.
        if (TextUtils.isEmpty(mobile)) {
          ToastUtils.show(R.string.mobile_not_null);
          return;
        }
        if (!AppUtils.isValidPhone(mobile)) {
          ToastUtils.show(R.string.incorrect_format_phone);
          return;
        }
        InitiativeAuthActivity.start(this, mobile, 1);
        break;
      case R.id.btn_submit:
        String company = htvCompany.getText().trim();
        String name = htvName.getText().trim();
        String job = htvJob.getText().trim();
        String authCode = htvAuthCode.getText().trim();
        String inviter = htvInviter.getText().trim();
        // selectedIntent stays null until an intent is picked and is passed on as it is.
        presenter.submitRegister(province, city, district, company, name, job, mobile, authCode, selectedIntent, inviter);
        break;
      default:
        break;
    }
  }

  @Override
  public void onItemSelected(BaseQuickAdapter quickAdapter, View view, int pos) {
    // Hidden fields keep their text and are still read and sent on submit.
    RegisterIntentBean intentBean = (RegisterIntentBean) quickAdapter.getItem(pos);
    selectedIntent = intentBean;
    if (null != selectedIntent) {
      // Each flag shows its view only when it equals 1, and company and job share the company
      // flag; for example isShowInvite 0, isShowCompany 1 and isShowTips 0 show company and job
      // but hide the inviter and tips.
      htvInviter.setVisibility(1 == selectedIntent.getIsShowInvite() ? View.VISIBLE : View.GONE);
      htvCompany.setVisibility(1 == selectedIntent.getIsShowCompany() ? View.VISIBLE : View.GONE);
      htvJob.setVisibility(1 == selectedIntent.getIsShowCompany() ? View.VISIBLE : View.GONE);
      tvRegisterTips.setVisibility(1 == selectedIntent.getIsShowTips() ? View.VISIBLE : View.GONE);
      tvRegisterTips.setText(selectedIntent.getTips());
      htvRegisterIntent.setText(selectedIntent.getText());
    }
  }
}
