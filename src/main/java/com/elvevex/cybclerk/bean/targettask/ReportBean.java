/*
 * Holds one report record: ids and names for province, city and region, a level, start and end
 * time strings, a visibility flag, a title, content, a list of image strings, a user id and name,
 * a creation time, a state int and a float total. It stores setter values as given, with no checks
 * or conversions, and can be passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor follow the declaration order field by field, and each place has its id
 * written as an int just before its text as a String.
 */
package com.elvevex.cybclerk.bean.targettask;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReportBean implements Parcelable {

    private int Id;
    /**
     * Each place level has both a numeric id and a display text. The class never checks that the
     * two agree, so setting one does not update the other.
     */
    private int ProvinceId;
    private String ProvinceText;
    private int CityId;
    private String CityText;
    private int RegionId;
    private String RegionText;
    private int Level;
    /**
     * StartTime, EndTime and CreateTime are kept as Strings; nothing here parses or compares them.
     */
    private String StartTime;
    private String EndTime;
    /**
     * Its getter is named isIsShow. In a Parcel it takes one byte, 1 for true and 0 for false.
     */
    private boolean IsShow;
    private String Title;
    private String Content;
    /**
     * The getter and setter pass the list reference itself, not a copy, so edits by a caller
     * change this record and the next parcel written from it.
     */
    private List<String> ImgList;
    private int UserId;
    private String CreateTime;
    private int DataState;
    /**
     * A float parcelled with writeFloat; no rounding or currency handling happens in this class.
     */
    private float TotalPrice;
    private String UserName;

    public ReportBean() {

    }


    public int getCityId() {
        return CityId;
    }

    public String getCityText() {
        return CityText;
    }

    public String getContent() {
        return Content;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getDataState() {
        return DataState;
    }

    public String getEndTime() {
        return EndTime;
    }

    public int getId() {
        return Id;
    }

    public List<String> getImgList() {
        return ImgList;
    }

    public int getLevel() {
        return Level;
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

    public String getStartTime() {
        return StartTime;
    }

    public String getTitle() {
        return Title;
    }

    public float getTotalPrice() {
        return TotalPrice;
    }

    public int getUserId() {
        return UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public boolean isIsShow() {
        return IsShow;
    }

    public void setCityId(int cityId) {
        CityId = cityId;
    }

    public void setCityText(String cityText) {
        CityText = cityText;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setDataState(int dataState) {
        DataState = dataState;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setImgList(List<String> imgList) {
        ImgList = imgList;
    }

    public void setIsShow(boolean isShow) {
        IsShow = isShow;
    }

    public void setLevel(int level) {
        Level = level;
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

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTotalPrice(float totalPrice) {
        TotalPrice = totalPrice;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. The order here, from Id through UserName, is the contract
     * the Parcel constructor reads against.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeInt(this.ProvinceId);
        dest.writeString(this.ProvinceText);
        dest.writeInt(this.CityId);
        dest.writeString(this.CityText);
        dest.writeInt(this.RegionId);
        dest.writeString(this.RegionText);
        dest.writeInt(this.Level);
        dest.writeString(this.StartTime);
        dest.writeString(this.EndTime);
        // Written as a byte because the constructor reads it back with readByte; only 1 or 0 is
        // ever written here.
        dest.writeByte(this.IsShow ? (byte) 1 : (byte) 0);
        dest.writeString(this.Title);
        dest.writeString(this.Content);
        // Writes the size and then each String; a null ImgList is recorded so the reading side
        // gets null back rather than an empty list.
        dest.writeStringList(this.ImgList);
        dest.writeInt(this.UserId);
        dest.writeString(this.CreateTime);
        dest.writeInt(this.DataState);
        dest.writeFloat(this.TotalPrice);
        dest.writeString(this.UserName);
    }

    /**
     * It reads the nineteen values in exactly the write order. Any added field must be read at the
     * same position where writeToParcel writes it, or every later field shifts.
     */
    protected ReportBean(Parcel in) {
        this.Id = in.readInt();
        this.ProvinceId = in.readInt();
        this.ProvinceText = in.readString();
        this.CityId = in.readInt();
        this.CityText = in.readString();
        this.RegionId = in.readInt();
        this.RegionText = in.readString();
        this.Level = in.readInt();
        this.StartTime = in.readString();
        this.EndTime = in.readString();
        // Any nonzero byte becomes true.
        this.IsShow = in.readByte() != 0;
        this.Title = in.readString();
        this.Content = in.readString();
        // It builds a new ArrayList from the stored size and elements, or returns null if a null
        // list was written.
        this.ImgList = in.createStringArrayList();
        this.UserId = in.readInt();
        this.CreateTime = in.readString();
        this.DataState = in.readInt();
        this.TotalPrice = in.readFloat();
        this.UserName = in.readString();
    }

    /**
     * Parcel looks up this field by the exact name CREATOR to rebuild ReportBean instances and
     * arrays.
     */
    public static final Parcelable.Creator<ReportBean> CREATOR = new Parcelable.Creator<ReportBean>() {
        @Override
        public ReportBean createFromParcel(Parcel source) {
            return new ReportBean(source);
        }

        @Override
        public ReportBean[] newArray(int size) {
            return new ReportBean[size];
        }
    };
}
