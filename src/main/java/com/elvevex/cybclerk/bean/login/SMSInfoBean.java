/*
 * Holds two strings, an uplink receiver and a code, and passes them between Android components as
 * a Parcelable. writeToParcel writes UplinkReceiver and then Code, and the protected constructor,
 * reached through CREATOR, reads them in that order.
 */
package com.elvevex.cybclerk.bean.login;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * describe：短信上行回执接口的相关信息
 */

public class SMSInfoBean implements Parcelable {

    /**
     * UplinkReceiver : string
     * Code : string
     */

    private String UplinkReceiver;
    private String Code;

    public String getUplinkReceiver() {
        return UplinkReceiver;
    }

    public void setUplinkReceiver(String UplinkReceiver) {
        this.UplinkReceiver = UplinkReceiver;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public SMSInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping these two writes without swapping the reads would return the receiver as the
        // code and the code as the receiver.
        dest.writeString(this.UplinkReceiver);
        dest.writeString(this.Code);
    }

    protected SMSInfoBean(Parcel in) {
        this.UplinkReceiver = in.readString();
        this.Code = in.readString();
    }

    public static final Creator<SMSInfoBean> CREATOR = new Creator<SMSInfoBean>() {
        @Override
        public SMSInfoBean createFromParcel(Parcel source) {
            return new SMSInfoBean(source);
        }

        @Override
        public SMSInfoBean[] newArray(int size) {
            return new SMSInfoBean[size];
        }
    };
}
