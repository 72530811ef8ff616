/*
 * Shows the account-removal page in a web view. Its submit button opens RemoveAccountAuthActivity,
 * where the SMS code step is done.
 */
package com.elvevex.cybclerk.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseWebViewActivity;
import com.elvevex.cybclerk.bean.main.AppGlobalSettingBean;
import com.elvevex.cybclerk.utils.AppUtils;

/**
 * 作用：申请销户
 */

public class RemoveAccountActivity extends BaseWebViewActivity {
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    public static void start(Context context) {
        Intent starter = new Intent(context, RemoveAccountActivity.class);
        context.startActivity(starter);
    }

    @OnClick({R.id.btn_submit})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_submit) {
            // This screen is not finished here, so pressing back on the auth step returns to the
            // page.
            RemoveAccountAuthActivity.start(this);
        }
    }

    /**
     * 获取申请销户页面地址 加上手机号
     */
    @Override
    public String getWebUrl() {
        // Appends the stored mobile as a phone query parameter. With removal URL U and mobile M,
        // the page loads U?phone=M.
        return AppGlobalSettingBean.getContext().getRemoveAccountUrl() +
                "?phone=" + AppUtils.getMobile();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remove_account;
    }
}
