/*
 * Holds one tag string plus a checked flag, and acts as a checkable row for
 * BaseCheckRecycleViewAdapter through isChecked, setChecked and getItemType. Both the tag and the
 * flag are written to a Parcel, so a copy read back keeps its selection state.
 */
package com.elvevex.cybclerk.bean.social;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvevex.cybclerk.base.BaseCheckRecycleViewAdapter;

public class SocialTagBean implements BaseCheckRecycleViewAdapter.CheckableItem,Parcelable {
    private String Tag;
    /**
     * It starts false and changes only through setChecked or when read from a Parcel.
     */
    private boolean checked;


    public SocialTagBean() {

    }

    public String getTag() {
        return Tag;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean b) {
        checked = b;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Tag);
        // The boolean is stored as a byte, 1 for true and 0 for false.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    protected SocialTagBean(Parcel in) {
        this.Tag = in.readString();
        // Any nonzero byte reads as true, so the 1 written above comes back as checked.
        this.checked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SocialTagBean> CREATOR = new Parcelable.Creator<SocialTagBean>() {
        @Override
        public SocialTagBean createFromParcel(Parcel source) {
            return new SocialTagBean(source);
        }

        @Override
        public SocialTagBean[] newArray(int size) {
            return new SocialTagBean[size];
        }
    };

    /**
     * Every tag reports item type 0, so an adapter branching on type treats all tags as one kind.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
