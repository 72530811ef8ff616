package com.elvevex.cybclerk.bean.admin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 物流轨迹Bean
 */

public class LogisticsRecordBean implements Parcelable {

    /**
     * All three fields are strings, including datetime, so no date parsing happens here.
     * writeToParcel and the Parcel constructor keep the order datetime, remark, zone.
     */
    private String datetime;
    private String remark;
    private String zone;

    public LogisticsRecordBean() {
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.datetime);
        dest.writeString(this.remark);
        dest.writeString(this.zone);
    }

    /**
     * A string written as null for any field is read back as null.
     */
    protected LogisticsRecordBean(Parcel in) {
        this.datetime = in.readString();
        this.remark = in.readString();
        this.zone = in.readString();
    }

    public static final Creator<LogisticsRecordBean> CREATOR = new Creator<LogisticsRecordBean>() {
        @Override
        public LogisticsRecordBean createFromParcel(Parcel source) {
            return new LogisticsRecordBean(source);
        }

        @Override
        public LogisticsRecordBean[] newArray(int size) {
            return new LogisticsRecordBean[size];
        }
    };
}
