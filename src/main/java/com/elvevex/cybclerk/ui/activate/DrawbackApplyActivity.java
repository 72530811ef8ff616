/*
 * Screen for requesting a refund on an activation record passed in the intent under
 * activateRecordBean. Pressing submit only opens the confirmation dialog built in initView.
 * Confirming it calls onAffirm, which sends the record's code and the trimmed reason to
 * DrawbackApplyPresenter. The presenter answers through the DrawbackApplyView callbacks:
 * showExplain fills the refund explanation, and onSubmitSuccess opens the finish screen and closes
 * this one.
 */
package com.elvevex.cybclerk.ui.activate;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.activate.ActivateRecordBean;
import com.elvevex.cybclerk.ui.activate.presenter.DrawbackApplyPresenter;
import com.elvevex.cybclerk.view.TextAlertDialog;

import contract.DrawbackApplyView;

public class DrawbackApplyActivity extends NBaseActivity<DrawbackApplyPresenter> implements TextAlertDialog.OnTextAlertDialogListener, DrawbackApplyView {

    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.et_intro)
    EditText etIntro;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    TextAlertDialog alertDialog;
    ActivateRecordBean activateRecord;

    /**
     * initView reads the record back under this same extra key. Without it, no confirmation
     * message is set and onAffirm sends nothing.
     */
    public static void launch(Context context, ActivateRecordBean bean) {
        Intent intent = new Intent(context, DrawbackApplyActivity.class);
        intent.putExtra("activateRecordBean", bean);
        context.startActivity(intent);
    }

    /**
     * The server message is handed to the finish screen, and finish removes this form from the
     * back stack.
     */
    @Override
    public void onSubmitSuccess(String message) {
        DrawbackApplyFinishActivity.launch(this, message);
        finish();
    }

    @Override
    public void showExplain(String value) {
        //退款说明信息赋值
        tvExplain.setText(value);
    }

    @Override
    public void onAffirm() {
        if (activateRecord == null) return;
        String intro = etIntro.getText().toString().trim();
        //退款申请进行提交
        presenter.submitDrawback(activateRecord.getCode(), intro);
    }

    /**
     * The refund explanation is requested again each time the base class refreshes its no-network
     * state, after the base handling has run.
     */
    @Override
    protected void updateNoNetView() {
        super.updateNoNetView();
        presenter.loadDrawbackExplain();
    }

    @Override
    protected void initView() {
        initTitleBar();
        setTitleRes(R.string.apply_refund);
        //读取上页传入的激活记录
        activateRecord = getIntent().getParcelableExtra("activateRecordBean");
        // The dialog is created even without a record, so submit always has something to show. The
        // message uses the last four characters of the code: for 1234567890 the start index is
        // max(0, 10 - 4) = 6, giving 7890. A shorter code such as 12 is used whole, because the
        // index clamps to 0.
        alertDialog = new TextAlertDialog(this);
        alertDialog.setTitleTextAndSize(getString(R.string.wrong_prompt), 18);
        alertDialog.setOnTextAlertDialogListener(this);
        //电子卡号后四位
        String cardNo = activateRecord == null ? "" : activateRecord.getCode().substring(Math.max(0, activateRecord.getCode().length() - 4));
        //确认提示语
        if (activateRecord != null)
            alertDialog.setMessageText(getString(R.string.are_you_sure_you_want_to_apply_for_a_refund, activateRecord.getProductShort(), cardNo));
    }

    @Override
    public DrawbackApplyPresenter createPresenter() {
        return new DrawbackApplyPresenter(this);
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                if (alertDialog != null)
                    alertDialog.show();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drawback_apply_layout;
    }

    @Override
    public void onCancel() {

    }
}
