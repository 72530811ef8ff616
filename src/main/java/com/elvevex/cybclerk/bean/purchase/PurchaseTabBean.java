/*
 * One search-condition tab for card order queries, pairing display text with an int id.
 * PurchasePageBean keeps a list of these as its card menu.
 */
package com.elvevex.cybclerk.bean.purchase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 卡订单查询 搜索条件bean
 */
public class PurchaseTabBean implements Parcelable {

    private String Text;
    private int Id;

    public int getId() {
        return Id;
    }

    public String getText() {
        return Text;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setText(String text) {
        Text = text;
    }

    public PurchaseTabBean() {

    }

    /**
     * Text is read before Id to mirror writeToParcel, so both must change together.
     */
    protected PurchaseTabBean(Parcel in) {
        Text = in.readString();
        Id = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Text);
        dest.writeInt(Id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by PurchasePageBean when it rebuilds its card-menu list.
     */
    public static final Creator<PurchaseTabBean> CREATOR = new Creator<PurchaseTabBean>() {
        @Override
        public PurchaseTabBean createFromParcel(Parcel in) {
            return new PurchaseTabBean(in);
        }

        @Override
        public PurchaseTabBean[] newArray(int size) {
            return new PurchaseTabBean[size];
        }
    };
}
