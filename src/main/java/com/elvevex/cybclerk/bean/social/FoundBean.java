/*
 * Describes one section with its title and subtitle settings, display flags, sort and state
 * values, and a grid of rows, and passes all of it through an Android Parcel. The grid is a
 * three-level tree: FoundBean holds FoundRowBean rows, and each row holds FoundSubBean items.
 * Parceling goes down the same path, since writeTypedList calls each row's writeToParcel, which in
 * turn writes its items. The write order in writeToParcel and the read order in the Parcel
 * constructor form one format and must change together.
 */
package com.elvevex.cybclerk.bean.social;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//发现实体类
public class FoundBean implements Parcelable {

    private int Id;
    private String Title;
    private int TitleSize;
    private String TitleColor;
    private String TitleUrl;
    private String TitleBackgroupImgUrl;
    private String TitleActionType;
    private String Subtitle;
    private int SubtitleSize;
    private String SubtitleColor;
    private String SubtitleUrl;
    private String SubtitleActionType;
    private int IsShowTitle;
    /**
     * Nothing here ties RowCount to the size of rowList. Each is set and parceled on its own, so
     * they can disagree.
     */
    private int RowCount;//行数
    private int State;
    private int Sort;
    private int BaseWidth;
    private String BackgroupColor;
    private int IsShowSubtitle;
    private int IsMarqueeSubtitle;
    /**
     * Parceled with writeDouble/readDouble. FoundSubBean has a field with the same name, but no
     * code here computes one value from the other.
     */
    private double BlockWithHeightProportionSum;
    /**
     * Each FoundRowBean holds its own list of FoundSubBean, so this field is in effect a list of
     * lists. It stays null until set.
     */
    private List<FoundRowBean> rowList;
    /**
     * A string kept next to rowList. The two are parceled separately, and nothing here derives one
     * from the other.
     */
    private String Rows;
    private int IsAddToken;

    public int getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }

    public int getTitleSize() {
        return TitleSize;
    }

    public String getTitleColor() {
        return TitleColor;
    }

    public String getTitleUrl() {
        return TitleUrl;
    }

    public String getTitleBackgroupImgUrl() {
        return TitleBackgroupImgUrl;
    }

    public String getTitleActionType() {
        return TitleActionType;
    }

    public String getSubtitle() {
        return Subtitle;
    }

    public int getSubtitleSize() {
        return SubtitleSize;
    }

    public String getSubtitleColor() {
        return SubtitleColor;
    }

    public String getSubtitleUrl() {
        return SubtitleUrl;
    }

    public String getSubtitleActionType() {
        return SubtitleActionType;
    }

    public int getIsShowTitle() {
        return IsShowTitle;
    }

    public int getRowCount() {
        return RowCount;
    }

    public int getState() {
        return State;
    }

    public int getSort() {
        return Sort;
    }

    public int getBaseWidth() {
        return BaseWidth;
    }

    public String getBackgroupColor() {
        return BackgroupColor;
    }

    public int getIsShowSubtitle() {
        return IsShowSubtitle;
    }

    public int getIsMarqueeSubtitle() {
        return IsMarqueeSubtitle;
    }

    public double getBlockWithHeightProportionSum() {
        return BlockWithHeightProportionSum;
    }

    /**
     * Returns the stored list itself, not a copy. Changing it changes this bean and whatever a
     * later writeToParcel writes.
     */
    public List<FoundRowBean> getRowList() {
        return rowList;
    }

    public String getRows() {
        return Rows;
    }

    public int getIsAddToken() {
        return IsAddToken;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTitleSize(int titleSize) {
        TitleSize = titleSize;
    }

    public void setTitleColor(String titleColor) {
        TitleColor = titleColor;
    }

    public void setTitleUrl(String titleUrl) {
        TitleUrl = titleUrl;
    }

    public void setTitleBackgroupImgUrl(String titleBackgroupImgUrl) {
        TitleBackgroupImgUrl = titleBackgroupImgUrl;
    }

    public void setTitleActionType(String titleActionType) {
        TitleActionType = titleActionType;
    }

    public void setSubtitle(String subtitle) {
        Subtitle = subtitle;
    }

    public void setSubtitleSize(int subtitleSize) {
        SubtitleSize = subtitleSize;
    }

    public void setSubtitleColor(String subtitleColor) {
        SubtitleColor = subtitleColor;
    }

    public void setSubtitleUrl(String subtitleUrl) {
        SubtitleUrl = subtitleUrl;
    }

    public void setSubtitleActionType(String subtitleActionType) {
        SubtitleActionType = subtitleActionType;
    }

    public void setIsShowTitle(int isShowTitle) {
        IsShowTitle = isShowTitle;
    }

    public void setRowCount(int rowCount) {
        RowCount = rowCount;
    }

    public void setState(int state) {
        State = state;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public void setBaseWidth(int baseWidth) {
        BaseWidth = baseWidth;
    }

    public void setBackgroupColor(String backgroupColor) {
        BackgroupColor = backgroupColor;
    }

    public void setIsShowSubtitle(int isShowSubtitle) {
        IsShowSubtitle = isShowSubtitle;
    }

    public void setIsMarqueeSubtitle(int isMarqueeSubtitle) {
        IsMarqueeSubtitle = isMarqueeSubtitle;
    }

    public void setBlockWithHeightProportionSum(double blockWithHeightProportionSum) {
        BlockWithHeightProportionSum = blockWithHeightProportionSum;
    }

    /**
     * Stores the caller's list reference as given, without copying or checking for null.
     */
    public void setRowList(List<FoundRowBean> rowList) {
        this.rowList = rowList;
    }

    public void setRows(String rows) {
        Rows = rows;
    }

    public void setIsAddToken(int isAddToken) {
        IsAddToken = isAddToken;
    }

    /**
     * Leaves every field at its default: ints 0, the double 0.0, and the strings and rowList null.
     * Callers of getRowList must therefore handle null.
     */
    public FoundBean(){

    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores no field names, so each write here pairs with the read at the same
        // position in the Parcel constructor. Inserting, removing or reordering one line without
        // the matching change there makes every later read pick up the wrong bytes.
        dest.writeInt(this.Id);
        dest.writeString(this.Title);
        dest.writeInt(this.TitleSize);
        dest.writeString(this.TitleColor);
        dest.writeString(this.TitleUrl);
        dest.writeString(this.TitleBackgroupImgUrl);
        dest.writeString(this.TitleActionType);
        dest.writeString(this.Subtitle);
        dest.writeInt(this.SubtitleSize);
        dest.writeString(this.SubtitleColor);
        dest.writeString(this.SubtitleUrl);
        dest.writeString(this.SubtitleActionType);
        dest.writeInt(this.IsShowTitle);
        dest.writeInt(this.RowCount);
        dest.writeInt(this.State);
        dest.writeInt(this.Sort);
        dest.writeInt(this.BaseWidth);
        dest.writeString(this.BackgroupColor);
        dest.writeInt(this.IsShowSubtitle);
        dest.writeInt(this.IsMarqueeSubtitle);
        dest.writeDouble(this.BlockWithHeightProportionSum);
        // writeTypedList writes the element count and then each FoundRowBean through its own
        // writeToParcel. A null list is written as a count of -1, so it comes back as null and not
        // as an empty list.
        dest.writeTypedList(this.rowList);
        dest.writeString(this.Rows);
        dest.writeInt(this.IsAddToken);
    }

    /**
     * Mirrors writeToParcel step by step. The 24 reads must match the 24 writes in kind (int,
     * string, double, typed list) and in position.
     */
    protected FoundBean(Parcel in) {
        this.Id = in.readInt();
        this.Title = in.readString();
        this.TitleSize = in.readInt();
        this.TitleColor = in.readString();
        this.TitleUrl = in.readString();
        this.TitleBackgroupImgUrl = in.readString();
        this.TitleActionType = in.readString();
        this.Subtitle = in.readString();
        this.SubtitleSize = in.readInt();
        this.SubtitleColor = in.readString();
        this.SubtitleUrl = in.readString();
        this.SubtitleActionType = in.readString();
        this.IsShowTitle = in.readInt();
        this.RowCount = in.readInt();
        this.State = in.readInt();
        this.Sort = in.readInt();
        this.BaseWidth = in.readInt();
        this.BackgroupColor = in.readString();
        this.IsShowSubtitle = in.readInt();
        this.IsMarqueeSubtitle = in.readInt();
        this.BlockWithHeightProportionSum = in.readDouble();
        // Builds each row with FoundRowBean.CREATOR and returns a new ArrayList, so the unparceled
        // list is a different instance from the one written. A stored count of -1 gives null.
        this.rowList = in.createTypedArrayList(FoundRowBean.CREATOR);
        this.Rows = in.readString();
        this.IsAddToken = in.readInt();
    }

    /**
     * The platform looks up a public static field named CREATOR to rebuild FoundBean from a
     * Parcel. Renaming or removing it breaks unparceling.
     */
    public static final Creator<FoundBean> CREATOR = new Creator<FoundBean>() {
        @Override
        public FoundBean createFromParcel(Parcel source) {
            return new FoundBean(source);
        }

        @Override
        public FoundBean[] newArray(int size) {
            // Only allocates the array. Every slot starts as null.
            return new FoundBean[size];
        }
    };
}
