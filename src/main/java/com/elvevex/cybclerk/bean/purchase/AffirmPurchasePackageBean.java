/*
 * Extends PurchasePackageBean with five String fields (total price, discount price, pay price,
 * discount text and discount colour) and carries them through a Parcel after the inherited data.
 * Parcelling runs in two stages. The superclass first writes and reads its own part, then this
 * class appends its five strings and reads them back in the same order.
 */
package com.elvevex.cybclerk.bean.purchase;

import android.os.Parcel;
import android.os.Parcelable;

public class AffirmPurchasePackageBean extends PurchasePackageBean {

    private String TotalPriceStr;
    private String DiscountPriceStr;
    private String PayPriceStr;
    private String DiscountStr;
    private String DiscountColor;

    public AffirmPurchasePackageBean() {
    }

    public String getDiscountColor() {
        return DiscountColor;
    }

    public String getDiscountPriceStr() {
        return DiscountPriceStr;
    }

    public String getDiscountStr() {
        return DiscountStr;
    }

    public String getPayPriceStr() {
        return PayPriceStr;
    }

    public String getTotalPriceStr() {
        return TotalPriceStr;
    }

    public void setDiscountColor(String discountColor) {
        DiscountColor = discountColor;
    }

    public void setDiscountPriceStr(String discountPriceStr) {
        DiscountPriceStr = discountPriceStr;
    }

    public void setDiscountStr(String discountStr) {
        DiscountStr = discountStr;
    }

    public void setPayPriceStr(String payPriceStr) {
        PayPriceStr = payPriceStr;
    }

    public void setTotalPriceStr(String totalPriceStr) {
        TotalPriceStr = totalPriceStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields must go first because the Parcel constructor calls super(in) before
        // reading the strings below, and writing them later would misalign every read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.TotalPriceStr);
        dest.writeString(this.DiscountPriceStr);
        dest.writeString(this.PayPriceStr);
        dest.writeString(this.DiscountStr);
        dest.writeString(this.DiscountColor);
    }

    /**
     * super(in) consumes the inherited part of the Parcel, which leaves the read position at
     * TotalPriceStr.
     */
    protected AffirmPurchasePackageBean(Parcel in) {
        super(in);
        this.TotalPriceStr = in.readString();
        this.DiscountPriceStr = in.readString();
        this.PayPriceStr = in.readString();
        this.DiscountStr = in.readString();
        this.DiscountColor = in.readString();
    }

    /**
     * Declared on this class so that unparcelling through it builds an AffirmPurchasePackageBean
     * and also reads the five extra strings, instead of stopping at the superclass data.
     */
    public static final Parcelable.Creator<AffirmPurchasePackageBean> CREATOR = new Parcelable.Creator<AffirmPurchasePackageBean>() {
        @Override
        public AffirmPurchasePackageBean createFromParcel(Parcel source) {
            return new AffirmPurchasePackageBean(source);
        }

        @Override
        public AffirmPurchasePackageBean[] newArray(int size) {
            return new AffirmPurchasePackageBean[size];
        }
    };
}
