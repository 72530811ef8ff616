/*
 * Describes one contact person tied to a province: the province id and text, a head photo URL, a
 * name, a phone, a creation time and a system user id. Values are set through the setters and
 * moved between components as a Parcelable. writeToParcel and the protected Parcel constructor
 * share one field order, and CREATOR connects that constructor to Android's parcel reading.
 */
package com.elvevex.cybclerk.bean.main;

import android.os.Parcel;
import android.os.Parcelable;

public class LiaisonBean implements Parcelable {
    private int ProvinceId;
    private String ProvinceText;
    private String HeadPhotoUrl;
    private String Name;
    private String Phone;
    /**
     * The creation time is kept as an unparsed string, unlike the int ids.
     */
    private String CreateTime;
    private int SysUserId;

    public int getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(int provinceId) {
        ProvinceId = provinceId;
    }

    public String getProvinceText() {
        return ProvinceText;
    }

    public void setProvinceText(String provinceText) {
        ProvinceText = provinceText;
    }

    public String getHeadPhotoUrl() {
        return HeadPhotoUrl;
    }

    public void setHeadPhotoUrl(String headPhotoUrl) {
        HeadPhotoUrl = headPhotoUrl;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getSysUserId() {
        return SysUserId;
    }

    public void setSysUserId(int sysUserId) {
        SysUserId = sysUserId;
    }

    /**
     * The no-argument constructor leaves the ints at 0 and the strings at null until the setters
     * run.
     */
    public LiaisonBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order is ProvinceId, then five strings, then SysUserId. The constructor reads the
        // same sequence, so the two must always change together.
        dest.writeInt(this.ProvinceId);
        dest.writeString(this.ProvinceText);
        dest.writeString(this.HeadPhotoUrl);
        dest.writeString(this.Name);
        dest.writeString(this.Phone);
        dest.writeString(this.CreateTime);
        dest.writeInt(this.SysUserId);
    }

    protected LiaisonBean(Parcel in) {
        this.ProvinceId = in.readInt();
        this.ProvinceText = in.readString();
        this.HeadPhotoUrl = in.readString();
        this.Name = in.readString();
        this.Phone = in.readString();
        this.CreateTime = in.readString();
        this.SysUserId = in.readInt();
    }

    /**
     * CREATOR must stay public, static and named exactly this for Android to unparcel this type.
     */
    public static final Parcelable.Creator<LiaisonBean> CREATOR = new Parcelable.Creator<LiaisonBean>() {
        @Override
        public LiaisonBean createFromParcel(Parcel source) {
            return new LiaisonBean(source);
        }

        @Override
        public LiaisonBean[] newArray(int size) {
            return new LiaisonBean[size];
        }
    };
}
