/*
 * Holds one card-quantity option: an id, a limits string and an integer price. They are parceled
 * as int, string, int in that order.
 */
package com.elvevex.cybclerk.bean.purchase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 购卡数量bean
 */
public class PurchaseNumBean implements Parcelable{

    private int Id;
    private String Limits;
    /**
     * An int, so it holds only whole units. It is parceled with writeInt and read back with
     * readInt.
     */
    private int Price;

    public int getId() {
        return Id;
    }

    public String getLimits() {
        return Limits;
    }

    public int getPrice() {
        return Price;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setLimits(String limits) {
        Limits = limits;
    }

    public void setPrice(int price) {
        Price = price;
    }

    public PurchaseNumBean() {

    }

    /**
     * The order must match writeToParcel exactly: Id, Limits, Price. Swapping any two on one side
     * only misreads every field that follows.
     */
    protected PurchaseNumBean(Parcel in) {
        Id = in.readInt();
        Limits = in.readString();
        Price = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Limits);
        dest.writeInt(Price);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances and arrays of this bean for Android's Parcel machinery.
     */
    public static final Creator<PurchaseNumBean> CREATOR = new Creator<PurchaseNumBean>() {
        @Override
        public PurchaseNumBean createFromParcel(Parcel in) {
            return new PurchaseNumBean(in);
        }

        @Override
        public PurchaseNumBean[] newArray(int size) {
            return new PurchaseNumBean[size];
        }
    };
}
