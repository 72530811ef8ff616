/*
 * Represents one selectable option with an Id, Title, Code, an int Order and an int IsVisiable
 * value. It also has a local checked flag that BaseCheckRecycleViewAdapter reads and sets through
 * the CheckableItem methods. The checked flag is parcelled as the last byte after the data fields,
 * so a copy read back from a Parcel keeps its selection state.
 */
package com.elvevex.cybclerk.bean.targettask;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvevex.cybclerk.base.BaseCheckRecycleViewAdapter;

public class SortWayBean implements BaseCheckRecycleViewAdapter.CheckableItem, Parcelable {
    private int Id;
    private String Title;
    private String Code;
    /**
     * It is only stored and parcelled; nothing in this class sorts by it or checks its range.
     */
    private int Order;
    private int IsVisiable;

    /**
     * It starts false and changes only through setChecked or when read from a Parcel.
     */
    private boolean isChecked;


    public SortWayBean() {

    }


    public String getCode() {
        return Code;
    }

    public int getId() {
        return Id;
    }

    public int getIsVisiable() {
        return IsVisiable;
    }

    public int getOrder() {
        return Order;
    }

    public String getTitle() {
        return Title;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setIsVisiable(int isVisiable) {
        IsVisiable = isVisiable;
    }

    public void setOrder(int order) {
        Order = order;
    }

    public void setTitle(String title) {
        Title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is Id, Title, Code, Order, IsVisiable, then the checked byte, and the
        // Parcel constructor reads back in exactly this order.
        dest.writeInt(this.Id);
        dest.writeString(this.Title);
        dest.writeString(this.Code);
        dest.writeInt(this.Order);
        dest.writeInt(this.IsVisiable);
        // Written as 1 for true and 0 for false; the constructor treats any nonzero byte as true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    protected SortWayBean(Parcel in) {
        this.Id = in.readInt();
        this.Title = in.readString();
        this.Code = in.readString();
        this.Order = in.readInt();
        this.IsVisiable = in.readInt();
        this.isChecked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SortWayBean> CREATOR = new Parcelable.Creator<SortWayBean>() {
        @Override
        public SortWayBean createFromParcel(Parcel source) {
            return new SortWayBean(source);
        }

        @Override
        public SortWayBean[] newArray(int size) {
            return new SortWayBean[size];
        }
    };

    /**
     * Returns 0 for every instance, so an adapter that branches on item type sees a single kind of
     * row.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
