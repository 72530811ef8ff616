/*
 * Offers two ways to enter a card number for activation: scanning a QR code or typing it by hand.
 * The scan card requests camera and storage permission through RxPermissions;
 * handlePermissionResult then opens the zxing CaptureActivity with request code 111, requests
 * again while a rationale can still be shown, or hands off to PermissionUtils. onActivityResult
 * takes the decoded text from "codedContent" and passes a non-empty value to
 * CardNumAffirmActivity, and the manual card opens CardNumInputActivity.
 */
package com.elvevex.cybclerk.ui.activate;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.main.AppGlobalSettingBean;
import com.elvevex.cybclerk.utils.PermissionUtils;
import com.elvevex.cybclerk.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;

import com.yzq.zxinglibrary.bean.ZxingConfig;

@Deprecated
public class ActivateSelectActivity extends NBaseActivity {
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.cv_qr_code)
    CardView cvQrCode;
    @BindView(R.id.cv_manual)
    CardView cvManual;

    /**
     * Created in initView; requestCameraPermission uses it without a null check, so a scan request
     * needs initView to have run.
     */
    RxPermissions permissions;

    //检查相机权限
    private void handlePermissionResult(Permission permission) throws Exception {
        // A denial the system still allows asking about leads straight to another request, so the
        // prompt returns until permission is granted or permanently refused.
        if (permission.granted) {//通过
            Intent intent = new Intent(this, CaptureActivity.class);
            /*ZxingConfig是扫码配置类*/
            ZxingConfig config = new ZxingConfig();
            config.setPlayBeep(false);//是否播放提示音
            config.setShake(false);//是否震动
            config.setFullScreenScan(false);//是否全屏扫描
            config.setReactColor(R.color.colorPrimary);//设置扫描框四个角的颜色
            config.setFrameLineColor(R.color.white);//设置扫描框边框颜色
            config.setScanLineColor(R.color.colorPrimary);//设置扫描线的颜色
            // The scanner reads its beep, vibration, frame and colour settings from this extra.
            intent.putExtra("zxingConfig", config);
            // Request code 111 is the one onActivityResult matches to handle the scan.
            startActivityForResult(intent, 111);
        } else if (permission.shouldShowRequestPermissionRationale) {
            //用户拒绝后再次请求权限
            requestCameraPermission();
        } else {
            //权限未授予
            PermissionUtils.onPermissionDenied(this);
        }
    }

    @Override
    protected void initView() {
        //标题
        initTitleBar();
        setTitleRes(R.string.active_card);
        //权限请求器
        permissions = new RxPermissions(this);
        //提示图片
        helper.loadImage(AppGlobalSettingBean.getContext().getActivateExplainImageUrl(), ivHeader, 0);
    }

    public void requestCameraPermission() {
        //请求相机和读取存储权限
        permissions
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(this::handlePermissionResult);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*处理二维码扫描结果*/
        if (requestCode == 111) {
            // A cancelled scan or a null result does nothing; only a successful scan with an empty
            // text shows the invalid-code toast.
            if (resultCode == Activity.RESULT_OK && null != data) {
                String cardNum = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(cardNum)) {
                    CardNumAffirmActivity.start(this, cardNum);
                } else {
                    ToastUtils.showToast(R.string.qr_scan_invalid);
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes later getIntent calls return the newest launch intent instead
        // of the first one.
        setIntent(intent);
    }

    @OnClick({R.id.cv_qr_code, R.id.cv_manual})
    public void onViewClicked(View view) {
        // Both cards share this handler, so the clicked view's id picks scan or manual entry.
        switch (view.getId()) {
            case R.id.cv_qr_code:
                //请求相机权限
                requestCameraPermission();
                break;
            case R.id.cv_manual:
                //手动录入
                CardNumInputActivity.start(this);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_activity_activate_select;
    }
}
