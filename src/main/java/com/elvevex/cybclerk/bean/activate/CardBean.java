/*
 * Holds one card or product record whose fields mirror the keys listed in the block comment, and
 * lets Android copy it between components through the Parcelable contract. writeToParcel flattens
 * all nineteen fields in one fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order, so the two sequences must stay aligned. The getters and
 * setters only read and assign; no field is checked or defaulted beyond Java's zero, false and
 * null. PaidInfoBean nests one of these beans and parcels it through this class's CREATOR.
 */
package com.elvevex.cybclerk.bean.activate;

import android.os.Parcel;
import android.os.Parcelable;

public class CardBean implements Parcelable {

    /**
     * id : 0
     * ProductId : string
     * CardNo : string
     * ProductName : string
     * ProductShort : string
     * ProductPrice : 0
     * CardImageUrlMin : string
     * CardImageUrl : string
     * State : 0
     * ValidityTime : string
     * ActivatedCardTime : string
     * Description : string
     * Count : 0
     * AllowInvoice : true
     * ProductTime : string
     * Line : 0
     * LineState : 0
     * Key : string
     * Tip : string
     */

    private int id;
    private String ProductId;
    private String CardNo;
    private String ProductName;
    private String ProductShort;
    private int ProductPrice;   //产品价格
    private String CardImageUrlMin;
    private String CardImageUrl;
    private int State;
    private String ValidityTime;
    private String ActivatedCardTime;
    private String Description;
    private int Count;
    private boolean AllowInvoice;
    private String ProductTime;
    private int Line;
    private int LineState;
    private String Key;
    private String Tip;

    /**
     * Leaves every field at its Java default (0, false or null); a bean built this way and
     * parcelled round-trips those defaults unchanged.
     */
    public CardBean() {
    }

    /**
     * A Parcel keeps no field names, so each read must match the type and position of the matching
     * write in writeToParcel; one mismatch shifts every later value.
     */
    protected CardBean(Parcel in) {
        id = in.readInt();
        ProductId = in.readString();
        CardNo = in.readString();
        ProductName = in.readString();
        ProductShort = in.readString();
        ProductPrice = in.readInt();
        CardImageUrlMin = in.readString();
        CardImageUrl = in.readString();
        State = in.readInt();
        ValidityTime = in.readString();
        ActivatedCardTime = in.readString();
        Description = in.readString();
        Count = in.readInt();
        // Any non-zero byte reads back as true, so the 1 or 0 written by writeToParcel round-trips
        // exactly.
        AllowInvoice = in.readByte() != 0;
        ProductTime = in.readString();
        Line = in.readInt();
        LineState = in.readInt();
        Key = in.readString();
        Tip = in.readString();
    }

    /**
     * Android finds this static field by name when it unparcels a CardBean, including the nested
     * ProductInfo read by PaidInfoBean; createFromParcel hands the Parcel to the protected
     * constructor.
     */
    public static final Creator<CardBean> CREATOR = new Creator<CardBean>() {
        @Override
        public CardBean createFromParcel(Parcel in) {
            return new CardBean(in);
        }

        @Override
        public CardBean[] newArray(int size) {
            // Returns an array of the requested length filled with nulls, for the framework to
            // fill when it unparcels arrays of this type.
            return new CardBean[size];
        }
    };

    public String getActivatedCardTime() {
        return ActivatedCardTime;
    }

    public String getCardImageUrl() {
        return CardImageUrl;
    }

    public String getCardImageUrlMin() {
        return CardImageUrlMin;
    }

    public String getCardNo() {
        return CardNo;
    }

    public int getCount() {
        return Count;
    }

    public String getDescription() {
        return Description;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return Key;
    }

    public int getLine() {
        return Line;
    }

    public int getLineState() {
        return LineState;
    }

    public String getProductId() {
        return ProductId;
    }

    public String getProductName() {
        return ProductName;
    }

    public int getProductPrice() {
        return ProductPrice;
    }

    public String getProductShort() {
        return ProductShort;
    }

    public String getProductTime() {
        return ProductTime;
    }

    public int getState() {
        return State;
    }

    public String getTip() {
        return Tip;
    }

    public String getValidityTime() {
        return ValidityTime;
    }

    public boolean isAllowInvoice() {
        return AllowInvoice;
    }

    public void setActivatedCardTime(String ActivatedCardTime) {
        this.ActivatedCardTime = ActivatedCardTime;
    }

    public void setAllowInvoice(boolean AllowInvoice) {
        this.AllowInvoice = AllowInvoice;
    }

    public void setCardImageUrl(String CardImageUrl) {
        this.CardImageUrl = CardImageUrl;
    }

    public void setCardImageUrlMin(String CardImageUrlMin) {
        this.CardImageUrlMin = CardImageUrlMin;
    }

    public void setCardNo(String CardNo) {
        this.CardNo = CardNo;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKey(String Key) {
        this.Key = Key;
    }

    public void setLine(int Line) {
        this.Line = Line;
    }

    public void setLineState(int LineState) {
        this.LineState = LineState;
    }

    public void setProductId(String ProductId) {
        this.ProductId = ProductId;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public void setProductPrice(int ProductPrice) {
        this.ProductPrice = ProductPrice;
    }

    public void setProductShort(String ProductShort) {
        this.ProductShort = ProductShort;
    }

    public void setProductTime(String ProductTime) {
        this.ProductTime = ProductTime;
    }

    public void setState(int State) {
        this.State = State;
    }

    public void setTip(String Tip) {
        this.Tip = Tip;
    }

    public void setValidityTime(String ValidityTime) {
        this.ValidityTime = ValidityTime;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the same order the constructor reads: id first as an int, then ProductId as a
        // string, and so on to Tip; adding a field here without adding it at the same place in the
        // constructor would make every later read pick up the wrong value. writeString accepts
        // null, which reads back as null.
        dest.writeInt(this.id);
        dest.writeString(this.ProductId);
        dest.writeString(this.CardNo);
        dest.writeString(this.ProductName);
        dest.writeString(this.ProductShort);
        dest.writeInt(this.ProductPrice);
        dest.writeString(this.CardImageUrlMin);
        dest.writeString(this.CardImageUrl);
        dest.writeInt(this.State);
        dest.writeString(this.ValidityTime);
        dest.writeString(this.ActivatedCardTime);
        dest.writeString(this.Description);
        dest.writeInt(this.Count);
        // The boolean travels as a single byte, 1 for true and 0 for false, to match the readByte
        // check in the constructor.
        dest.writeByte(this.AllowInvoice ? (byte) 1 : (byte) 0);
        dest.writeString(this.ProductTime);
        dest.writeInt(this.Line);
        dest.writeInt(this.LineState);
        dest.writeString(this.Key);
        dest.writeString(this.Tip);
    }
}
