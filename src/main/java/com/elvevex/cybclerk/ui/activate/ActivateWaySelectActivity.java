/*
 * Lists the card activation methods returned by the activation-ways endpoint under a header image,
 * and starts the flow for the chosen one: QR scan, manual input, electronic-card application or
 * activation through an agent. Scanning goes from the permission request to CaptureActivity and
 * back through onActivityResult, ending in CardNumAffirmActivity with the scanned number. A second
 * presenter, created next to the list presenter, loads activation tips each time updateNoNetView
 * runs, and showTips shows them in a dialog and stores the "readActivateTips" flag. Load-more is
 * turned off and getRequestParams sends no parameters.
 */
package com.elvevex.cybclerk.ui.activate;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.presenter.BaseRecycleViewPresenter;
import com.elvevex.cybclerk.bean.activate.ActivateWayBean;
import com.elvevex.cybclerk.bean.main.AppGlobalSettingBean;
import com.elvevex.cybclerk.ui.activate.adapter.ActivateWayAdapter;
import com.elvevex.cybclerk.ui.activate.presenter.ActivateWaySelectPresenter;
import com.elvevex.cybclerk.utils.PermissionUtils;
import com.elvevex.cybclerk.utils.SpUtils;
import com.elvevex.cybclerk.utils.ToastUtils;
import com.elvevex.cybclerk.view.TextAlertDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;

import contract.ActivateWaySelectView;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.Map;

public class ActivateWaySelectActivity extends BaseRecycleViewActivity<ActivateWayBean>
        implements ActivateWaySelectView {
    ImageView headerImage;
    RxPermissions permissions;
    ActivateWaySelectPresenter waySelectPresenter;
    /**
     * Created on the first showTips call and reused, so repeated tips reuse one dialog.
     */
    TextAlertDialog activateTipDialog;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ActivateWaySelectActivity.class));
    }

    @Override
    public void showTips(String tipText) {
        if (null == activateTipDialog) activateTipDialog = new TextAlertDialog(this);
        // The tip text is shown at a text size of 14.
        activateTipDialog.setMessageTextWithSize(tipText, 14f);
        // The cancel button is hidden, so the dialog offers a single button.
        activateTipDialog.setCancelVisibility(View.GONE);
        activateTipDialog.show();
        // The flag is written each time the dialog is shown, not when the user closes it.
        SpUtils.put("readActivateTips", true);
    }

    //检查相机权限
    private void handlePermissionResult(Permission permission) throws Exception {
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
            intent.putExtra("zxingConfig", config);
            startActivityForResult(intent, 111);
        } else if (permission.shouldShowRequestPermissionRationale) {
            //用户拒绝后再次请求权限
            requestScanPermission();
        } else {
            //权限未授予
            PermissionUtils.onPermissionDenied(this);
        }
    }

    public void requestScanPermission() {
        // Created on the first scan request, since initView does not create it in this activity.
        if (null == permissions) permissions = new RxPermissions(this);
        //请求相机和读取存储权限
        permissions
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(this::handlePermissionResult);
    }

    @Override
    protected void updateNoNetView() {
        // Tips are requested on every call, before the base handling; each answer re-shows the
        // same dialog with the new text.
        waySelectPresenter.loadActivateTips();
        super.updateNoNetView();
    }

    @Override
    protected void initView() {
        super.initView();
        //标题
        initTitleBar();
        setTitleRes(R.string.active_card);
        // Paging is off, so the list does not ask for further pages.
        setLoadMoreEnabled(false);
    }

    @Override
    protected int getItemSpacing() {
        return 8;
    }

    @Override
    protected View getHeaderView() {
        // Inflating with rvList as parent but without attaching gives the header the list's layout
        // params without adding it here.
        headerView = getLayoutInflater().inflate(R.layout.ui_rv_header_active_way, rvList, false);
        //提示图片
        headerImage = headerView.findViewById(R.id.iv_header);
        helper.loadImage(AppGlobalSettingBean.getContext().getActivateExplainImageUrl(), headerImage, 0);
        return headerView;
    }

    @Override
    protected BaseRecycleViewAdapter<ActivateWayBean> createAdapter() {
        return new ActivateWayAdapter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*处理二维码扫描结果*/
        if (requestCode == 111 || requestCode == 112) {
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        ActivateWayBean item = (ActivateWayBean) adapter.getItem(position);
        if (null == item) return;
        //扫码激活
        if ("ScanBarCode".equals(item.getCode())) {
            requestScanPermission();
        }
        //手动激活
        else if ("ManualInput".equals(item.getCode())) {
            CardNumInputActivity.start(this);
        }
        //申请电子卡
        else if ("ECardApply".equals(item.getCode())) {
            ApplyElectronicCardActivity.start(this);
        }
        //服务商激活
        else if ("AgentActivate".equals(item.getCode())) {
            AgentSelectActivity.start(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes later getIntent calls see the newest launch intent.
        setIntent(intent);
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    protected Class<ActivateWayBean> getDataClass() {
        return ActivateWayBean.class;
    }

    @Override
    public BaseRecycleViewPresenter createPresenter() {
        // The tips presenter is kept next to the list presenter that super returns.
        waySelectPresenter = new ActivateWaySelectPresenter(this);
        return super.createPresenter();
    }

    @Override
    protected String getRequestUrl() {
        return "AppSysuser/AllowCardActivateWaysCfg";
    }
}
