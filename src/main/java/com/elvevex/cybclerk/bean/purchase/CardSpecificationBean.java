/*
 * Describes one card option and is an item type for the linkage library's BaseGroupedItem, so
 * CardTypeBean can hold it as grouped content. Most prices and counts are strings, alongside an
 * int PriceValue and an int cardNumber. Two getters carry fastjson names that differ from the Java
 * property names. All ten declared fields are written to and read from a Parcel in one fixed
 * order.
 */
package com.elvevex.cybclerk.bean.purchase;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.kunminx.linkage.bean.BaseGroupedItem;

public class CardSpecificationBean extends BaseGroupedItem.ItemInfo implements Parcelable {

    private int Id;
    private String Price;
    private String CarEndPrice;
    private String ConstraintCar;
    private String CardCount;
    private String Limits;
    private String CarCoverUrl;
    private int cardNumber;
    /**
     * Starts at -1 rather than 0 for objects made through the no-argument constructor. The Parcel
     * constructor overwrites it with whatever value was written, -1 included.
     */
    private int parentIndex = -1;
    private int PriceValue;

    public CardSpecificationBean() {

    }

    /**
     * fastjson uses this name for Id when serializing, so the output key is ProductId rather than
     * Id.
     */
    @JSONField(name = "ProductId")
    public int getId() {
        return Id;
    }

    public String getPrice() {
        return Price;
    }

    public String getCarEndPrice() {
        return CarEndPrice;
    }

    public String getConstraintCar() {
        return ConstraintCar;
    }

    public String getCardCount() {
        return CardCount;
    }

    public String getLimits() {
        return Limits;
    }

    public String getCarCoverUrl() {
        return CarCoverUrl;
    }

    /**
     * Exposed to fastjson as Count, so serialized output carries cardNumber under that key.
     */
    @JSONField(name = "Count")
    public int getCardNumber() {
        return cardNumber;
    }

    public int getParentIndex() {
        return parentIndex;
    }

    public int getPriceValue() {
        return PriceValue;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public void setCarEndPrice(String carEndPrice) {
        CarEndPrice = carEndPrice;
    }

    public void setConstraintCar(String constraintCar) {
        ConstraintCar = constraintCar;
    }

    public void setCardCount(String cardCount) {
        CardCount = cardCount;
    }

    public void setLimits(String limits) {
        Limits = limits;
    }

    public void setCarCoverUrl(String carCoverUrl) {
        CarCoverUrl = carCoverUrl;
    }

    public void setCardNumber(int cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setParentIndex(int parentIndex) {
        this.parentIndex = parentIndex;
    }

    public void setPriceValue(int priceValue) {
        PriceValue = priceValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only fields declared in this class are written; nothing inherited from ItemInfo is, so any
     * such state is not carried across a Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeString(this.Price);
        dest.writeString(this.CarEndPrice);
        dest.writeString(this.ConstraintCar);
        dest.writeString(this.CardCount);
        dest.writeString(this.Limits);
        dest.writeString(this.CarCoverUrl);
        dest.writeInt(this.cardNumber);
        dest.writeInt(this.parentIndex);
        dest.writeInt(this.PriceValue);
    }

    /**
     * Reads ten values in write order: Id, then six strings, then cardNumber, parentIndex and
     * PriceValue as ints.
     */
    protected CardSpecificationBean(Parcel in) {
        this.Id = in.readInt();
        this.Price = in.readString();
        this.CarEndPrice = in.readString();
        this.ConstraintCar = in.readString();
        this.CardCount = in.readString();
        this.Limits = in.readString();
        this.CarCoverUrl = in.readString();
        this.cardNumber = in.readInt();
        this.parentIndex = in.readInt();
        this.PriceValue = in.readInt();
    }

    public static final Creator<CardSpecificationBean> CREATOR = new Creator<CardSpecificationBean>() {
        @Override
        public CardSpecificationBean createFromParcel(Parcel source) {
            return new CardSpecificationBean(source);
        }

        @Override
        public CardSpecificationBean[] newArray(int size) {
            return new CardSpecificationBean[size];
        }
    };
}
