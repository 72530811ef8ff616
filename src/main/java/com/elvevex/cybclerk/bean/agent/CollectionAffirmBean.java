/*
 * Carries one card line for confirmation: a name, a small-image URL, an int price and an int
 * count. These are parcelled as two strings followed by two ints.
 */
package com.elvevex.cybclerk.bean.agent;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectionAffirmBean implements Parcelable {

    private String Name;
    private String CardImageUrlMin;
    /**
     * Price and Count are stored separately, and no total is derived from them in this class.
     */
    private int    Price;
    private int    Count;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getCardImageUrlMin() {
        return CardImageUrlMin;
    }

    public void setCardImageUrlMin(String CardImageUrlMin) {
        this.CardImageUrlMin = CardImageUrlMin;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int Price) {
        this.Price = Price;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public CollectionAffirmBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor below reads string, string, int, int in this same order. Adding a field
        // means adding it at the same position in both places.
        dest.writeString(this.Name);
        dest.writeString(this.CardImageUrlMin);
        dest.writeInt(this.Price);
        dest.writeInt(this.Count);
    }

    protected CollectionAffirmBean(Parcel in) {
        this.Name = in.readString();
        this.CardImageUrlMin = in.readString();
        this.Price = in.readInt();
        this.Count = in.readInt();
    }

    /**
     * The framework rebuilds instances through this CREATOR; newArray returns an array of the
     * given size filled with null.
     */
    public static final Parcelable.Creator<CollectionAffirmBean> CREATOR = new Parcelable
            .Creator<CollectionAffirmBean>() {
        @Override
        public CollectionAffirmBean createFromParcel(Parcel source) {
            return new CollectionAffirmBean(source);
        }

        @Override
        public CollectionAffirmBean[] newArray(int size) {
            return new CollectionAffirmBean[size];
        }
    };
}
