/*
 * Edits one profile field, name or job, picked by an int extra that SettingActivity passes as 101
 * or 102. initView reads the code to set the title and label, and save sends the trimmed text to
 * the matching presenter call. onEditSuccess posts RefreshEvent3 and closes the screen.
 */
package com.elvevex.cybclerk.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.ui.setting.presenter.EditDataPresenter;
import com.elvevex.cybclerk.view.HorizontalTextView;

import org.greenrobot.eventbus.EventBus;

import event.RefreshEvent3;

import contract.EditDataView;

/**
 * 作用：修改个人信息
 */

public class EditDataActivity extends NBaseActivity<EditDataPresenter> implements EditDataView {
    @BindView(R.id.htv_edit_data)
    HorizontalTextView htvEditData;
    @BindView(R.id.btn_submit_save)
    Button btnSubmitSave;
    /**
     * Set in initView. Only 101 and 102 act, so any other code leaves the title unset and makes
     * save do nothing. That includes the default 0 for a missing extra.
     */
    int fromType;//打开类型

    public static void start(Context context, int fromType) {
        Intent starter = new Intent(context, EditDataActivity.class);
        starter.putExtra("from", fromType);
        context.startActivity(starter);
    }

    @Override
    public void onEditSuccess() {
        // SettingActivity handles this event by reloading the user info it shows.
        EventBus.getDefault().post(new RefreshEvent3());
        finish();
    }

    @Override
    protected void initView() {
        initTitleBar();
        fromType = getIntent().getIntExtra("from", 0);
        if (fromType == 101) {
            setTitleRes(R.string.title_edit_name);
            htvEditData.setTitleText(getString(R.string.text_name));
        } else if (fromType == 102) {
            setTitleRes(R.string.title_edit_job);
            htvEditData.setTitleText(getString(R.string.text_job));
        }
    }

    @Override
    public EditDataPresenter createPresenter() {
        return new EditDataPresenter(this);
    }

    @OnClick({R.id.btn_submit_save})
    public void onViewClicked(View view) {
        // Trimmed but not checked, so a blank entry reaches the presenter as an empty string.
        String text = htvEditData.getText().trim();
        int viewId = view.getId();
        if (viewId == R.id.btn_submit_save) {
            if (fromType == 101) {
                presenter.submitNick(text);
            } else if (fromType == 102) {
                presenter.submitDuties(text);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_data;
    }
}
