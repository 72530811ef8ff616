/*
 * Holds one grid item: ids tying it to an area and a row, width and height, two proportion
 * doubles, a background image URL, an int action type, a URL, and sort, state and flag values.
 * FoundRowBean rebuilds these items through this class's CREATOR. The item's write order and read
 * order must match, because they form the inner layer of FoundBean's parcel format.
 */
package com.elvevex.cybclerk.bean.social;

import android.os.Parcel;
import android.os.Parcelable;

public class FoundSubBean implements Parcelable {

    private int Id;
    private int VersionAreaId;
    private int VersionAreaRow;
    /**
     * Width and Height are plain ints. No code here computes BlockWithHeightProportion from them,
     * so the ratio can disagree with the sizes.
     */
    private int Width;
    private int Height;
    private double BlockWithHeightProportion;
    private double BlockWithHeightProportionSum;
    private String BlockBackgroupImgUrl;
    /**
     * This is an int here, while the action-type fields in FoundBean are Strings, so it is
     * parceled with writeInt.
     */
    private int BlockActionType;
    private String BlockUrl;
    private int Sort;
    private int State;
    private int IsAddToken;

    public int getId() {
        return Id;
    }

    public int getVersionAreaId() {
        return VersionAreaId;
    }

    public int getVersionAreaRow() {
        return VersionAreaRow;
    }

    public int getWidth() {
        return Width;
    }

    public int getHeight() {
        return Height;
    }

    public double getBlockWithHeightProportion() {
        return BlockWithHeightProportion;
    }

    public double getBlockWithHeightProportionSum() {
        return BlockWithHeightProportionSum;
    }

    public String getBlockBackgroupImgUrl() {
        return BlockBackgroupImgUrl;
    }

    public int getBlockActionType() {
        return BlockActionType;
    }

    public String getBlockUrl() {
        return BlockUrl;
    }

    public int getSort() {
        return Sort;
    }

    public int getState() {
        return State;
    }

    public int getIsAddToken() {
        return IsAddToken;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setVersionAreaId(int versionAreaId) {
        VersionAreaId = versionAreaId;
    }

    public void setVersionAreaRow(int versionAreaRow) {
        VersionAreaRow = versionAreaRow;
    }

    public void setWidth(int width) {
        Width = width;
    }

    public void setHeight(int height) {
        Height = height;
    }

    public void setBlockWithHeightProportion(double blockWithHeightProportion) {
        BlockWithHeightProportion = blockWithHeightProportion;
    }

    public void setBlockWithHeightProportionSum(double blockWithHeightProportionSum) {
        BlockWithHeightProportionSum = blockWithHeightProportionSum;
    }

    public void setBlockBackgroupImgUrl(String blockBackgroupImgUrl) {
        BlockBackgroupImgUrl = blockBackgroupImgUrl;
    }

    public void setBlockActionType(int blockActionType) {
        BlockActionType = blockActionType;
    }

    public void setBlockUrl(String blockUrl) {
        BlockUrl = blockUrl;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public void setState(int state) {
        State = state;
    }

    public void setIsAddToken(int isAddToken) {
        IsAddToken = isAddToken;
    }

    /**
     * Leaves every number at 0 and both strings null until a setter is called.
     */
    public FoundSubBean(){

    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 13 values: nine ints, two doubles and two strings. Because this sits inside
        // FoundRowBean's list, which sits inside FoundBean's parcel, one mismatch here corrupts
        // every later value of the whole outer object.
        dest.writeInt(this.Id);
        dest.writeInt(this.VersionAreaId);
        dest.writeInt(this.VersionAreaRow);
        dest.writeInt(this.Width);
        dest.writeInt(this.Height);
        // Both proportions go out as doubles, and the reads below must use readDouble at the same
        // positions.
        dest.writeDouble(this.BlockWithHeightProportion);
        dest.writeDouble(this.BlockWithHeightProportionSum);
        dest.writeString(this.BlockBackgroupImgUrl);
        dest.writeInt(this.BlockActionType);
        dest.writeString(this.BlockUrl);
        dest.writeInt(this.Sort);
        dest.writeInt(this.State);
        dest.writeInt(this.IsAddToken);
    }

    /**
     * Reads the 13 values in the exact order they were written. Null strings come back as null.
     */
    protected FoundSubBean(Parcel in) {
        this.Id = in.readInt();
        this.VersionAreaId = in.readInt();
        this.VersionAreaRow = in.readInt();
        this.Width = in.readInt();
        this.Height = in.readInt();
        this.BlockWithHeightProportion = in.readDouble();
        this.BlockWithHeightProportionSum = in.readDouble();
        this.BlockBackgroupImgUrl = in.readString();
        this.BlockActionType = in.readInt();
        this.BlockUrl = in.readString();
        this.Sort = in.readInt();
        this.State = in.readInt();
        this.IsAddToken = in.readInt();
    }

    /**
     * FoundRowBean's createTypedArrayList calls this for each element. Renaming it breaks
     * unparceling of the whole grid.
     */
    public static final Creator<FoundSubBean> CREATOR = new Creator<FoundSubBean>() {
        @Override
        public FoundSubBean createFromParcel(Parcel source) {
            return new FoundSubBean(source);
        }

        @Override
        public FoundSubBean[] newArray(int size) {
            // The array is only allocated, so every slot starts as null.
            return new FoundSubBean[size];
        }
    };
}
