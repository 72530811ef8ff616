/*
 * Keeps one process-wide copy of the app's startup settings, parsed from JSON with fastjson and
 * cached in private SharedPreferences. getContext loads it lazily on first use through the
 * no-argument initContextInstance. That method reads the saved JSON or, when none is saved, a
 * default JSON string resource. initContextInstance(String) parses fresh JSON, saves the raw text
 * for the next launch and replaces the shared instance. The bean also implements Parcelable, so a
 * settings object can be handed between Android components.
 */
package com.elvevex.cybclerk.bean.main;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.utils.ResourceStrings;

/**
 * 包名: com.elvevex.cybclerk.bean.main
 * 简述: app 初始化请求接口返回数据
 */

public class AppGlobalSettingBean implements Parcelable {
    /**
     * These are the preference file and key under which the raw settings JSON is stored; changing
     * either makes previously saved settings unreachable, and the app then falls back to the
     * resource default.
     */
    public static final String SHARED_PREFERENCES_NAME = "cybclerk_first_pref";
    public static final String KEY_APP_CONTENTS = "AppContentsV2";

    /**
     * This is the shared instance returned by getContext; because it is static, every caller sees
     * the same object, and setters called on it affect all readers.
     */
    private static AppGlobalSettingBean contentData;

    public static AppGlobalSettingBean getContext() {
        // It loads only while no instance is held; once one is set, calls return the same object
        // without touching the preferences.
        if (null == contentData) {
            initContextInstance();
        }
        return contentData;
    }

    public static AppGlobalSettingBean initContextInstance() {
        SharedPreferences preferences = SysApplication.getInstance().getSharedPreferences(SHARED_PREFERENCES_NAME, SysApplication.getInstance().MODE_PRIVATE);
        // The resource string is used only when the key is absent from the preferences file, such
        // as on first launch.
        String jsonAppContent = preferences.getString(KEY_APP_CONTENTS, ResourceStrings.getString(R.string.jsonAppContent));
        if (!TextUtils.isEmpty(jsonAppContent)) {
            contentData = JSON.parseObject(jsonAppContent, AppGlobalSettingBean.class);
        }
        // If nothing was parsed and no earlier instance exists, an empty bean with default field
        // values is used, so this method does not return null.
        if (null == contentData) {
            contentData = new AppGlobalSettingBean();
        }
        return contentData;
    }

    public static AppGlobalSettingBean initContextInstance(String jsonAppContent) {
        // Empty or null input leaves both the cache and the stored preference untouched and just
        // returns the current instance, which may still be null if getContext was never called.
        if (!TextUtils.isEmpty(jsonAppContent)) {
            AppGlobalSettingBean bean = JSON.parseObject(jsonAppContent, AppGlobalSettingBean.class);
            //缓存到本地
            SharedPreferences preferences = SysApplication.getInstance().getSharedPreferences(SHARED_PREFERENCES_NAME, SysApplication.getInstance().MODE_PRIVATE);
            // commit writes synchronously and blocks the calling thread until the file is saved;
            // the raw text, not the parsed bean, is stored, so the next launch parses it again.
            preferences.edit().putString(KEY_APP_CONTENTS, jsonAppContent).commit();
            contentData = bean;
        }
        return contentData;
    }

    private int allowRegister;//是否允许注册：0允许，1不允许
    private String activateExplainImageUrl;//激活教程

    /**
     * 发布发票地址
     */
    private String applyInvoiceUrl;
    /**
     * ad 发票详情地址
     */
    private String invoiceDetailUrl;
    /**
     * 静态资源根域名
     */
    private String imageBaseUrl;

    /**
     * 首次登录隐私政策
     */
    private String privatePolicyUrl;

    //首次登录 隐私政策弹窗是否显示
    private int isShowPrivatePolicy;
    private String removeAccountUrl;

    /**
     * 是否开启上行认证
     */
    private boolean UplinkVerificate;
    //是否单点登录 0关闭 1开启
    private int isSingleClick;

    //app 前端页面层级分类 0 显示二级,1显示三级
    private int AppFrontPageLayer;
    //首页列表列数
    private int homeColumnNum;

    /**
     * 获取激活教程
     *
     * @return
     */
    public String getActivateExplainImageUrl() {
        return activateExplainImageUrl;
    }

    /**
     * 0允许，1不允许
     *
     * @return
     */
    public int getAllowRegister() {
        return allowRegister;
    }

    public int getAppFrontPageLayer() {
        return AppFrontPageLayer;
    }

    public String getApplyInvoiceUrl() {
        return applyInvoiceUrl;
    }

    public int getHomeColumnNum() {
        return homeColumnNum;
    }

    public String getImageBaseUrl() {
        return imageBaseUrl;
    }

    public String getInvoiceDetailUrl() {
        return invoiceDetailUrl;
    }

    /**
     * Converts the int flag to a boolean: only the value 1 yields true, so 0 or any other number,
     * such as 2, yields false.
     */
    public boolean getIsShowPrivatePolicy() {
        return 1 == isShowPrivatePolicy;
    }

    public int getIsSingleClick() {
        return isSingleClick;
    }

    public String getPrivatePolicyUrl() {
        return privatePolicyUrl;
    }

    public String getRemoveAccountUrl() {
        return removeAccountUrl;
    }

    public boolean isUplinkVerificate() {
        return UplinkVerificate;
    }

    /**
     * 设置激活教程
     *
     * @param activateExplainImageUrl
     */
    public void setActivateExplainImageUrl(String activateExplainImageUrl) {
        this.activateExplainImageUrl = activateExplainImageUrl;
    }

    /**
     * 0允许，1不允许
     *
     * @param allowRegister
     */
    public void setAllowRegister(int allowRegister) {
        this.allowRegister = allowRegister;
    }

    public void setAppFrontPageLayer(int appFrontPageLayer) {
        AppFrontPageLayer = appFrontPageLayer;
    }

    public void setApplyInvoiceUrl(String applyInvoiceUrl) {
        this.applyInvoiceUrl = applyInvoiceUrl;
    }

    public void setHomeColumnNum(int homeColumnNum) {
        this.homeColumnNum = homeColumnNum;
    }

    public void setImageBaseUrl(String imageBaseUrl) {
        this.imageBaseUrl = imageBaseUrl;
    }

    public void setInvoiceDetailUrl(String invoiceDetailUrl) {
        this.invoiceDetailUrl = invoiceDetailUrl;
    }

    public void setIsShowPrivatePolicy(int isShowPrivatePolicy) {
        this.isShowPrivatePolicy = isShowPrivatePolicy;
    }

    public void setIsSingleClick(int isSingleClick) {
        this.isSingleClick = isSingleClick;
    }

    public void setPrivatePolicyUrl(String privatePolicyUrl) {
        this.privatePolicyUrl = privatePolicyUrl;
    }

    public void setRemoveAccountUrl(String removeAccountUrl) {
        this.removeAccountUrl = removeAccountUrl;
    }

    public void setUplinkVerificate(boolean uplinkVerificate) {
        UplinkVerificate = uplinkVerificate;
    }

    /**
     * The no-argument constructor lets fastjson create the bean before filling its fields from
     * JSON, and it gives the fallback instance its default values.
     */
    public AppGlobalSettingBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly; it differs from declaration
        // order, so any new field must be added at the same position in both methods.
        dest.writeInt(this.allowRegister);
        dest.writeString(this.activateExplainImageUrl);
        dest.writeString(this.applyInvoiceUrl);
        dest.writeString(this.invoiceDetailUrl);
        dest.writeString(this.imageBaseUrl);
        dest.writeString(this.privatePolicyUrl);
        dest.writeString(this.removeAccountUrl);
        dest.writeInt(this.isShowPrivatePolicy);
        // A Parcel boolean is written as one byte: 1 for true and 0 for false.
        dest.writeByte(this.UplinkVerificate ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isSingleClick);
        dest.writeInt(this.AppFrontPageLayer);
        dest.writeInt(this.homeColumnNum);
    }

    protected AppGlobalSettingBean(Parcel in) {
        this.allowRegister = in.readInt();
        this.activateExplainImageUrl = in.readString();
        this.applyInvoiceUrl = in.readString();
        this.invoiceDetailUrl = in.readString();
        this.imageBaseUrl = in.readString();
        this.privatePolicyUrl = in.readString();
        this.removeAccountUrl = in.readString();
        this.isShowPrivatePolicy = in.readInt();
        // Any non-zero byte reads back as true, restoring the value written above.
        this.UplinkVerificate = in.readByte() != 0;
        this.isSingleClick = in.readInt();
        this.AppFrontPageLayer = in.readInt();
        this.homeColumnNum = in.readInt();
    }

    public static final Creator<AppGlobalSettingBean> CREATOR = new Creator<AppGlobalSettingBean>() {
        @Override
        public AppGlobalSettingBean createFromParcel(Parcel source) {
            return new AppGlobalSettingBean(source);
        }

        @Override
        public AppGlobalSettingBean[] newArray(int size) {
            return new AppGlobalSettingBean[size];
        }
    };
}
