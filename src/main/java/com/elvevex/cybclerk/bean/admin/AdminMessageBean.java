/*
 * Holds one message entry of six strings matching the keys in the block comment and parcels it for
 * passing between Android components. writeToParcel and the Parcel constructor move the fields in
 * the same order, CreateTime first and CreateTimeText last, and CREATOR connects that constructor
 * to the framework.
 */
package com.elvevex.cybclerk.bean.admin;

import android.os.Parcel;
import android.os.Parcelable;

public class AdminMessageBean  implements Parcelable {

    /**
     * CreateTime : string
     * RegionText : string
     * Type : string
     * Content : string
     * ColorValue : string
     * CreateTimeText : string
     */

    private String CreateTime;
    private String RegionText;
    private String Type;
    private String Content;
    private String ColorValue;
    private String CreateTimeText;

    /**
     * Leaves every field null until set.
     */
    public AdminMessageBean() {
    }

    protected AdminMessageBean(Parcel in) {
        // Reads the six strings back in write order; a reordering would silently swap values, for
        // example Type into RegionText, since all fields share one type.
        CreateTime = in.readString();
        RegionText = in.readString();
        Type = in.readString();
        Content = in.readString();
        ColorValue = in.readString();
        CreateTimeText = in.readString();
    }

    public static final Creator<AdminMessageBean> CREATOR = new Creator<AdminMessageBean>() {
        @Override
        public AdminMessageBean createFromParcel(Parcel in) {
            return new AdminMessageBean(in);
        }

        @Override
        public AdminMessageBean[] newArray(int size) {
            return new AdminMessageBean[size];
        }
    };

    public String getColorValue() {
        return ColorValue;
    }

    public String getContent() {
        return Content;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateTimeText() {
        return CreateTimeText;
    }

    public String getRegionText() {
        return RegionText;
    }

    public String getType() {
        return Type;
    }

    public void setColorValue(String ColorValue) {
        this.ColorValue = ColorValue;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setCreateTimeText(String CreateTimeText) {
        this.CreateTimeText = CreateTimeText;
    }

    public void setRegionText(String RegionText) {
        this.RegionText = RegionText;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are in the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed and come back as null after unparcelling.
        dest.writeString(this.CreateTime);
        dest.writeString(this.RegionText);
        dest.writeString(this.Type);
        dest.writeString(this.Content);
        dest.writeString(this.ColorValue);
        dest.writeString(this.CreateTimeText);
    }
}
