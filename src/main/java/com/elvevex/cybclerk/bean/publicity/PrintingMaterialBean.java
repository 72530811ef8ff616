/*
 * Describes one printed-material entry: a title, thumbnail and preview image URLs, state and audit
 * fields, a list of file type names and a list of PrintingMaterialFileBean files. Parcel encoding
 * writes the IsNew flag first as a byte, then the scalar and string fields, then the string list.
 * Last comes the typed list, whose elements use PrintingMaterialFileBean's own writeToParcel and
 * CREATOR. The protected reading constructor mirrors that order exactly; changing one without the
 * other shifts every later value.
 */
package com.elvevex.cybclerk.bean.publicity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 印刷素材 Bean
 */
public class PrintingMaterialBean implements Parcelable {

    private String CreateTime;
    private int CreateUserId;
    private int DataState;
    /**
     * Kept separate from the FileTypeName string on each PrintingMaterialFileBean; no code here
     * keeps the two in step.
     */
    private List<String> FileTypeName; // 列表
    private int Id;
    /**
     * Declared in the middle of the field list but written first into the Parcel.
     */
    private boolean IsNew;
    private String PreviewImgUrl; // 预览图
    /**
     * May be null. The typed-list round trip keeps null as null, and turns a non-null list into a
     * new ArrayList of rebuilt elements.
     */
    private List<PrintingMaterialFileBean> PrintedFileModels; // 列表
    private String Remark;
    private int Sort;
    private int State;
    private String ThumbnailImgUrl; // 缩略图
    private String Title;
    private String UpdateTime;
    private int UpdateUserId;

    public PrintingMaterialBean() {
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

    public List<String> getFileTypeName() {
        return FileTypeName;
    }

    public int getId() {
        return Id;
    }

    public String getPreviewImgUrl() {
        return PreviewImgUrl;
    }

    public List<PrintingMaterialFileBean> getPrintedFileModels() {
        return PrintedFileModels;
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

    public String getThumbnailImgUrl() {
        return ThumbnailImgUrl;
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

    public void setFileTypeName(List<String> fileTypeName) {
        FileTypeName = fileTypeName;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setIsNew(boolean isNew) {
        IsNew = isNew;
    }

    public void setPreviewImgUrl(String previewImgUrl) {
        PreviewImgUrl = previewImgUrl;
    }

    public void setPrintedFileModels(List<PrintingMaterialFileBean> printedFileModels) {
        PrintedFileModels = printedFileModels;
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

    public void setThumbnailImgUrl(String thumbnailImgUrl) {
        ThumbnailImgUrl = thumbnailImgUrl;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes true as 1 and false as 0 in a single byte.
        dest.writeByte(this.IsNew ? (byte) 1 : (byte) 0);
        dest.writeInt(this.Id);
        dest.writeString(this.Title);
        dest.writeString(this.ThumbnailImgUrl);
        dest.writeString(this.PreviewImgUrl);
        dest.writeInt(this.State);
        dest.writeInt(this.DataState);
        dest.writeInt(this.Sort);
        dest.writeString(this.Remark);
        dest.writeString(this.CreateTime);
        dest.writeInt(this.CreateUserId);
        dest.writeString(this.UpdateTime);
        dest.writeInt(this.UpdateUserId);
        // The two lists come last, strings before files, and the reader takes them in that order.
        dest.writeStringList(this.FileTypeName);
        dest.writeTypedList(this.PrintedFileModels);
    }

    protected PrintingMaterialBean(Parcel in) {
        // Any nonzero byte is read as true.
        this.IsNew = in.readByte() != 0;
        this.Id = in.readInt();
        this.Title = in.readString();
        this.ThumbnailImgUrl = in.readString();
        this.PreviewImgUrl = in.readString();
        this.State = in.readInt();
        this.DataState = in.readInt();
        this.Sort = in.readInt();
        this.Remark = in.readString();
        this.CreateTime = in.readString();
        this.CreateUserId = in.readInt();
        this.UpdateTime = in.readString();
        this.UpdateUserId = in.readInt();
        this.FileTypeName = in.createStringArrayList();
        // Needs PrintingMaterialFileBean.CREATOR to decode each element in the layout that class's
        // writeToParcel produced.
        this.PrintedFileModels = in.createTypedArrayList(PrintingMaterialFileBean.CREATOR);
    }

    /**
     * Required by Parcelable; newArray only allocates a null-filled array of the given size.
     */
    public static final Creator<PrintingMaterialBean> CREATOR = new Creator<PrintingMaterialBean>() {
        @Override
        public PrintingMaterialBean createFromParcel(Parcel source) {
            return new PrintingMaterialBean(source);
        }

        @Override
        public PrintingMaterialBean[] newArray(int size) {
            return new PrintingMaterialBean[size];
        }
    };
}
