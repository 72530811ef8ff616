/*
 * Holds one entry made of an id, an image string, a title, a count string and a margin flag, and
 * passes it through Android Parcels. writeToParcel and the Parcel constructor use one fixed
 * layout: an int, then three strings, then an int. The Parcel stores values by position, not by
 * name, so both methods must keep that order. ActivateClassifyResultBean rebuilds its list
 * elements through this class's CREATOR.
 */
package com.elvevex.cybclerk.bean.activate;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivateClassifyBean implements Parcelable {

    private int Id;
    private String Img;
    private String Title;
    /**
     * Count is kept as text, and nothing in this class parses it as a number.
     */
    private String Count;
    /**
     * Stored as an int but read through getHasMargin as a boolean, while setHasMargin still takes
     * the raw int.
     */
    private int HasMargin;

    public String getCount() {
        return Count;
    }

    /**
     * Returns true only for exactly 1, so 0, 2 and -1 all give false; after setHasMargin(2),
     * getHasMargin returns false.
     */
    public boolean getHasMargin() {
        return HasMargin == 1 ? true : false;
    }

    public int getId() {
        return Id;
    }

    public String getImg() {
        return Img;
    }

    public String getTitle() {
        return Title;
    }

    public void setCount(String count) {
        Count = count;
    }

    public void setHasMargin(int hasMargin) {
        HasMargin = hasMargin;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setImg(String img) {
        Img = img;
    }

    public void setTitle(String title) {
        Title = title;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the reads in the Parcel constructor, because every later
        // value is found by its position.
        dest.writeInt(this.Id);
        dest.writeString(this.Img);
        dest.writeString(this.Title);
        dest.writeString(this.Count);
        dest.writeInt(this.HasMargin);
    }

    public ActivateClassifyBean() {
    }

    /**
     * Reads back in writeToParcel's order; reading out of step would shift every later value.
     */
    protected ActivateClassifyBean(Parcel in) {
        this.Id = in.readInt();
        this.Img = in.readString();
        this.Title = in.readString();
        this.Count = in.readString();
        this.HasMargin = in.readInt();
    }

    public static final Parcelable.Creator<ActivateClassifyBean> CREATOR = new Parcelable.Creator<ActivateClassifyBean>() {
        @Override
        public ActivateClassifyBean createFromParcel(Parcel source) {
            return new ActivateClassifyBean(source);
        }

        @Override
        public ActivateClassifyBean[] newArray(int size) {
            return new ActivateClassifyBean[size];
        }
    };
}
