/*
 * Holds one ranking row: an int rank, a background image reference, a name, and a total kept as a
 * String. It is parceled as one int followed by three strings, and the protected constructor
 * behind CREATOR reads them back in that order.
 */
package com.elvevex.cybclerk.bean.main;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeRankBean implements Parcelable {
    private int Rank;
    private String BackGroundImage;
    private String Name;
    /**
     * The total is stored as text, so callers that need a number must parse it themselves.
     */
    private String TotalCount;

    public int getRank() {
        return Rank;
    }

    public void setRank(int rank) {
        Rank = rank;
    }

    public String getBackGroundImage() {
        return BackGroundImage;
    }

    public void setBackGroundImage(String backGroundImage) {
        BackGroundImage = backGroundImage;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }

    public HomeRankBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The reader expects an int, then a string, a string and a string. Changing the order or a
        // type here breaks the reading of every later field.
        dest.writeInt(this.Rank);
        dest.writeString(this.BackGroundImage);
        dest.writeString(this.Name);
        dest.writeString(this.TotalCount);
    }

    protected HomeRankBean(Parcel in) {
        this.Rank = in.readInt();
        this.BackGroundImage = in.readString();
        this.Name = in.readString();
        this.TotalCount = in.readString();
    }

    public static final Parcelable.Creator<HomeRankBean> CREATOR = new Parcelable.Creator<HomeRankBean>() {
        @Override
        public HomeRankBean createFromParcel(Parcel source) {
            return new HomeRankBean(source);
        }

        @Override
        public HomeRankBean[] newArray(int size) {
            return new HomeRankBean[size];
        }
    };
}
