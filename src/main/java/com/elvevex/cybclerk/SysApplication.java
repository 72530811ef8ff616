/*
 * Sets up the whole app once at process start and keeps track of which activities are alive.
 * onCreate stores the static instance, creates the activity list, initialises networking with the
 * stored domain and starts a version check against that domain. It then registers this object for
 * activity lifecycle callbacks and initialises sharing, analytics, the grid image loader, the
 * database, the video player and library logging. The callbacks add each created activity to
 * activityStack, remove it on destroy and record the last resumed one in currentActivity.
 * finishAllActivities and getCurrentActivity read that shared state.
 */
package com.elvevex.cybclerk;

import rx.RxErrorHandler;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.elvevex.cybclerk.bean.AppUpdateEntity;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;
import com.elvevex.cybclerk.ui.main.SplashActivity;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.DatabaseManager;
import com.elvevex.cybclerk.utils.LogUtils;
import com.elvevex.cybclerk.utils.NineGridImageLoader;
import com.liulishuo.okdownload.core.Util;
import com.lzy.ninegrid.NineGridView;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.umeng.commonsdk.UMConfigure;

import app.http3.HttpManager;
import app.share.WeChatShareHelper;
import startup.AppInitHelper;
import updater.ApiErrorHandler;
import updater.ResultAdapter;
import updater.ResultBeanType;
import net.rentarex.RequestConfig;
import net.rentarex.UpdateInfo;
import client.HttpClient;
import functions.ErrorConsumer;
import callback.ResponseConverter;
import callback.TaskCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class SysApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Assigned as the first step of onCreate, so getInstance returns null before onCreate runs.
     */
    public static SysApplication instance;
    /**
     * Overwritten on every resume and never cleared on pause or destroy, so it can still refer to
     * an activity that has finished.
     */
    public static Activity currentActivity;
    /**
     * Created in onCreate before the lifecycle callbacks are registered, so the callbacks never
     * see it null. It holds activities in creation order until each is destroyed.
     */
    public List<Activity> activityStack;
    /**
     * Only read and written through isForceUpdate and setForceUpdate; checkAppVersion does not
     * touch it.
     */
    private boolean updateChecked;

    public static SysApplication getInstance() {
        return instance;
    }

    /**
     * Returns the last resumed activity, or null while the splash screen is showing.
     */
    public static Activity getCurrentActivity() {
        if (currentActivity instanceof SplashActivity) {
            return null;
        } else {
            return currentActivity;
        }
    }

    private void registerRxErrorHandler() {
        // Installs the global error consumer for the Rx wrapper. Every error delivered there is
        // only logged as a fixed message, and the throwable is not rethrown.
        RxErrorHandler.setErrorConsumer(new ErrorConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.log("throw test");
            }
        });
    }

    /**
     * Calls finish on each tracked activity but does not clear the list. Activities leave it
     * later, one by one, as onActivityDestroyed runs for each.
     */
    public void finishAllActivities() {
        if (activityStack == null) {
            return;
        }
        for (int i = 0; i < activityStack.size(); i++) {
            activityStack.get(i).finish();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install must run here, before onCreate, so that classes held in secondary dex
        // files can be loaded by the rest of start-up.
        MultiDex.install(this);
    }

    public void initAnalytics() {
        // The init call always runs. The heavier preload runs only when AppUtils.isAgree is true,
        // and it runs on a new background thread so onCreate is not blocked.
        AppInitHelper.init(SysApplication.this);
        if (AppUtils.isAgree()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    AppInitHelper.preload(getApplicationContext());
                }
            }).start();
        }
        UMConfigure.setLogEnabled(false);
    }

    /**
     * Builds a POST request to domain + "/api/AppGlobalSetting/GetVersionInfoes" (File.separator
     * is "/" on Android). For example, domain "D" gives "D/api/AppGlobalSetting/GetVersionInfoes".
     * The same token is sent under both "token" and "tokenStr".
     */
    public void checkAppVersion(String domain) {
        Map<String, String> params = new HashMap<>();
        params.put("token", AppUtils.getToken());
        params.put("tokenStr", AppUtils.getToken());
        String url = domain + File.separator + "api" + File.separator + "AppGlobalSetting/GetVersionInfoes";
        HttpClient.getInstance().execute(new RequestConfig()
                .setMethod("POST")
                .setUrl(url)
                .setParams(params))
                .withConverter(new ResponseConverter() {
                    @Override
                    public UpdateInfo convert(String response) throws Exception {
                        LogUtils.logRaw(response);
                        // The response is an envelope. Only state 1 counts as success; its data
                        // string is parsed again into AppUpdateEntity and copied field by field
                        // into UpdateInfo. Any other state, or a body that parses to null, makes
                        // the converter return null.
                        ResultBean resultBean = JSON.parseObject(response, ResultBean.class);
                        if (resultBean != null && resultBean.getState() == 1) {
                            AppUpdateEntity result = JSON.parseObject(resultBean.getData(), AppUpdateEntity.class);
                            UpdateInfo updateInfo = new UpdateInfo();
                            updateInfo.setUpdateUrl(result.getDownUrl());
                            updateInfo.setVersionCode(result.getVersionNum());
                            updateInfo.setVersionName(result.getVersionName());
                            updateInfo.setUpdateContent(result.getUpdateInfo());
                            updateInfo.setForced(result.getIsForcedUpdate());
                            // The ignore flag is set to true on every successful result, whatever
                            // the server sent.
                            updateInfo.setIgnore(true);
                            return updateInfo;
                        }
                        return null;
                    }
                })
                .withResultType(ResultBeanType.class)
                .withErrorHandler(new ApiErrorHandler())
                .withAdapter(new ResultAdapter())
                .withCallback(new TaskCallback() {
                    // The request shows a loading indicator, can be cancelled, and accepts every
                    // converted UpdateInfo as valid.
                    @Override
                    public boolean isShowLoading() {
                        return true;
                    }

                    @Override
                    public boolean isCancelable() {
                        return true;
                    }

                    @Override
                    public boolean isValid(UpdateInfo updateInfo) {
                        return true;
                    }
                });
    }

    /**
     * Returns the flag last stored by setForceUpdate; it is false until a caller sets it.
     */
    public boolean isForceUpdate() {
        return updateChecked;
    }

    public void setForceUpdate(boolean checked) {
        updateChecked = checked;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set first so that anything started later in this method can already
        // reach getInstance.
        instance = this;
        activityStack = new ArrayList<>();
        String domain = AppUtils.getDomainName();
        // The networking layer is given the same domain that the version check uses on the next
        // line.
        HttpManager.getInstance().init(this,domain);
        checkAppVersion(domain);
        // Registered only after activityStack exists, because onActivityCreated adds to it without
        // a null check.
        registerActivityLifecycleCallbacks(this);
        WeChatShareHelper.getInstance(this).register();
        initAnalytics();
        registerRxErrorHandler();
        NineGridView.setImageLoader(new NineGridImageLoader());
        DatabaseManager.getInstance(this);
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        OSSLog.enableLog();
        Util.enableConsoleLog();
    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Every activity created after registration is appended, so the list reflects creation
        // order.
        activityStack.add(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Each resume replaces the current activity; getCurrentActivity hides it while it is the
        // splash screen.
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // remove(Object) drops only the first matching entry. The contains check makes this a
        // no-op for activities created before registration.
        if (activityStack.contains(activity)) {
            activityStack.remove(activity);
        }
    }
}
