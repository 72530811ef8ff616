/*
 * Entry screen offering three ways to pick cards for an agent: choose from activated records, type
 * a card number, or scan a QR code. Scanning first requests camera and storage permission, then
 * opens the zxing CaptureActivity with request code 111. A non-empty scanned text is wrapped in a
 * one-element array and sent, with the agent id, to CollectionAffirmActivity. The screen finishes
 * when a RefreshEvent4 reaches it on the main thread.
 */
package com.elvevex.cybclerk.ui.agent;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.ui.activate.CardNumInputActivity;
import com.elvevex.cybclerk.utils.PermissionUtils;
import com.elvevex.cybclerk.utils.ToastUtils;
import com.elvevex.cybclerk.R;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import event.RefreshEvent4;
import com.yzq.zxinglibrary.bean.ZxingConfig;

public class CollectionPerformanceActivity extends NBaseActivity {
    /**
     * 从已激活记录中选择
     */
    @BindView(R.id.tv_from_activate_record)
    TextView tvFromActivateRecord;

    /**
     * 手动输入卡号
     */
    @BindView(R.id.tv_from_input)
    TextView tvFromInput;

    /**
     * 扫码
     */
    @BindView(R.id.tv_from_qr_scan)
    TextView tvFromQrScan;

    /**
     * Agent id from the start intent, forwarded to the select screen and the affirm screen.
     */
    private String agentId;
    RxPermissions permissions;

    public static void start(Context context, String agentId) {
        Intent intent = new Intent(context, CollectionPerformanceActivity.class);
        intent.putExtra("agentId", agentId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection_performance;
    }

    @Override
    protected void initView() {
        initTitleBar();
        setTitleRes(R.string.title_collection_performance);
        agentId = getIntent().getStringExtra("agentId");
        permissions = new RxPermissions(this);
    }

    public void requestCameraPermission() {
        // Requests camera and external-storage read together and passes each emitted result to
        // onPermissionResult.
        permissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(permission -> onPermissionResult(permission));
    }

    private void onPermissionResult(Permission permission) throws Exception {
        // There are three outcomes. Granted opens the scanner. Denied but still askable requests
        // again. Otherwise the permission dialog from PermissionUtils is shown.
        if (permission.granted) {
            Intent intent = new Intent(this, CaptureActivity.class);
            ZxingConfig config = new ZxingConfig();
            config.setPlayBeep(false);//声音
            config.setShake(false);//震动
            config.setFullScreenScan(false);//全屏扫描
            config.setReactColor(R.color.scan_frame_blue);//扫描框四个角的颜色
            config.setFrameLineColor(R.color.white);//扫描框边框颜色
            config.setScanLineColor(R.color.scan_frame_blue);//扫描线的颜色
            intent.putExtra("zxingConfig", config);
            // Request code 111 identifies the scan result when it comes back in onActivityResult.
            startActivityForResult(intent, 111);
        } else if (permission.shouldShowRequestPermissionRationale) {
            requestCameraPermission();
        } else {
            PermissionUtils.showPermissionDialog(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 111 and 112 are handled alike, and only a RESULT_OK result carrying data is read;
        // the decoded text sits under the codedContent extra.
        if ((requestCode == 111 || requestCode == 112) && resultCode == RESULT_OK && data != null) {
            String code = data.getStringExtra("codedContent");
            if (!TextUtils.isEmpty(code)) {
                // The single scanned code becomes a one-element array, the same shape the select
                // screen sends for several codes.
                String[] codes = new String[]{code};
                CollectionAffirmActivity.start(this, agentId, codes);
            } else {
                // Empty scan text only shows a toast, and the user stays on this screen.
                ToastUtils.showToast(R.string.collection_scan_empty);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent4 event) {
        finish();
    }

    @OnClick({R.id.tv_from_activate_record, R.id.tv_from_input, R.id.tv_from_qr_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_from_activate_record:
                CollectionPerformanceSelectActivity.start(this, agentId);
                break;
            case R.id.tv_from_input:
                CardNumInputActivity.start(this);
                break;
            case R.id.tv_from_qr_scan:
                requestCameraPermission();
                break;
        }
    }
}
