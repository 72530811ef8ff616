/*
 * Describes one card level in an inventory summary: a numeric code, a name, a level, a total
 * count, and a list of CardBean entries. It implements Parcelable by writing the four scalar
 * fields and then the typed list. The Parcel constructor reads them back in the same order and
 * rebuilds the list through CardBean.CREATOR.
 */
package com.elvevex.cybclerk.bean.enquiry;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvevex.cybclerk.bean.activate.CardBean;

import java.util.List;

/**
 * 说明:卡等级库存数
 */
public class CardInventoryBean implements Parcelable {
    /**
     * The int fields default to 0 when not set. TotalCount is stored independently and is not
     * derived from CardDetails.size(), so the two can disagree.
     */
    private int Code;
    private String Name;
    private int TotalCount;
    private int Level;
    private List<CardBean> CardDetails;

    public List<CardBean> getCardDetails() {
        return CardDetails;
    }

    public int getCode() {
        return Code;
    }

    public int getLevel() {
        return Level;
    }

    public String getName() {
        return Name;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * are visible through getCardDetails.
     */
    public void setCardDetails(List<CardBean> cardDetails) {
        CardDetails = cardDetails;
    }

    public void setCode(int code) {
        Code = code;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public CardInventoryBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Code);
        dest.writeString(this.Name);
        dest.writeInt(this.TotalCount);
        dest.writeInt(this.Level);
        // writeTypedList marks a null list differently from an empty one, and createTypedArrayList
        // then returns null or an empty list to match, so that distinction survives the round
        // trip.
        dest.writeTypedList(this.CardDetails);
    }

    protected CardInventoryBean(Parcel in) {
        this.Code = in.readInt();
        this.Name = in.readString();
        this.TotalCount = in.readInt();
        this.Level = in.readInt();
        // The list must be read last because it was written last. Reading it requires CardBean to
        // expose a CREATOR, which is passed in here.
        this.CardDetails = in.createTypedArrayList(CardBean.CREATOR);
    }

    public static final Parcelable.Creator<CardInventoryBean> CREATOR = new Parcelable.Creator<CardInventoryBean>() {
        @Override
        public CardInventoryBean createFromParcel(Parcel source) {
            return new CardInventoryBean(source);
        }

        @Override
        public CardInventoryBean[] newArray(int size) {
            return new CardInventoryBean[size];
        }
    };
}
