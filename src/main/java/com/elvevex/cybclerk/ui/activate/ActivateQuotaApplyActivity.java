/*
 * Shows a quota application named by the applyId extra and submits the entered number and remark
 * for it through the presenter. Loading goes through updateNoNetView, which asks the presenter for
 * the quota of the stored applyId; the result comes back in onQuotaApplyLoaded.
 */
package com.elvevex.cybclerk.ui.activate;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.activate.QuotaApplyBean;
import com.elvevex.cybclerk.ui.activate.presenter.ActivateQuotaApplyPresenter;
import com.elvevex.cybclerk.view.HorizontalTextView;

import contract.QuotaApplyView;

public class ActivateQuotaApplyActivity extends NBaseActivity<ActivateQuotaApplyPresenter> implements QuotaApplyView {

    @BindView(R.id.iv_activate_icon)
    ImageView ivActivateIcon;
    @BindView(R.id.tv_apply_status_intro)
    TextView tvApplyStatusIntro;
    @BindView(R.id.iv_activate_icon2)
    ImageView ivActivateIcon2;
    @BindView(R.id.tv_detail_title)
    TextView tvDetailTitle;
    @BindView(R.id.tv_apply_detail)
    TextView tvApplyDetail;
    @BindView(R.id.rl_apply_detail_lay)
    RelativeLayout rlApplyDetailLay;
    @BindView(R.id.tv_apply_title)
    TextView tvApplyTitle;
    @BindView(R.id.htv_apply_number)
    HorizontalTextView htvApplyNumber;
    @BindView(R.id.htv_apply_remark)
    HorizontalTextView htvApplyRemark;
    @BindView(R.id.tv_apply_tips)
    TextView tvApplyTips;
    @BindView(R.id.btn_submit)
    Button btnSubmit;


    /**
     * Read from the intent in initData; it is null when the launching intent had no applyId extra,
     * and is passed as is to both load and submit.
     */
    String applyId;

    @Override
    protected void updateNoNetView() {
        super.updateNoNetView();
        // Each call reloads, so a retry after a network failure fetches the same application
        // again.
        presenter.loadQuota(applyId);
    }

    @Override
    protected void initView() {
        initTitleBar();
    }

    @Override
    protected void initData() {
        super.initData();
        applyId = getIntent().getStringExtra("applyId");
    }

    @Override
    public ActivateQuotaApplyPresenter createPresenter() {
        return new ActivateQuotaApplyPresenter(this);
    }

    /**
     * Sends the two inputs exactly as getText returns them; no empty or trim check is done on this
     * side.
     */
    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_submit) {
            String applyNumber = htvApplyNumber.getText();
            String applyRemark = htvApplyRemark.getText();
            presenter.submitQuota(applyId, applyNumber, applyRemark);
        }
    }

    @Override
    public void onQuotaApplyLoaded(QuotaApplyBean quotaApplyBean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_activate_quota_apply;
    }
}
