/*
 * Holds one video entry (id, title, cover and video URLs, a length string, type code and type
 * name, state values, sort order, remark and create/update stamps) and lets the whole record
 * travel between Android components as a Parcelable. Values come in through the setters after the
 * no-argument constructor. They leave through writeToParcel, which the protected Parcel
 * constructor mirrors field for field when CREATOR rebuilds the object. No field is checked or
 * derived: every getter returns exactly what was last stored.
 */
package com.elvevex.cybclerk.bean.publicity;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoMaterialBean implements Parcelable {

    /**
     * This is the only boolean in the class, read through isIsNew and written through setIsNew,
     * and it is the one field parcelled as a single byte.
     */
    private boolean IsNew;
    private int Id;
    private String Title;
    private String CoverChartUrl;
    private String VideoUrl;
    /**
     * Kept as a String that the class never parses, so callers get back whatever text was set and
     * nothing here can compute with it.
     */
    private String LengthOfTime;
    private int VideoType;

    public boolean isIsNew() {
        return IsNew;
    }

    public void setIsNew(boolean isNew) {
        IsNew = isNew;
    }

    /**
     * These fields are declared after the IsNew accessors but still take part in parcelling. What
     * counts is the order writeToParcel lists them, not the order they are declared.
     */
    private int State;
    private int DataState;
    private int Sort;
    private String Remark;
    private String CreateTime;
    private int CreateUserId;
    private String UpdateTime;
    private int UpdateUserId;
    private String VideoTypeName;

    /**
     * Leaves every int at 0, the boolean false and every String null until the setters run.
     */
    public VideoMaterialBean() {
    }

    public String getCoverChartUrl() {
        return CoverChartUrl;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public int getDataState() {
        return DataState;
    }

    public int getId() {
        return Id;
    }

    public String getLengthOfTime() {
        return LengthOfTime;
    }

    public String getRemark() {
        return Remark;
    }

    public int getSort() {
        return Sort;
    }

    public int getState() {
        return State;
    }

    public String getTitle() {
        return Title;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public int getUpdateUserId() {
        return UpdateUserId;
    }

    public int getVideoType() {
        return VideoType;
    }

    public String getVideoTypeName() {
        return VideoTypeName;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setCoverChartUrl(String coverChartUrl) {
        CoverChartUrl = coverChartUrl;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUserId(int createUserId) {
        CreateUserId = createUserId;
    }

    public void setDataState(int dataState) {
        DataState = dataState;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setLengthOfTime(String lengthOfTime) {
        LengthOfTime = lengthOfTime;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public void setState(int state) {
        State = state;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUserId(int updateUserId) {
        UpdateUserId = updateUserId;
    }

    public void setVideoType(int videoType) {
        VideoType = videoType;
    }

    public void setVideoTypeName(String videoTypeName) {
        VideoTypeName = videoTypeName;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    /**
     * Returns 0 because nothing written here is a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // IsNew goes out as byte 1 for true and 0 for false, and the Parcel constructor reads it
        // back with != 0, so any non-zero byte becomes true.
        dest.writeByte(this.IsNew ? (byte) 1 : (byte) 0);
        dest.writeInt(this.Id);
        dest.writeString(this.Title);
        dest.writeString(this.CoverChartUrl);
        dest.writeString(this.VideoUrl);
        dest.writeString(this.LengthOfTime);
        dest.writeInt(this.VideoType);
        dest.writeInt(this.State);
        dest.writeInt(this.DataState);
        dest.writeInt(this.Sort);
        dest.writeString(this.Remark);
        dest.writeString(this.CreateTime);
        dest.writeInt(this.CreateUserId);
        dest.writeString(this.UpdateTime);
        dest.writeInt(this.UpdateUserId);
        dest.writeString(this.VideoTypeName);
    }

    /**
     * Reads 16 values in exactly the order writeToParcel wrote them: one byte, then ints and
     * strings interleaved. Adding, removing or reordering a field on one side only shifts every
     * later read and fills fields with the wrong data.
     */
    protected VideoMaterialBean(Parcel in) {
        this.IsNew = in.readByte() != 0;
        this.Id = in.readInt();
        this.Title = in.readString();
        this.CoverChartUrl = in.readString();
        this.VideoUrl = in.readString();
        this.LengthOfTime = in.readString();
        this.VideoType = in.readInt();
        this.State = in.readInt();
        this.DataState = in.readInt();
        this.Sort = in.readInt();
        this.Remark = in.readString();
        this.CreateTime = in.readString();
        this.CreateUserId = in.readInt();
        this.UpdateTime = in.readString();
        this.UpdateUserId = in.readInt();
        this.VideoTypeName = in.readString();
    }

    /**
     * Android looks up this public static field by name when unparcelling. createFromParcel hands
     * the Parcel to the protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<VideoMaterialBean> CREATOR = new Creator<VideoMaterialBean>() {
        @Override
        public VideoMaterialBean createFromParcel(Parcel source) {
            return new VideoMaterialBean(source);
        }

        @Override
        public VideoMaterialBean[] newArray(int size) {
            return new VideoMaterialBean[size];
        }
    };
}
