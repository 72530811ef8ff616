/*
 * Holds one discount entry and lets Android pass it between components through a Parcel. The entry
 * has an int id, a job number, a remark, discount text, a colour string and a float value. The
 * Parcel constructor reads the six fields in the same order and types that writeToParcel writes
 * them, so the two must always be changed together.
 */
package com.elvevex.cybclerk.bean.purchase;

import android.os.Parcel;
import android.os.Parcelable;

public class PurchaseDiscountBean implements Parcelable {

    private int discountId;
    private String JobNumber;
    private String Remark;
    private String Discount;
    private String DiscountColor;
    /**
     * Kept as a float alongside the String Discount, and both are parceled, so removing either one
     * must be done on the read side and the write side alike.
     */
    private float DiscountValue;

    public String getDiscount() {
        return Discount;
    }

    public String getDiscountColor() {
        return DiscountColor;
    }

    public int getDiscountId() {
        return discountId;
    }

    public float getDiscountValue() {
        return DiscountValue;
    }

    public String getJobNumber() {
        return JobNumber;
    }

    public String getRemark() {
        return Remark;
    }

    public void setDiscount(String discount) {
        Discount = discount;
    }

    public void setDiscountColor(String discountColor) {
        DiscountColor = discountColor;
    }

    public void setDiscountId(int discountId) {
        this.discountId = discountId;
    }

    public void setDiscountValue(float discountValue) {
        DiscountValue = discountValue;
    }

    public void setJobNumber(String jobNumber) {
        JobNumber = jobNumber;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public PurchaseDiscountBean() {

    }

    /**
     * Reads an int, then four strings, then a float. Any change in order or type here, or in
     * writeToParcel alone, makes every later field read from the wrong bytes. A null string
     * written by writeToParcel comes back as null.
     */
    protected PurchaseDiscountBean(Parcel in) {
        discountId = in.readInt();
        JobNumber = in.readString();
        Remark = in.readString();
        Discount = in.readString();
        DiscountColor = in.readString();
        DiscountValue = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(discountId);
        dest.writeString(JobNumber);
        dest.writeString(Remark);
        dest.writeString(Discount);
        dest.writeString(DiscountColor);
        dest.writeFloat(DiscountValue);
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android needs this public static field under the exact name CREATOR to rebuild single
     * instances and arrays. PurchasePageBean passes it to createTypedArrayList for its job-number
     * list.
     */
    public static final Creator<PurchaseDiscountBean> CREATOR = new Creator<PurchaseDiscountBean>() {
        @Override
        public PurchaseDiscountBean createFromParcel(Parcel in) {
            return new PurchaseDiscountBean(in);
        }

        @Override
        public PurchaseDiscountBean[] newArray(int size) {
            return new PurchaseDiscountBean[size];
        }
    };
}
