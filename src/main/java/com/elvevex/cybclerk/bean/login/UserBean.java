/*
 * Holds the signed-in user's profile and session data: a token, region ids and names, duty
 * strings, phone fields, names, images, tags, social ids and counters. It serves both as a
 * fastjson target and as an Android Parcelable, and @JSONField binds regionManager to the JSON key
 * IsRegionManager. writeToParcel, readFromParcel and the protected Parcel constructor all walk the
 * same 26 fields in one fixed order that differs from the declaration order, so a field added to
 * one of them must be added to the other two at the same position. getDuty and getDuties each fall
 * back to the other field when their own is empty.
 */
package com.elvevex.cybclerk.bean.login;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * describe：用户相关信息
 */
public class UserBean implements Parcelable {

    /**
     * "token": "Bearer xxxxxxxxxxxxx",
     * "ProvinceId": 220000,
     * "CityId": 220100,
     * "RegionId": 220104,
     * "ProvinceText": "吉林省",
     * "CityText": "长春市",
     * "RegionText": "朝阳区",
     * "Duty": "0",
     * "Duties": "0",
     * "HallTxt": "string",
     * "BusinessHallText": "string",
     * "PhoneNumber": "string",
     * "Phone": "string",
     * "Name": "string"
     */
    private String token;
    /**
     * ProvinceId, CityId and RegionId are ints; the sample header shows six-digit ids such as
     * 220000, well inside the int range.
     */
    private int ProvinceId;
    private int CityId;
    private int RegionId;
    private String ProvinceText;
    private String CityText;
    private String RegionText;
    /**
     * Duty and Duties hold the same kind of value; the getters below use each one as a fallback
     * for the other.
     */
    private String Duty;
    private String Duties;
    private String HallTxt;
    private String BusinessHallText;
    private String PhoneNumber;
    private String Phone;
    private String Name;
    private String UserName;
    private String NickName;
    private String HeadImg;
    private String InvitationNumber;
    /**
     * Tag is parceled with writeStringArray, and a null array reads back as null.
     */
    private String[] Tag;

    private String PersonalSignature;//个性签名
    private String PersonalBackgroundImage;//个人背景图片

    @JSONField(name = "IsRegionManager")
    private boolean regionManager;//是否是区域经理

    public boolean isRegionManager() {
        return regionManager;
    }

    public void setRegionManager(boolean regionManager) {
        this.regionManager = regionManager;
    }

    /**
     * UnionId and OpenId sit between regionManager and Tag in the Parcel order.
     */
    private String UnionId;
    private String OpenId;
    //已加入的圈子数量
    private int Count;


    /**
     * 用户选择的数量
     */
    private int SelectValue;

    /**
     * SelectValue travels in the Parcel as an int just before InvitationNumber.
     */
    public int getSelectValue() {
        return SelectValue;
    }

    public void setSelectValue(int selectValue) {
        this.SelectValue = selectValue;

    }

    public String getPersonalBackgroundImage() {
        return PersonalBackgroundImage;
    }

    public void setPersonalBackgroundImage(String personalBackgroundImage) {
        PersonalBackgroundImage = personalBackgroundImage;
    }

    public String getPersonalSignature() {
        return PersonalSignature;
    }

    public void setPersonalSignature(String personalSignature) {
        PersonalSignature = personalSignature;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public String getUnionId() {
        return UnionId;
    }

    public void setUnionId(String unionId) {
        UnionId = unionId;
    }

    public String getOpenId() {
        return OpenId;
    }

    public void setOpenId(String openId) {
        OpenId = openId;
    }


    public String getInvitationNumber() {
        return InvitationNumber;
    }

    public void setInvitationNumber(String invitationNumber) {
        InvitationNumber = invitationNumber;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(int provinceId) {
        ProvinceId = provinceId;
    }

    public int getCityId() {
        return CityId;
    }

    public void setCityId(int cityId) {
        CityId = cityId;
    }

    public int getRegionId() {
        return RegionId;
    }

    public void setRegionId(int regionId) {
        RegionId = regionId;
    }

    public String getProvinceText() {
        return ProvinceText;
    }

    public void setProvinceText(String provinceText) {
        ProvinceText = provinceText;
    }

    public String getCityText() {
        return CityText;
    }

    public void setCityText(String cityText) {
        CityText = cityText;
    }

    public String getRegionText() {
        return RegionText;
    }

    public void setRegionText(String regionText) {
        RegionText = regionText;
    }

    /**
     * Returns Duty unless it is null or empty, and returns Duties in that case; for example, Duty
     * "" with Duties "0" gives "0", and if both are empty the result is Duties, which may be null.
     */
    public String getDuty() {
        if (TextUtils.isEmpty(Duty)) {
            return Duties;
        } else {
            return Duty;
        }
    }

    public void setDuty(String duty) {
        Duty = duty;
    }

    /**
     * Mirrors getDuty: Duties wins when it is non-empty, otherwise Duty is returned, so Duties
     * null with Duty "2" gives "2". The two getters return the same value whenever exactly one
     * field is non-empty, and they differ when both are set to different values.
     */
    public String getDuties() {
        if (TextUtils.isEmpty(Duties)) {
            return Duty;
        } else {
            return Duties;
        }
    }

    public void setDuties(String duties) {
        Duties = duties;
    }

    public String getHallTxt() {
        return HallTxt;
    }

    public void setHallTxt(String hallTxt) {
        HallTxt = hallTxt;
    }

    public String getBusinessHallText() {
        return BusinessHallText;
    }

    public void setBusinessHallText(String businessHallText) {
        BusinessHallText = businessHallText;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String[] getTag() {
        return Tag;
    }

    public void setTag(String[] tag) {
        Tag = tag;
    }


    public UserBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // token and the two name fields lead the Parcel, followed by the three region ids as ints.
        dest.writeString(this.token);
        dest.writeString(this.Name);
        dest.writeString(this.UserName);
        dest.writeInt(this.ProvinceId);
        dest.writeInt(this.CityId);
        dest.writeInt(this.RegionId);
        dest.writeString(this.ProvinceText);
        dest.writeString(this.CityText);
        dest.writeString(this.RegionText);
        dest.writeString(this.HallTxt);
        dest.writeString(this.BusinessHallText);
        // Duties is written before Duty, the reverse of their declaration order, and the reads
        // keep that order. The raw fields are written, not the fallback getters, so an empty field
        // stays empty after the round trip.
        dest.writeString(this.Duties);
        dest.writeString(this.Duty);
        dest.writeString(this.PhoneNumber);
        dest.writeString(this.Phone);
        // The boolean is stored as one byte, 1 for true and 0 for false, and the readers treat any
        // non-zero byte as true.
        dest.writeByte(this.regionManager ? (byte) 1 : (byte) 0);
        dest.writeString(this.UnionId);
        dest.writeString(this.OpenId);
        // A null Tag array is written in a form that createStringArray turns back into null.
        dest.writeStringArray(this.Tag);
        dest.writeInt(this.Count);
        dest.writeString(this.NickName);
        dest.writeString(this.HeadImg);
        dest.writeString(this.PersonalBackgroundImage);
        dest.writeString(this.PersonalSignature);
        dest.writeInt(this.SelectValue);
        dest.writeString(this.InvitationNumber);
    }

    /**
     * Overwrites every field of an existing instance in writeToParcel order, so it must be called
     * with the Parcel positioned at the start of this object's data.
     */
    public void readFromParcel(Parcel source) {
        this.token = source.readString();
        this.Name = source.readString();
        this.UserName = source.readString();
        this.ProvinceId = source.readInt();
        this.CityId = source.readInt();
        this.RegionId = source.readInt();
        this.ProvinceText = source.readString();
        this.CityText = source.readString();
        this.RegionText = source.readString();
        this.HallTxt = source.readString();
        this.BusinessHallText = source.readString();
        this.Duties = source.readString();
        this.Duty = source.readString();
        this.PhoneNumber = source.readString();
        this.Phone = source.readString();
        // This byte read is the sixteenth of 26 reads; if it is misaligned, every later field
        // shifts.
        this.regionManager = source.readByte() != 0;
        this.UnionId = source.readString();
        this.OpenId = source.readString();
        this.Tag = source.createStringArray();
        this.Count = source.readInt();
        this.NickName = source.readString();
        this.HeadImg = source.readString();
        this.PersonalBackgroundImage = source.readString();
        this.PersonalSignature = source.readString();
        this.SelectValue = source.readInt();
        this.InvitationNumber = source.readString();
    }

    /**
     * Follows readFromParcel step for step; CREATOR uses it to build a fresh instance.
     */
    protected UserBean(Parcel in) {
        this.token = in.readString();
        this.Name = in.readString();
        this.UserName = in.readString();
        this.ProvinceId = in.readInt();
        this.CityId = in.readInt();
        this.RegionId = in.readInt();
        this.ProvinceText = in.readString();
        this.CityText = in.readString();
        this.RegionText = in.readString();
        this.HallTxt = in.readString();
        this.BusinessHallText = in.readString();
        this.Duties = in.readString();
        this.Duty = in.readString();
        this.PhoneNumber = in.readString();
        this.Phone = in.readString();
        this.regionManager = in.readByte() != 0;
        this.UnionId = in.readString();
        this.OpenId = in.readString();
        this.Tag = in.createStringArray();
        this.Count = in.readInt();
        this.NickName = in.readString();
        this.HeadImg = in.readString();
        this.PersonalBackgroundImage = in.readString();
        this.PersonalSignature = in.readString();
        this.SelectValue = in.readInt();
        this.InvitationNumber = in.readString();
    }

    /**
     * CREATOR is the public static field Android requires in order to rebuild a UserBean from a
     * Parcel.
     */
    public static final Parcelable.Creator<UserBean> CREATOR = new Parcelable.Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            return new UserBean(source);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };
}
