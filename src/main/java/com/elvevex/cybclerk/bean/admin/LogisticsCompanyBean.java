package com.elvevex.cybclerk.bean.admin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 物流公司编码
 */

public class LogisticsCompanyBean implements Parcelable {
    /**
     * Name, Code and ComNo are parcelled in this order. DeliverRecordBean rebuilds its DeliverNos
     * list through this class's CREATOR, so changing the order or the fields here also changes
     * what that list restores.
     */
    private String Name;
    private String Code;
    private String ComNo;

    public LogisticsCompanyBean() {
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getComNo() {
        return ComNo;
    }

    public void setComNo(String ComNo) {
        this.ComNo = ComNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Name);
        dest.writeString(this.Code);
        dest.writeString(this.ComNo);
    }

    protected LogisticsCompanyBean(Parcel in) {
        this.Name = in.readString();
        this.Code = in.readString();
        this.ComNo = in.readString();
    }

    public static final Creator<LogisticsCompanyBean> CREATOR = new Creator<LogisticsCompanyBean>() {
        @Override
        public LogisticsCompanyBean createFromParcel(Parcel source) {
            return new LogisticsCompanyBean(source);
        }

        @Override
        public LogisticsCompanyBean[] newArray(int size) {
            return new LogisticsCompanyBean[size];
        }
    };
}
