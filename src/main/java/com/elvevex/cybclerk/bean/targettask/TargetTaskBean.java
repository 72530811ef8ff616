/*
 * Holds a title and three floats: a target amount, a finished amount and a finished percent.
 * Nothing here computes the percent from the amounts, so each value stays exactly as set. Unlike
 * the declaration order, the parcel puts the three floats first and the title last, and
 * writeToParcel and the Parcel constructor share that order.
 */
package com.elvevex.cybclerk.bean.targettask;

import android.os.Parcel;
import android.os.Parcelable;

public class TargetTaskBean implements Parcelable {
    /**
     * It is declared first but is the last value written to and read from a Parcel.
     */
    private String title;
    private float TargetAmount;
    private float FinishedAmount;
    private float FinishedPercent;

    public TargetTaskBean() {

    }


    public float getFinishedAmount() {
        return FinishedAmount;
    }

    public float getFinishedPercent() {
        return FinishedPercent;
    }

    public float getTargetAmount() {
        return TargetAmount;
    }

    public String getTitle() {
        return title;
    }

    public void setFinishedAmount(float finishedAmount) {
        FinishedAmount = finishedAmount;
    }

    public void setFinishedPercent(float finishedPercent) {
        FinishedPercent = finishedPercent;
    }

    public void setTargetAmount(float targetAmount) {
        TargetAmount = targetAmount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The floats go before the title even though title is declared first. The constructor
        // reads in this same order, and the two must stay matched.
        dest.writeFloat(this.TargetAmount);
        dest.writeFloat(this.FinishedAmount);
        dest.writeFloat(this.FinishedPercent);
        dest.writeString(this.title);
    }

    /**
     * Reads the three floats and then the String. Reading the title first would misplace every
     * value that follows.
     */
    protected TargetTaskBean(Parcel in) {
        this.TargetAmount = in.readFloat();
        this.FinishedAmount = in.readFloat();
        this.FinishedPercent = in.readFloat();
        this.title = in.readString();
    }

    /**
     * Parcel finds this field by the exact name CREATOR; createFromParcel delegates to the
     * protected constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<TargetTaskBean> CREATOR = new Parcelable.Creator<TargetTaskBean>() {
        @Override
        public TargetTaskBean createFromParcel(Parcel source) {
            return new TargetTaskBean(source);
        }

        @Override
        public TargetTaskBean[] newArray(int size) {
            return new TargetTaskBean[size];
        }
    };
}
