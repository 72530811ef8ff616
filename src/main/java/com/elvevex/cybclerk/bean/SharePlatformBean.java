/*
 * Describes a share target by a display name and an int icon value, and makes it parcelable. The
 * fields are public as well as having getters and setters, so code can change them directly
 * without the setters.
 */
package com.elvevex.cybclerk.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description:分享平台实体
 */
public class SharePlatformBean implements Parcelable {

    public static final Creator<SharePlatformBean> CREATOR = new Creator<SharePlatformBean>() {
        @Override
        public SharePlatformBean createFromParcel(Parcel in) {
            return new SharePlatformBean(in);
        }

        @Override
        public SharePlatformBean[] newArray(int size) {
            return new SharePlatformBean[size];
        }
    };
    public String platformName;
    public int platformIcon;

    public SharePlatformBean() {
    }

    public int getPlatformIcon() {
        return platformIcon;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformIcon(int platformIcon) {
        this.platformIcon = platformIcon;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.platformName);
        dest.writeInt(this.platformIcon);
    }

    /**
     * Reads the name and then the icon, the same order writeToParcel writes them; swapping either
     * side breaks decoding.
     */
    protected SharePlatformBean(Parcel in) {
        this.platformName = in.readString();
        this.platformIcon = in.readInt();
    }
}
