/*
 * Last step of the collection flow: shows the message handed to start as HTML. When the user
 * leaves through goBack or the close button, it posts a RefreshEvent4 so the earlier collection
 * screens subscribed to it finish as well.
 */
package com.elvevex.cybclerk.ui.agent;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;

import org.greenrobot.eventbus.EventBus;

import event.RefreshEvent4;

public class CollectionFinishActivity extends NBaseActivity {
    /**
     * 收款说明
     */
    @BindView(R.id.tv_collection_explain)
    TextView tvExplain;

    /**
     * 关闭
     */
    @BindView(R.id.btn_collection_finish)
    Button btnFinish;

    String message;

    public static void start(Context context, String message) {
        Intent intent = new Intent(context, CollectionFinishActivity.class);
        intent.putExtra("message", message);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection_finish;
    }

    @Override
    public void goBack() {
        // The event is posted before going back, so the listening screens close along with this
        // one.
        EventBus.getDefault().post(new RefreshEvent4());
        super.goBack();
    }

    @Override
    protected void initView() {
        initTitleBar();
        setTitleRes(R.string.title_collection_finish);
        message = getIntent().getStringExtra("message");
        // A missing message extra shows empty text instead of passing null to Html.fromHtml.
        tvExplain.setText(Html.fromHtml(message != null ? message : ""));
    }

    @OnClick({R.id.btn_collection_finish})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_collection_finish) {
            EventBus.getDefault().post(new RefreshEvent4());
            finish();
        }
    }
}
