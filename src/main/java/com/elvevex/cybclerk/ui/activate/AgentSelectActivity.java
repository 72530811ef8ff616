/*
 * Lists the agents returned by the agent endpoint; tapping an item's select button remembers that
 * agent and starts a QR scan. The scanned card number goes to CardNumAffirmActivity together with
 * the agent's id and a tip text built from the agent's name. selectedAgent is the state shared
 * between the click and the scan result, and the permission and scanner steps follow the same
 * request-code path as the other activation pages.
 */
package com.elvevex.cybclerk.ui.activate;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.bean.agent.AgentBean;
import com.elvevex.cybclerk.ui.activate.adapter.AgentSelectAdapter;
import com.elvevex.cybclerk.utils.PermissionUtils;
import com.elvevex.cybclerk.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;

import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.Map;

public class AgentSelectActivity extends BaseRecycleViewActivity<AgentBean> {
    RxPermissions permissions;
    /**
     * Overwritten by every child click before the button check, and read when the scan result
     * arrives; null if getItem returned null.
     */
    AgentBean selectedAgent;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AgentSelectActivity.class));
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
        if (null == permissions) permissions = new RxPermissions(this);
        //请求相机和读取存储权限
        permissions
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(this::handlePermissionResult);
    }

    @Override
    protected void initView() {
        super.initView();
        //标题
        initTitleBar();
        setTitleRes(R.string.agent_activate);
        // Only the top margin is set, to 8.
        setRecyclerMargins(0, 8, 0, 0);
    }

    @Override
    protected int getItemSpacing() {
        // Spacing of 1 between agent rows.
        return 1;
    }

    @Override
    protected BaseRecycleViewAdapter<AgentBean> createAdapter() {
        return new AgentSelectAdapter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*处理二维码扫描结果*/
        if (requestCode == 111 || requestCode == 112) {
            if (resultCode == Activity.RESULT_OK && null != data) {
                // Stays false when the number is empty or no agent is selected; for example a
                // successful scan with selectedAgent null shows the invalid-code toast.
                boolean success = false;
                String cardNum = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(cardNum) && null != selectedAgent) {
                    success = true;
                    CardNumAffirmActivity.startWithTips(this,
                            cardNum,
                            selectedAgent.getId(),
                            getString(R.string.agent_activate_tips, selectedAgent.getAgentName()));
                }
                if (!success) {
                    ToastUtils.showToast(R.string.qr_scan_invalid);
                }
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // Stored before the id check, so any child click changes the selected agent even when no
        // scan starts.
        selectedAgent = (AgentBean) adapter.getItem(position);
        if (view.getId() == R.id.btnSelect) {
            requestScanPermission();
        }
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    protected Class<AgentBean> getDataClass() {
        return AgentBean.class;
    }

    @Override
    protected String getRequestUrl() {
        return "AppAgentInfo/ActivationGetAllAgent";
    }
}
