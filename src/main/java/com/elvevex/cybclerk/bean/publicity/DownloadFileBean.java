/*
 * Holds one downloadable file's record. DownloadFileBeanDao stores it as a row and reads it back
 * through the no-argument constructor and the setters. The Parcel constructor and CREATOR rebuild
 * it on the receiving side of an Intent.
 */
package com.elvevex.cybclerk.bean.publicity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A file in the download manager: its id, name, download URL and size. Parcelable, so it can
 * travel to DownloadManagerActivity; writeToParcel and the Parcel constructor list the same
 * fields in the same order.
 */
public class DownloadFileBean implements Parcelable {

    /**
     * fileId is boxed so it can be null: on insert the DAO then binds no key and stores the row id
     * SQLite assigns.
     */
    private Long fileId;
    private String fileName;
    private String downloadUrl;
    private long fileSize;

    public DownloadFileBean() {
    }

    public Long getFileId() {
        return fileId;
    }

    public void setFileId(Long fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used because fileId may be null, which writeLong cannot carry; readValue
        // with Long's class loader gives back either a Long or null.
        dest.writeValue(this.fileId);
        dest.writeString(this.fileName);
        dest.writeString(this.downloadUrl);
        // fileSize is a primitive, so an unset size travels as 0.
        dest.writeLong(this.fileSize);
    }

    /**
     * Reads in the same order and with the same types as writeToParcel; changing one side alone
     * shifts every later read onto the wrong bytes.
     */
    protected DownloadFileBean(Parcel in) {
        this.fileId = (Long) in.readValue(Long.class.getClassLoader());
        this.fileName = in.readString();
        this.downloadUrl = in.readString();
        this.fileSize = in.readLong();
    }

    public static final Creator<DownloadFileBean> CREATOR = new Creator<DownloadFileBean>() {
        @Override
        public DownloadFileBean createFromParcel(Parcel source) {
            return new DownloadFileBean(source);
        }

        @Override
        public DownloadFileBean[] newArray(int size) {
            return new DownloadFileBean[size];
        }
    };
}
