/*
 * Describes a single file attached to a printed-material entry: names, a type code and type name,
 * a link URL, a size and a nullable id. Instances are parceled on their own or as elements of
 * PrintingMaterialBean's PrintedFileModels. The sequence is set by writeToParcel, which starts
 * with FileTypeName and ends with FileSize. The protected Parcel constructor reads that same
 * sequence.
 */
package com.elvevex.cybclerk.bean.publicity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 印刷素材文件 Bean
 */
public class PrintingMaterialFileBean implements Parcelable {

    private String Des;
    private String FileName;
    /**
     * A primitive long, so sizes beyond the int range are kept whole.
     */
    private long FileSize;
    private int FileType;
    private String FileTypeName;
    /**
     * A boxed Long, so unlike every other numeric field here it can be null.
     */
    private Long Id;
    private String LinkUrl;

    private int PrintedMatterId;
    private String Remark;
    private int State;

    public PrintingMaterialFileBean() {
    }


    public String getDes() {
        return Des;
    }

    public String getFileName() {
        return FileName;
    }

    public long getFileSize() {
        return FileSize;
    }

    public int getFileType() {
        return FileType;
    }

    public String getFileTypeName() {
        return FileTypeName;
    }

    public Long getId() {
        return Id;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public int getPrintedMatterId() {
        return PrintedMatterId;
    }

    public String getRemark() {
        return Remark;
    }

    public int getState() {
        return State;
    }

    public void setDes(String des) {
        Des = des;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setFileSize(long fileSize) {
        FileSize = fileSize;
    }

    public void setFileType(int fileType) {
        FileType = fileType;
    }

    public void setFileTypeName(String fileTypeName) {
        FileTypeName = fileTypeName;
    }

    public void setId(Long id) {
        Id = id;
    }

    public void setLinkUrl(String linkUrl) {
        LinkUrl = linkUrl;
    }

    public void setPrintedMatterId(int printedMatterId) {
        PrintedMatterId = printedMatterId;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setState(int state) {
        State = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.FileTypeName);
        // writeValue writes a type tag before the data, which lets a null Id pass through;
        // writeLong could not carry a null.
        dest.writeValue(this.Id);
        dest.writeString(this.LinkUrl);
        dest.writeInt(this.FileType);
        dest.writeString(this.Des);
        dest.writeInt(this.State);
        dest.writeString(this.Remark);
        dest.writeInt(this.PrintedMatterId);
        dest.writeString(this.FileName);
        // Written as a full 64-bit long to match the field width, and read back by readLong as the
        // last step of the constructor.
        dest.writeLong(this.FileSize);
    }

    protected PrintingMaterialFileBean(Parcel in) {
        this.FileTypeName = in.readString();
        // readValue reads the type tag written by writeValue and returns null for a null value.
        // The cast holds because only a Long or null is ever written at this position.
        this.Id = (Long) in.readValue(Long.class.getClassLoader());
        this.LinkUrl = in.readString();
        this.FileType = in.readInt();
        this.Des = in.readString();
        this.State = in.readInt();
        this.Remark = in.readString();
        this.PrintedMatterId = in.readInt();
        this.FileName = in.readString();
        this.FileSize = in.readLong();
    }

    /**
     * Used by Android and by PrintingMaterialBean's createTypedArrayList to rebuild file entries
     * from a Parcel.
     */
    public static final Creator<PrintingMaterialFileBean> CREATOR = new Creator<PrintingMaterialFileBean>() {
        @Override
        public PrintingMaterialFileBean createFromParcel(Parcel source) {
            return new PrintingMaterialFileBean(source);
        }

        @Override
        public PrintingMaterialFileBean[] newArray(int size) {
            return new PrintingMaterialFileBean[size];
        }
    };
}
