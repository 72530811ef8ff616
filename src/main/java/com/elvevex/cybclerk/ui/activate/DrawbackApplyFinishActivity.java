/*
 * Last refund screen: it shows the message passed in by DrawbackApplyActivity. When Finish is
 * pressed, it posts a CustomerInfoSuccessEvent on the default EventBus and then closes.
 */
package com.elvevex.cybclerk.ui.activate;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;

import org.greenrobot.eventbus.EventBus;

import event.CustomerInfoSuccessEvent;

public class DrawbackApplyFinishActivity extends NBaseActivity {

    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    String message;

    /**
     * The message comes from the server reply to the refund submission and is shown unchanged.
     */
    public static void launch(Context context, String message) {
        Intent intent = new Intent(context, DrawbackApplyFinishActivity.class);
        intent.putExtra("message", message);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        initTitleBar();
        setTitleRes(R.string.apply_refund);
        // If the extra is missing, getStringExtra returns null and the explanation text stays
        // empty.
        message = getIntent().getStringExtra("message");
        tvExplain.setText(message);
    }

    @OnClick(R.id.btn_finish)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                // The event is posted before finish, so subscribers receive it while this screen
                // is still closing.
                EventBus.getDefault().post(new CustomerInfoSuccessEvent());
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drawback_apply_finish_layout;
    }
}
