/*
 * Holds one image-and-text material record as plain fields with getters and setters, and lets
 * Android pass it between components as a Parcelable. writeToParcel flattens the fields into a
 * Parcel in a fixed sequence. The protected Parcel constructor, reached through CREATOR, reads
 * them back in that same sequence. The two must change together: a Parcel carries no field names,
 * so any mismatch shifts every later value. The public no-argument constructor leaves each field
 * at its Java default.
 */
package com.elvevex.cybclerk.bean.publicity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 图文素材 Item Bean
 */
public class ImageMaterialBean implements Parcelable {

    private String CreateTime;
    private int CreateUserId;
    private int DataState;
    private int Id;
    private int ImgCount;
    /**
     * May be null. writeStringList records a null list, so createStringArrayList reads null back,
     * and a non-null list comes back as a new ArrayList of the same strings.
     */
    private List<String> ImgUrlList;
    private String Remark;
    private int Sort;
    private int State;
    private String Text;
    private String UpdateTime;
    private int UpdateUserId;

    /**
     * Declared apart from the other fields, yet it is the first value written into the Parcel, as
     * a single byte.
     */
    private boolean IsNew;

    public ImageMaterialBean() {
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

    public int getImgCount() {
        return ImgCount;
    }

    public List<String> getImgUrlList() {
        return ImgUrlList;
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

    public String getText() {
        return Text;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public int getUpdateUserId() {
        return UpdateUserId;
    }

    public boolean isIsNew() {
        return IsNew;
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

    public void setImgCount(int imgCount) {
        ImgCount = imgCount;
    }

    public void setImgUrlList(List<String> imgUrlList) {
        ImgUrlList = imgUrlList;
    }

    public void setIsNew(boolean isNew) {
        IsNew = isNew;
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

    public void setText(String text) {
        Text = text;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUserId(int updateUserId) {
        UpdateUserId = updateUserId;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes out as one byte, 1 for true and 0 for false, so the reader must take
        // exactly one byte here before the Id int.
        dest.writeByte(this.IsNew ? (byte) 1 : (byte) 0);
        dest.writeInt(this.Id);
        dest.writeString(this.Text);
        dest.writeInt(this.ImgCount);
        dest.writeInt(this.State);
        dest.writeInt(this.DataState);
        dest.writeInt(this.Sort);
        dest.writeString(this.Remark);
        dest.writeString(this.CreateTime);
        dest.writeInt(this.CreateUserId);
        dest.writeString(this.UpdateTime);
        dest.writeInt(this.UpdateUserId);
        // Written last. The list length precedes its strings, so the reader knows how many to
        // take.
        dest.writeStringList(this.ImgUrlList);
    }

    protected ImageMaterialBean(Parcel in) {
        // Any nonzero byte reads as true, which matches the 1/0 encoding used when writing.
        this.IsNew = in.readByte() != 0;
        this.Id = in.readInt();
        this.Text = in.readString();
        this.ImgCount = in.readInt();
        this.State = in.readInt();
        this.DataState = in.readInt();
        this.Sort = in.readInt();
        this.Remark = in.readString();
        this.CreateTime = in.readString();
        this.CreateUserId = in.readInt();
        this.UpdateTime = in.readString();
        this.UpdateUserId = in.readInt();
        // Must stay the final read, mirroring writeStringList at the end of writeToParcel.
        this.ImgUrlList = in.createStringArrayList();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel. newArray only
     * allocates an array of the requested size filled with nulls.
     */
    public static final Creator<ImageMaterialBean> CREATOR = new Creator<ImageMaterialBean>() {
        @Override
        public ImageMaterialBean createFromParcel(Parcel source) {
            return new ImageMaterialBean(source);
        }

        @Override
        public ImageMaterialBean[] newArray(int size) {
            return new ImageMaterialBean[size];
        }
    };
}
