package com.elvevex.cybclerk.bean.admin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 大区选择Bean
 */

public class AreaSelectBean implements Parcelable {

    /**
     * RegionId, PermissionText and RegionText are parcelled in this order. writeToParcel and the
     * Parcel constructor must keep the same sequence.
     */
    private int RegionId;
    private String PermissionText;
    private String RegionText;

    public AreaSelectBean() {
    }

    public int getRegionId() {
        return RegionId;
    }

    public void setRegionId(int regionId) {
        RegionId = regionId;
    }

    public String getPermissionText() {
        return PermissionText;
    }

    public void setPermissionText(String permissionText) {
        PermissionText = permissionText;
    }

    public String getRegionText() {
        return RegionText;
    }

    public void setRegionText(String regionText) {
        RegionText = regionText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.RegionId);
        dest.writeString(this.PermissionText);
        dest.writeString(this.RegionText);
    }

    /**
     * Mirrors writeToParcel read for read. A string written as null there comes back as null here.
     */
    protected AreaSelectBean(Parcel in) {
        this.RegionId = in.readInt();
        this.PermissionText = in.readString();
        this.RegionText = in.readString();
    }

    public static final Creator<AreaSelectBean> CREATOR = new Creator<AreaSelectBean>() {
        @Override
        public AreaSelectBean createFromParcel(Parcel source) {
            return new AreaSelectBean(source);
        }

        @Override
        public AreaSelectBean[] newArray(int size) {
            return new AreaSelectBean[size];
        }
    };
}
