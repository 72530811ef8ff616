/*
 * Holds one home-screen entry (title, icon, link, image, tip text and badge count, sort order,
 * status and alert texts) and passes it between Android components as a Parcelable. Setters fill
 * the fields, writeToParcel writes them in a fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order. getType does not read the stored
 * type field. It asks the shared AppGlobalSettingBean for the home column count, so its answer
 * follows that setting rather than the item's own data.
 */
package com.elvevex.cybclerk.bean.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description :首页item数据实体类
 */
public class HomeItemBean implements Parcelable {
    private int id;
    private String title;
    private String icon;
    private String url;
    private String imageUrl;
    private int type;
    private String tip;
    private int tipNum;
    private String createTime;
    private int createId;
    private int status;
    private int sort;
    private String otherValue;
    private String AlertTips;
    private String TipsText;
    /**
     * Kept as an int. getUnusable turns it into a boolean that is true only when the value is 1.
     */
    private int Unusable;

    /*
     * 模板类型由首页列数决定：列数大于1时为1，否则为0
     * */
    public int getType() {
        // Example: a column count of 2 or 3 gives 1, while a count of 1, 0 or any negative number
        // gives 0.
        if (AppGlobalSettingBean.getContext().getHomeColumnNum() > 1) {
            return 1;
        }
        return 0;
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getTipNum() {
        return tipNum;
    }

    public void setTipNum(int tipNum) {
        this.tipNum = tipNum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getAlertTips() {
        return AlertTips;
    }

    public void setAlertTips(String alertTips) {
        AlertTips = alertTips;
    }


    public String getTipsText() {
        return TipsText;
    }

    public void setTipsText(String tipsText) {
        TipsText = tipsText;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCreateId() {
        return createId;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getOtherValue() {
        return otherValue;
    }

    public void setOtherValue(String otherValue) {
        this.otherValue = otherValue;
    }

    public boolean getUnusable() {
        // Any value other than exactly 1, such as 0, 2 or -1, reads as false.
        return Unusable == 1;
    }

    public void setUnusable(int unusable) {
        Unusable = unusable;
    }

    public HomeItemBean() {

    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format. The Parcel constructor must read the same types
        // in the same sequence, so a new field has to go in at the same position in both places,
        // or every later field will be misread.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.icon);
        dest.writeString(this.url);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.type);
        dest.writeString(this.tip);
        dest.writeInt(this.tipNum);
        dest.writeString(this.createTime);
        dest.writeInt(this.createId);
        dest.writeInt(this.status);
        dest.writeInt(this.sort);
        dest.writeString(this.otherValue);
        // Unusable sits between otherValue and AlertTips rather than with the other ints, and the
        // constructor reads it from the same position.
        dest.writeInt(this.Unusable);
        dest.writeString(this.AlertTips);
        dest.writeString(this.TipsText);
    }

    /**
     * Rebuilds an item from a parcel produced by writeToParcel. Strings written as null by
     * writeString come back as null here.
     */
    protected HomeItemBean(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.icon = in.readString();
        this.url = in.readString();
        this.imageUrl = in.readString();
        this.type = in.readInt();
        this.tip = in.readString();
        this.tipNum = in.readInt();
        this.createTime = in.readString();
        this.createId = in.readInt();
        this.status = in.readInt();
        this.sort = in.readInt();
        this.otherValue = in.readString();
        this.Unusable = in.readInt();
        this.AlertTips = in.readString();
        this.TipsText = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild items and item
     * arrays from a parcel.
     */
    public static final Parcelable.Creator<HomeItemBean> CREATOR = new Parcelable.Creator<HomeItemBean>() {
        @Override
        public HomeItemBean createFromParcel(Parcel source) {
            return new HomeItemBean(source);
        }

        @Override
        public HomeItemBean[] newArray(int size) {
            // The new array holds nulls until the caller fills it.
            return new HomeItemBean[size];
        }
    };
}
