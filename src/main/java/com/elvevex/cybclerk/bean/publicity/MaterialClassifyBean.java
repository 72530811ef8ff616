/*
 * Carries one material category record: an id, a title, new and total counts, and two URL strings.
 * It implements Parcelable so it can travel on its own or inside MaterialClassifyHomeBean's list.
 * writeToParcel and the protected Parcel constructor walk the fields in one shared sequence. That
 * sequence differs from the declaration order, since TotalCount precedes NewCount, so edits must
 * follow the parcel methods rather than the field list.
 */
package com.elvevex.cybclerk.bean.publicity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 宣传素材分类 Item Bean
 */
public class MaterialClassifyBean implements Parcelable {

    private int Id;
    private String Title;
    private int NewCount;
    private int TotalCount;
    private String ImgUrl;
    private String JumpUrl;

    public MaterialClassifyBean() {
    }

    public int getId() {
        return Id;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getJumpUrl() {
        return JumpUrl;
    }

    public int getNewCount() {
        return NewCount;
    }

    public String getTitle() {
        return Title;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        JumpUrl = jumpUrl;
    }

    public void setNewCount(int newCount) {
        NewCount = newCount;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both counts are ints, so swapping TotalCount and NewCount on one side only would raise
        // no error but would silently exchange the two values.
        dest.writeInt(this.Id);
        dest.writeString(this.Title);
        dest.writeInt(this.TotalCount);
        dest.writeInt(this.NewCount);
        dest.writeString(this.ImgUrl);
        dest.writeString(this.JumpUrl);
    }

    /**
     * Reached through CREATOR.createFromParcel. It reads in exactly the order writeToParcel wrote:
     * int, string, int, int, string, string.
     */
    protected MaterialClassifyBean(Parcel in) {
        this.Id = in.readInt();
        this.Title = in.readString();
        this.TotalCount = in.readInt();
        this.NewCount = in.readInt();
        this.ImgUrl = in.readString();
        this.JumpUrl = in.readString();

    }

    /**
     * createFromParcel builds each instance. newArray returns an array of nulls of the size asked
     * for typed-array reads.
     */
    public static final Creator<MaterialClassifyBean> CREATOR = new Creator<MaterialClassifyBean>() {
        @Override
        public MaterialClassifyBean createFromParcel(Parcel source) {
            return new MaterialClassifyBean(source);
        }

        @Override
        public MaterialClassifyBean[] newArray(int size) {
            return new MaterialClassifyBean[size];
        }
    };
}
