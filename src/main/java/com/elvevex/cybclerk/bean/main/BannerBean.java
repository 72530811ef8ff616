/*
 * Holds one banner entry as plain fields with getters and setters: titles, image and detail links,
 * a province, city and region location with ids and texts, visibility and scheduling values, a
 * state, and creation info. No logic here interprets the values; they are stored and passed on as
 * given. For moving between Android components, writeToParcel flattens all 21 fields into a
 * Parcel, and the protected constructor reads them back through CREATOR in the same sequence.
 */
package com.elvevex.cybclerk.bean.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 包名: com.elvevex.cybclerk.bean.main
 * 简述: banner bean
 */

public class BannerBean implements Parcelable {

    private String Nick;
    private String ImgAllUrl;
    private int Id;
    private String Title;
    private String ImgUrl;
    private String DetailsLink;
    private int ProvinceId;
    private String ProvinceText;
    private int CityId;
    private String CityText;
    private int RegionId;
    private String RegionText;
    private int VisibleRange;
    private int IsOnlineImmediately;
    /**
     * The online and offline times, like CreateTime, are kept as raw strings; nothing here parses
     * them into dates.
     */
    private String OnlineTime;
    private String OfflineTime;
    private int IsTop;
    private int State;
    private String Remark;
    private String CreateTime;
    private int CreateUserId;

    /**
     * The empty constructor supports building a bean field by field with the setters.
     */
    public BannerBean() {
    }

    public int getCityId() {
        return CityId;
    }

    public String getCityText() {
        return CityText;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public String getDetailsLink() {
        return DetailsLink;
    }

    public int getId() {
        return Id;
    }

    public String getImgAllUrl() {
        return ImgAllUrl;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    /**
     * Returns the raw int from the source data; this class does not map its values to meanings.
     */
    public int getIsOnlineImmediately() {
        return IsOnlineImmediately;
    }

    public int getIsTop() {
        return IsTop;
    }

    public String getNick() {
        return Nick;
    }

    public String getOfflineTime() {
        return OfflineTime;
    }

    public String getOnlineTime() {
        return OnlineTime;
    }

    public int getProvinceId() {
        return ProvinceId;
    }

    public String getProvinceText() {
        return ProvinceText;
    }

    public int getRegionId() {
        return RegionId;
    }

    public String getRegionText() {
        return RegionText;
    }

    public String getRemark() {
        return Remark;
    }

    public int getState() {
        return State;
    }

    public String getTitle() {
        return Title;
    }

    public int getVisibleRange() {
        return VisibleRange;
    }

    public void setCityId(int cityId) {
        CityId = cityId;
    }

    public void setCityText(String cityText) {
        CityText = cityText;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUserId(int createUserId) {
        CreateUserId = createUserId;
    }

    public void setDetailsLink(String detailsLink) {
        DetailsLink = detailsLink;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setImgAllUrl(String imgAllUrl) {
        ImgAllUrl = imgAllUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public void setIsOnlineImmediately(int isOnlineImmediately) {
        IsOnlineImmediately = isOnlineImmediately;
    }

    public void setIsTop(int isTop) {
        IsTop = isTop;
    }

    public void setNick(String nick) {
        Nick = nick;
    }

    public void setOfflineTime(String offlineTime) {
        OfflineTime = offlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        OnlineTime = onlineTime;
    }

    public void setProvinceId(int provinceId) {
        ProvinceId = provinceId;
    }

    public void setProvinceText(String provinceText) {
        ProvinceText = provinceText;
    }

    public void setRegionId(int regionId) {
        RegionId = regionId;
    }

    public void setRegionText(String regionText) {
        RegionText = regionText;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setState(int state) {
        State = state;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setVisibleRange(int visibleRange) {
        VisibleRange = visibleRange;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence starts with two strings before Id, so the reader must also begin with two
        // readString calls; ints and strings are mixed, and every position matters.
        dest.writeString(this.Nick);
        dest.writeString(this.ImgAllUrl);
        dest.writeInt(this.Id);
        dest.writeString(this.Title);
        dest.writeString(this.ImgUrl);
        dest.writeString(this.DetailsLink);
        // Each location id is written right before its text, in the order province, city, region.
        dest.writeInt(this.ProvinceId);
        dest.writeString(this.ProvinceText);
        dest.writeInt(this.CityId);
        dest.writeString(this.CityText);
        dest.writeInt(this.RegionId);
        dest.writeString(this.RegionText);
        dest.writeInt(this.VisibleRange);
        dest.writeInt(this.IsOnlineImmediately);
        dest.writeString(this.OnlineTime);
        dest.writeString(this.OfflineTime);
        dest.writeInt(this.IsTop);
        dest.writeInt(this.State);
        dest.writeString(this.Remark);
        dest.writeString(this.CreateTime);
        // CreateUserId is written last; a field added to the bean must be appended here and read
        // at the same position in the constructor.
        dest.writeInt(this.CreateUserId);
    }

    /**
     * Reads back the 21 values in the exact order writeToParcel wrote them; a Parcel stores no
     * field names, so reading an int where a string was written corrupts that field and every
     * later one.
     */
    protected BannerBean(Parcel in) {
        this.Nick = in.readString();
        this.ImgAllUrl = in.readString();
        this.Id = in.readInt();
        this.Title = in.readString();
        this.ImgUrl = in.readString();
        this.DetailsLink = in.readString();
        this.ProvinceId = in.readInt();
        this.ProvinceText = in.readString();
        this.CityId = in.readInt();
        this.CityText = in.readString();
        this.RegionId = in.readInt();
        this.RegionText = in.readString();
        this.VisibleRange = in.readInt();
        this.IsOnlineImmediately = in.readInt();
        // Strings that were null when written come back as null, so OnlineTime or OfflineTime may
        // still be null after unparceling.
        this.OnlineTime = in.readString();
        this.OfflineTime = in.readString();
        this.IsTop = in.readInt();
        this.State = in.readInt();
        this.Remark = in.readString();
        this.CreateTime = in.readString();
        this.CreateUserId = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild one banner and newArray to size an array of them.
     */
    public static final Creator<BannerBean> CREATOR = new Creator<BannerBean>() {
        @Override
        public BannerBean createFromParcel(Parcel source) {
            return new BannerBean(source);
        }

        @Override
        public BannerBean[] newArray(int size) {
            return new BannerBean[size];
        }
    };
}
