/*
 * Holds a code, a title, an icon url and an int show flag, and parcels them as three strings
 * followed by one int. The constructor that reads from a Parcel must follow that same order.
 */
package com.elvevex.cybclerk.bean.activate;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivateWayBean implements Parcelable {

    private String Code;
    private String Title;
    private String IconUrl;
    private int IsShow;

    public String getCode() {
        return Code;
    }

    public String getIconUrl() {
        return IconUrl;
    }

    /**
     * Returns the raw stored int with no conversion to a boolean, so callers decide which values
     * mean shown.
     */
    public int getIsShow() {
        return IsShow;
    }

    public String getTitle() {
        return Title;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setIconUrl(String iconUrl) {
        IconUrl = iconUrl;
    }

    public void setIsShow(int isShow) {
        IsShow = isShow;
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
        // Code, Title and IconUrl are written in that order, then IsShow.
        dest.writeString(this.Code);
        dest.writeString(this.Title);
        dest.writeString(this.IconUrl);
        dest.writeInt(this.IsShow);
    }

    public ActivateWayBean() {
    }

    /**
     * The three strings are read in the order Code, Title, IconUrl; swapping any two reads would
     * throw no error and would exchange their text.
     */
    protected ActivateWayBean(Parcel in) {
        this.Code = in.readString();
        this.Title = in.readString();
        this.IconUrl = in.readString();
        this.IsShow = in.readInt();
    }

    public static final Parcelable.Creator<ActivateWayBean> CREATOR = new Parcelable.Creator<ActivateWayBean>() {
        @Override
        public ActivateWayBean createFromParcel(Parcel source) {
            return new ActivateWayBean(source);
        }

        @Override
        public ActivateWayBean[] newArray(int size) {
            return new ActivateWayBean[size];
        }
    };
}
