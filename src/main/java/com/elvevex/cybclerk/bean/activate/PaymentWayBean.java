/*
 * Carries a code, a title and a tip as strings and parcels them in the fixed order Code, Title,
 * Tip, which the Parcel constructor reads back the same way.
 */
package com.elvevex.cybclerk.bean.activate;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentWayBean implements Parcelable {
    /**
     * Code : string
     * Title : string
     * Tip : string
     */

    private String Code;
    private String Title;
    private String Tip;

    public PaymentWayBean() {
    }

    protected PaymentWayBean(Parcel in) {
        // Field order must match writeToParcel; strings written as null come back as null.
        Code = in.readString();
        Title = in.readString();
        Tip = in.readString();
    }

    public static final Creator<PaymentWayBean> CREATOR = new Creator<PaymentWayBean>() {
        @Override
        public PaymentWayBean createFromParcel(Parcel in) {
            return new PaymentWayBean(in);
        }

        @Override
        public PaymentWayBean[] newArray(int size) {
            return new PaymentWayBean[size];
        }
    };

    public String getCode() {
        return Code;
    }

    public String getTip() {
        return Tip;
    }

    public String getTitle() {
        return Title;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setTip(String Tip) {
        this.Tip = Tip;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are in the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Code);
        dest.writeString(this.Title);
        dest.writeString(this.Tip);
    }
}
