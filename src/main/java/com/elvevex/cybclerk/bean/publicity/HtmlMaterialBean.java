/*
 * Holds one H5 article material: its ids and type, its title and abstract, its thumbnail, detail
 * and share links, its update time and a new flag. The getters and setters are plain.
 * writeToParcel and the Parcel constructor turn the bean into a Parcel and back, and CREATOR is
 * the entry the platform uses to rebuild it, so the bean can be handed across screens as an extra.
 */
package com.elvevex.cybclerk.bean.publicity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An H5 article material (GetSoftProseH5List, or handed over by a web page). Parcelable, so it
 * can travel to WebViewActivity; writeToParcel and the Parcel constructor list the same fields
 * in the same order.
 */
public class HtmlMaterialBean implements Parcelable {

    /**
     * Id, TypeId and SoftProseType are primitive ints, so a bean whose values were never set holds
     * 0 in them.
     */
    private int Id;
    private int TypeId;
    private int SoftProseType;
    private String SoftProseTypeName;
    private String Title;
    private String Abstract;
    private String ThumbnailImgUrl;
    private String DetailsLink;
    private String ShareLink;
    private String UpdateTime;
    private boolean IsNew;

    public HtmlMaterialBean() {
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getTypeId() {
        return TypeId;
    }

    public void setTypeId(int typeId) {
        TypeId = typeId;
    }

    public int getSoftProseType() {
        return SoftProseType;
    }

    public void setSoftProseType(int softProseType) {
        SoftProseType = softProseType;
    }

    public String getSoftProseTypeName() {
        return SoftProseTypeName;
    }

    public void setSoftProseTypeName(String softProseTypeName) {
        SoftProseTypeName = softProseTypeName;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getAbstract() {
        return Abstract;
    }

    /**
     * The parameter is named abstractText because abstract is a Java keyword and cannot name a
     * variable.
     */
    public void setAbstract(String abstractText) {
        Abstract = abstractText;
    }

    public String getThumbnailImgUrl() {
        return ThumbnailImgUrl;
    }

    public void setThumbnailImgUrl(String thumbnailImgUrl) {
        ThumbnailImgUrl = thumbnailImgUrl;
    }

    public String getDetailsLink() {
        return DetailsLink;
    }

    public void setDetailsLink(String detailsLink) {
        DetailsLink = detailsLink;
    }

    public String getShareLink() {
        return ShareLink;
    }

    public void setShareLink(String shareLink) {
        ShareLink = shareLink;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    /**
     * The getter is named isIsNew because the is prefix is put before the field name IsNew, so by
     * JavaBeans rules its property reads as isNew.
     */
    public boolean isIsNew() {
        return IsNew;
    }

    public void setIsNew(boolean isNew) {
        IsNew = isNew;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes three ints, then seven strings, then the flag; the Parcel constructor must read the
     * same types in the same order, or each later field is read from the wrong place.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeInt(this.TypeId);
        dest.writeInt(this.SoftProseType);
        dest.writeString(this.SoftProseTypeName);
        dest.writeString(this.Title);
        dest.writeString(this.Abstract);
        dest.writeString(this.ThumbnailImgUrl);
        dest.writeString(this.DetailsLink);
        dest.writeString(this.ShareLink);
        dest.writeString(this.UpdateTime);
        // IsNew travels as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.IsNew ? (byte) 1 : (byte) 0);
    }

    protected HtmlMaterialBean(Parcel in) {
        this.Id = in.readInt();
        this.TypeId = in.readInt();
        this.SoftProseType = in.readInt();
        this.SoftProseTypeName = in.readString();
        this.Title = in.readString();
        this.Abstract = in.readString();
        this.ThumbnailImgUrl = in.readString();
        this.DetailsLink = in.readString();
        this.ShareLink = in.readString();
        this.UpdateTime = in.readString();
        this.IsNew = in.readByte() != 0;
    }

    /**
     * The platform looks up this static CREATOR field to rebuild the bean from a Parcel; newArray
     * serves callers that need a typed array of beans.
     */
    public static final Creator<HtmlMaterialBean> CREATOR = new Creator<HtmlMaterialBean>() {
        @Override
        public HtmlMaterialBean createFromParcel(Parcel source) {
            return new HtmlMaterialBean(source);
        }

        @Override
        public HtmlMaterialBean[] newArray(int size) {
            return new HtmlMaterialBean[size];
        }
    };
}
