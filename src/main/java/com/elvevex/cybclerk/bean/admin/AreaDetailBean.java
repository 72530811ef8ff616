/*
 * Holds the fields of one area record: an int Code, the ints Sheng, Shi and Qu, a Name and an int
 * Level. It is plain state with setters and getters, plus Parcelable support so AreaBean can nest
 * it. Five ints and one string are written and read back in a fixed order.
 */
package com.elvevex.cybclerk.bean.admin;

import android.os.Parcel;
import android.os.Parcelable;

public class AreaDetailBean implements Parcelable {

    /**
     * All numeric fields default to 0 until set, and this class places no range or consistency
     * rule on them.
     */
    private int Code;
    private int Sheng;
    private int Shi;
    private int Qu;
    private String Name;
    private int Level;

    public int getCode() {
        return Code;
    }

    public int getLevel() {
        return Level;
    }

    public String getName() {
        return Name;
    }

    public int getQu() {
        return Qu;
    }

    public int getSheng() {
        return Sheng;
    }

    public int getShi() {
        return Shi;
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

    public void setQu(int qu) {
        Qu = qu;
    }

    public void setSheng(int sheng) {
        Sheng = sheng;
    }

    public void setShi(int shi) {
        Shi = shi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is Code, Sheng, Shi, Qu, Name, Level; the Parcel constructor reads in this order, so
     * inserting a field means changing both methods at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Code);
        dest.writeInt(this.Sheng);
        dest.writeInt(this.Shi);
        dest.writeInt(this.Qu);
        dest.writeString(this.Name);
        dest.writeInt(this.Level);
    }

    public AreaDetailBean() {
    }

    /**
     * Reads Name as the only string, between Qu and Level, just as it was written.
     */
    protected AreaDetailBean(Parcel in) {
        this.Code = in.readInt();
        this.Sheng = in.readInt();
        this.Shi = in.readInt();
        this.Qu = in.readInt();
        this.Name = in.readString();
        this.Level = in.readInt();
    }

    /**
     * AreaBean reads this type through readParcelable with this class's class loader, which relies
     * on this CREATOR to build each instance.
     */
    public static final Creator<AreaDetailBean> CREATOR = new Creator<AreaDetailBean>() {
        @Override
        public AreaDetailBean createFromParcel(Parcel source) {
            return new AreaDetailBean(source);
        }

        @Override
        public AreaDetailBean[] newArray(int size) {
            return new AreaDetailBean[size];
        }
    };
}
