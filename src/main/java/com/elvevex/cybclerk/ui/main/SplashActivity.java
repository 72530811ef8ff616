/*
 * Launch screen. setAppTheme finishes duplicate launcher starts, initView starts the push agent,
 * and initData loads domain names and then either schedules the jump or shows the privacy dialog.
 * Agreeing to the dialog saves the agreement, runs app init on a background thread and then
 * schedules the jump. After 2000 ms the jump opens the main screen with the pushCustom extra, or
 * the login screen when nobody is logged in, and finishes the splash. onDestroy cancels a jump
 * that is still pending.
 */
package com.elvevex.cybclerk.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.main.AppGlobalSettingBean;
import com.elvevex.cybclerk.ui.login.LoginActivity;
import com.elvevex.cybclerk.ui.main.presenter.SplashPresenter;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.SpUtils;
import com.nan.privacypolicy.PrivacyPolicyDialog;
import com.umeng.message.PushAgent;

import startup.AppInitHelper;

import privacy.PrivacyAgreeListener;

import contract.SplashView;

public class SplashActivity extends NBaseActivity implements SplashView {

    SplashPresenter presenter;

    private final Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public boolean isStatusBarFullScreen() {
        return true;
    }

    @Override
    protected void setAppTheme(Bundle savedInstanceState){
        super.setAppTheme(savedInstanceState);
        // 隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 不是任务栈根且由桌面图标启动时，直接结束启动页
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                }
            }
        }
    }

    @Override
    protected void initView() {
        //获取消息推送代理示例
        PushAgent mPushAgent = PushAgent.getInstance(this);
        // 应用统计使用
        mPushAgent.onAppStart();
    }

    @Override
    protected void initData() {
        // Created directly here; domain names are requested before the privacy check, so they load
        // whether or not the user has agreed.
        presenter = new SplashPresenter(this);
        presenter.loadDomainNames();
        // checkPrivacyAgreed returns the stored flag; when it is false the dialog is already
        // showing and the jump waits for onAgree.
        if (checkPrivacyAgreed()) {
            jumpToNext();
        }
    }

    /**
     * handler is created with the activity, so it binds to the main thread's looper and the delayed
     * jump runs on that thread after 2000 ms.
     */
    private void jumpToNext() {
        // 使用handler延迟跳转
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String pushCustom = getIntent().getStringExtra("pushCustom");
                // Login state is read when the runnable fires, 2000 ms after scheduling, not when
                // it was posted.
                if (AppUtils.isLoggedIn()) {
                    NewMainActivity.start(SplashActivity.this, pushCustom);
                } else {
                    LoginActivity.startClearTask(SplashActivity.this);
                }
                // The splash finishes after the next screen has been started.
                finish();
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending jump, so leaving the splash within the 2000 ms delay starts no next
        // screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public static void start2(Context context, String pushCustom) {
        Intent intent = new Intent(context, SplashActivity.class);
        // NEW_TASK lets callers that are not activities start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("pushCustom", pushCustom);
        context.startActivity(intent);
    }

    public boolean checkPrivacyAgreed() {
        // Stored as an Object and cast to Boolean, with false when the key has never been written.
        boolean agreed = (Boolean) SpUtils.get("isAgree", false);
        if (!agreed) {
            AppGlobalSettingBean appGlobalSettingBean = AppGlobalSettingBean.getContext();
            String privacyPolicy = appGlobalSettingBean.getPrivatePolicyUrl();
            // 构建隐私政策对话框
            new PrivacyPolicyDialog.Builder(this)
                    .setEnabled(true)
                    .setPolicyUrl(privacyPolicy)
                    .setOnAgreeListener(new PrivacyAgreeListener(this) {
                        @Override
                        public void onAgree() {
                            // The agreement is saved and init is started before the jump is
                            // scheduled.
                            onPrivacyAgreed();
                            jumpToNext();
                        }
                    })
                    .show();
        }
        return agreed;
    }

    /*
    app应用初始化
     */
    public void onPrivacyAgreed() {
        // 设置已经同意隐私政策
        AppUtils.setAgree(true);
        // Init runs on a new thread so the UI is not blocked; nothing waits for it before the jump
        // fires.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 子线程中完成其它初始化
                AppInitHelper.init(SysApplication.getInstance());
            }
        }).start();
    }
}
