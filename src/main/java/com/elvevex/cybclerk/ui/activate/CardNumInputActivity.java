/*
 * Lets the user type a card number by hand and returns it to the calling activity as a result.
 * start launches it for a result with request code 112. A non-empty trimmed entry is put under
 * "codedContent" in the launching intent and returned with RESULT_OK, and then the screen closes.
 */
package com.elvevex.cybclerk.ui.activate;
import imageloader.ImageLoader2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.main.AppGlobalSettingBean;
import com.elvevex.cybclerk.utils.SoftInputAdjuster;
import com.elvevex.cybclerk.utils.ToastUtils;

import transformation.MaskTransformationMethod;

/**
 * 激活-输入本地卡号页
 */
public class CardNumInputActivity extends NBaseActivity {
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.ck_activity_card_input;
    }

    public static void start(Context mContext) {
        // The context is cast to Activity to start for a result, so passing any other kind of
        // Context throws ClassCastException.
        Intent intent = new Intent(mContext, CardNumInputActivity.class);
        ((Activity) mContext).startActivityForResult(intent, 112);
    }

    @Override
    protected void initData() {
        SoftInputAdjuster.assist(this);
        super.initData();
    }

    @Override
    protected void initView() {
        initTitleBar();
        setTitleRes(R.string.activate_temp);

        //激活说明图片
        AppGlobalSettingBean settingBean = AppGlobalSettingBean.getContext();
        String explainUrl = settingBean.getActivateExplainImageUrl();
        ImageLoader2.loadImage(explainUrl, ivHeader, 0);

        // The transformation changes only how the text is displayed; getText in onViewClicked
        // still returns what was typed.
        etInput.setTransformationMethod(new MaskTransformationMethod());
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_submit) {
            String content = etInput.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show(R.string.please_input_card_num);
                return;
            }
            // Reuses the launching intent as the result data, so its original extras travel back
            // along with the number.
            Intent data = getIntent();
            data.putExtra("codedContent", content);
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
