/*
 * Holds one sales activity record as three display strings and an int flag, and moves it across
 * Parcel boundaries unchanged.
 */
package com.elvevex.cybclerk.bean.agent;

import android.os.Parcel;
import android.os.Parcelable;

public class PerformanceDynamicBean implements Parcelable {

    private String SellStr;
    private String SellDateTime;
    private String CreateTimeStr;
    /**
     * IsNew is an int, not a boolean. This class attaches no meaning to its values and only stores
     * and parcels it.
     */
    private int    IsNew;

    public String getSellStr() {
        return SellStr;
    }

    public void setSellStr(String SellStr) {
        this.SellStr = SellStr;
    }

    public String getSellDateTime() {
        return SellDateTime;
    }

    public void setSellDateTime(String SellDateTime) {
        this.SellDateTime = SellDateTime;
    }

    public String getCreateTimeStr() {
        return CreateTimeStr;
    }

    public void setCreateTimeStr(String CreateTimeStr) {
        this.CreateTimeStr = CreateTimeStr;
    }

    public int getIsNew() {
        return IsNew;
    }

    public void setIsNew(int IsNew) {
        this.IsNew = IsNew;
    }

    public PerformanceDynamicBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes three strings and then one int, mirrored by PerformanceDynamicBean(Parcel). The
        // time fields stay strings, so parceling does no date parsing or time zone conversion.
        dest.writeString(this.SellStr);
        dest.writeString(this.SellDateTime);
        dest.writeString(this.CreateTimeStr);
        dest.writeInt(this.IsNew);
    }

    /**
     * Reads the values back in the written order; null strings return as null.
     */
    protected PerformanceDynamicBean(Parcel in) {
        this.SellStr = in.readString();
        this.SellDateTime = in.readString();
        this.CreateTimeStr = in.readString();
        this.IsNew = in.readInt();
    }

    /**
     * The framework rebuilds instances through this CREATOR; newArray returns an array of the
     * given size filled with null.
     */
    public static final Parcelable.Creator<PerformanceDynamicBean> CREATOR = new Parcelable
            .Creator<PerformanceDynamicBean>() {
        @Override
        public PerformanceDynamicBean createFromParcel(Parcel source) {
            return new PerformanceDynamicBean(source);
        }

        @Override
        public PerformanceDynamicBean[] newArray(int size) {
            return new PerformanceDynamicBean[size];
        }
    };
}
