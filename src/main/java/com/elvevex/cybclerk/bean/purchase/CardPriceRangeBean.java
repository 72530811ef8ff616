/*
 * Groups a list of CardSpecificationBean entries under one card entry that has an id, a name,
 * image, introduction and cover URLs, and an int end price. When parcelled, the scalar fields go
 * first and the list goes last as a typed list. The Parcel constructor rebuilds that list item by
 * item through CardSpecificationBean.CREATOR.
 */
package com.elvevex.cybclerk.bean.purchase;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CardPriceRangeBean implements Parcelable {

    private int Id;
    private String Name;
    private String CardImageUrl;
    private String IntroduceUrl;
    private int CarEndPrice;
    private String CarCoverUrl;
    /**
     * This field is named List, the same as the imported java.util.List. Java resolves the name as
     * a type in declarations and as this field in expressions such as this.List, so both uses
     * compile.
     */
    private List<CardSpecificationBean> List;

    public CardPriceRangeBean() {
    }

    public String getCarCoverUrl() {
        return CarCoverUrl;
    }

    public int getCarEndPrice() {
        return CarEndPrice;
    }

    public String getCardImageUrl() {
        return CardImageUrl;
    }

    public int getId() {
        return Id;
    }

    public String getIntroduceUrl() {
        return IntroduceUrl;
    }

    public List<CardSpecificationBean> getList() {
        return List;
    }

    public String getName() {
        return Name;
    }

    public void setCarCoverUrl(String carCoverUrl) {
        CarCoverUrl = carCoverUrl;
    }

    public void setCarEndPrice(int carEndPrice) {
        CarEndPrice = carEndPrice;
    }

    public void setCardImageUrl(String cardImageUrl) {
        CardImageUrl = cardImageUrl;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setIntroduceUrl(String introduceUrl) {
        IntroduceUrl = introduceUrl;
    }

    public void setList(List<CardSpecificationBean> list) {
        List = list;
    }

    public void setName(String name) {
        Name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeString(this.Name);
        dest.writeString(this.CardImageUrl);
        dest.writeString(this.IntroduceUrl);
        dest.writeInt(this.CarEndPrice);
        dest.writeString(this.CarCoverUrl);
        // writeTypedList writes the size and then each item without its class name, and a null
        // list is written as size -1.
        dest.writeTypedList(this.List);
    }

    protected CardPriceRangeBean(Parcel in) {
        this.Id = in.readInt();
        this.Name = in.readString();
        this.CardImageUrl = in.readString();
        this.IntroduceUrl = in.readString();
        this.CarEndPrice = in.readInt();
        this.CarCoverUrl = in.readString();
        // createTypedArrayList reads that size back and returns null for -1. Otherwise it builds a
        // new ArrayList, so the list object a caller set is not the one returned after
        // unparcelling.
        this.List = in.createTypedArrayList(CardSpecificationBean.CREATOR);
    }

    public static final Creator<CardPriceRangeBean> CREATOR = new Creator<CardPriceRangeBean>() {
        @Override
        public CardPriceRangeBean createFromParcel(Parcel source) {
            return new CardPriceRangeBean(source);
        }

        @Override
        public CardPriceRangeBean[] newArray(int size) {
            return new CardPriceRangeBean[size];
        }
    };
}
