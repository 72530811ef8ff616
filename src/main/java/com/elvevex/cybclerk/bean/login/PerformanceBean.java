/*
 * Holds four string values, two totals and two display texts, and moves them between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and the protected
 * Parcel constructor, called by CREATOR, reads them back in that same order, so the two must stay
 * in step. Every value is kept as a string, even the ones the header comment shows as numbers, so
 * no numeric parsing happens in this class.
 */
package com.elvevex.cybclerk.bean.login;

import android.os.Parcel;
import android.os.Parcelable;

public class PerformanceBean implements Parcelable {

    /**
     * TotalCount : 0
     * TotalAmount : 0
     * TodayCountMessage : string
     * TotalAmountText : string
     */

    private String TotalCount;
    /**
     * TotalAmount is stored as a string, so the sample value 0 arrives as text and not as a
     * number.
     */
    private String TotalAmount;
    private String TodayCountMessage;
    private String TotalAmountText;

    public String getTodayCountMessage() {
        return TodayCountMessage;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public String getTotalAmountText() {
        return TotalAmountText;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTodayCountMessage(String TodayCountMessage) {
        this.TodayCountMessage = TodayCountMessage;
    }

    public void setTotalAmount(String TotalAmount) {
        this.TotalAmount = TotalAmount;
    }

    public void setTotalAmountText(String TotalAmountText) {
        this.TotalAmountText = TotalAmountText;
    }

    public void setTotalCount(String TotalCount) {
        this.TotalCount = TotalCount;
    }

    public PerformanceBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is TotalCount, TotalAmount, TodayCountMessage, TotalAmountText; changing
        // it without changing the constructor below would swap values when they are read back.
        dest.writeString(this.TotalCount);
        dest.writeString(this.TotalAmount);
        dest.writeString(this.TodayCountMessage);
        dest.writeString(this.TotalAmountText);
    }

    /**
     * Strings are read by position, so the order here must match writeToParcel exactly.
     */
    protected PerformanceBean(Parcel in) {
        this.TotalCount = in.readString();
        this.TotalAmount = in.readString();
        this.TodayCountMessage = in.readString();
        this.TotalAmountText = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up when it rebuilds this object, and it hands the
     * work to the protected constructor.
     */
    public static final Parcelable.Creator<PerformanceBean> CREATOR = new Parcelable.Creator<PerformanceBean>() {
        @Override
        public PerformanceBean createFromParcel(Parcel source) {
            return new PerformanceBean(source);
        }

        @Override
        public PerformanceBean[] newArray(int size) {
            return new PerformanceBean[size];
        }
    };
}
