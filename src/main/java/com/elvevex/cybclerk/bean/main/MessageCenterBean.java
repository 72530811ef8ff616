/*
 * Holds one message-center entry: creator and sender, title, content and link, state and level
 * settings, scheduling times, a count, the province, city, region and business hall it belongs to,
 * and bookkeeping such as data state and remark. All 29 fields are private and have plain getters
 * and setters with no logic between them. The object travels between components as a Parcelable.
 * writeToParcel writes every field in a fixed order, and the protected Parcel constructor, created
 * through CREATOR, reads them back in that identical order.
 */
package com.elvevex.cybclerk.bean.main;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageCenterBean implements Parcelable {
    private String CreateName;
    private int Id;
    private String Title;
    private String Content;
    private String Sender;
    private String Url;
    /**
     * State, Level, LevelType, SourceType, StartType, Type and DataState are raw ints. Nothing in
     * this class limits or checks their values.
     */
    private int State;
    private int Level;
    private int LevelType;
    /**
     * LevelUser is a String, even though Level and LevelType next to it are ints.
     */
    private String LevelUser;
    private int SourceType;
    private String CreateTime;
    /**
     * StartTime and StartTimeStr are separate strings with separate setters, and no method keeps
     * them in step.
     */
    private String StartTime;
    private int StartType;
    private int Type;
    private int Count;
    /**
     * Location is kept as id and text pairs for province, city, region and business hall. Each
     * half of a pair is set on its own, so an id and its text stay as given by whichever setters
     * were called.
     */
    private int ProvinceId;
    private String ProvinceText;
    private int CityId;
    private String CityText;
    private int RegionId;
    private String RegionText;
    private int BusinessHallId;
    private String BusinessHallText;
    private int SysUserId;
    private int DataState;
    private String Remark;
    private int CreateUserId;
    private String StartTimeStr;

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getSender() {
        return Sender;
    }

    public void setSender(String sender) {
        Sender = sender;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public int getLevelType() {
        return LevelType;
    }

    public void setLevelType(int levelType) {
        LevelType = levelType;
    }

    public String getLevelUser() {
        return LevelUser;
    }

    public void setLevelUser(String levelUser) {
        LevelUser = levelUser;
    }

    public int getSourceType() {
        return SourceType;
    }

    public void setSourceType(int sourceType) {
        SourceType = sourceType;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public int getStartType() {
        return StartType;
    }

    public void setStartType(int startType) {
        StartType = startType;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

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

    public int getCityId() {
        return CityId;
    }

    public void setCityId(int cityId) {
        CityId = cityId;
    }

    public String getCityText() {
        return CityText;
    }

    public void setCityText(String cityText) {
        CityText = cityText;
    }

    public int getRegionId() {
        return RegionId;
    }

    public void setRegionId(int regionId) {
        RegionId = regionId;
    }

    public String getRegionText() {
        return RegionText;
    }

    public void setRegionText(String regionText) {
        RegionText = regionText;
    }

    public int getBusinessHallId() {
        return BusinessHallId;
    }

    public void setBusinessHallId(int businessHallId) {
        BusinessHallId = businessHallId;
    }

    public String getBusinessHallText() {
        return BusinessHallText;
    }

    public void setBusinessHallText(String businessHallText) {
        BusinessHallText = businessHallText;
    }

    public int getSysUserId() {
        return SysUserId;
    }

    public void setSysUserId(int sysUserId) {
        SysUserId = sysUserId;
    }

    public int getDataState() {
        return DataState;
    }

    public void setDataState(int dataState) {
        DataState = dataState;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int createUserId) {
        CreateUserId = createUserId;
    }

    public String getStartTimeStr() {
        return StartTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        StartTimeStr = startTimeStr;
    }

    /**
     * Leaves every int at 0 and every String at null. A message built this way and then parceled
     * round-trips those defaults.
     */
    public MessageCenterBean() {

    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence starts with CreateName rather than Id and mixes ints and strings
        // irregularly. The constructor reads against this exact order, so inserting, removing or
        // moving a field requires the same edit there.
        dest.writeString(this.CreateName);
        dest.writeInt(this.Id);
        dest.writeString(this.Title);
        dest.writeString(this.Content);
        dest.writeString(this.Sender);
        dest.writeString(this.Url);
        dest.writeInt(this.State);
        dest.writeInt(this.Level);
        dest.writeInt(this.LevelType);
        dest.writeString(this.LevelUser);
        dest.writeInt(this.SourceType);
        dest.writeString(this.CreateTime);
        dest.writeString(this.StartTime);
        dest.writeInt(this.StartType);
        dest.writeInt(this.Type);
        dest.writeInt(this.Count);
        // Each location level goes out as its id followed by its text, in the order province,
        // city, region, business hall.
        dest.writeInt(this.ProvinceId);
        dest.writeString(this.ProvinceText);
        dest.writeInt(this.CityId);
        dest.writeString(this.CityText);
        dest.writeInt(this.RegionId);
        dest.writeString(this.RegionText);
        dest.writeInt(this.BusinessHallId);
        dest.writeString(this.BusinessHallText);
        dest.writeInt(this.SysUserId);
        dest.writeInt(this.DataState);
        dest.writeString(this.Remark);
        dest.writeInt(this.CreateUserId);
        // StartTimeStr is written last, so a field appended after it must also be read after
        // StartTimeStr in the constructor.
        dest.writeString(this.StartTimeStr);
    }

    /**
     * Reads exactly 29 values. Because ints and strings alternate irregularly, a single misplaced
     * read shifts every later field and gives wrong values.
     */
    protected MessageCenterBean(Parcel in) {
        this.CreateName = in.readString();
        this.Id = in.readInt();
        this.Title = in.readString();
        this.Content = in.readString();
        this.Sender = in.readString();
        this.Url = in.readString();
        this.State = in.readInt();
        this.Level = in.readInt();
        this.LevelType = in.readInt();
        this.LevelUser = in.readString();
        this.SourceType = in.readInt();
        this.CreateTime = in.readString();
        this.StartTime = in.readString();
        this.StartType = in.readInt();
        this.Type = in.readInt();
        this.Count = in.readInt();
        this.ProvinceId = in.readInt();
        this.ProvinceText = in.readString();
        this.CityId = in.readInt();
        this.CityText = in.readString();
        this.RegionId = in.readInt();
        this.RegionText = in.readString();
        this.BusinessHallId = in.readInt();
        this.BusinessHallText = in.readString();
        this.SysUserId = in.readInt();
        this.DataState = in.readInt();
        this.Remark = in.readString();
        this.CreateUserId = in.readInt();
        this.StartTimeStr = in.readString();
    }

    /**
     * createFromParcel hands the parcel to the protected constructor, and newArray supplies a
     * typed array of the requested length.
     */
    public static final Parcelable.Creator<MessageCenterBean> CREATOR = new Parcelable.Creator<MessageCenterBean>() {
        @Override
        public MessageCenterBean createFromParcel(Parcel source) {
            return new MessageCenterBean(source);
        }

        @Override
        public MessageCenterBean[] newArray(int size) {
            return new MessageCenterBean[size];
        }
    };
}
