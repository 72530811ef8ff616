/*
 * Holds one tab entry of fourteen values and passes it through Android Parcels: ids, texts, urls,
 * a numeric type and value, tip parts, creation data, status and sort. The write and read paths
 * share one fixed order of ints and strings, starting with id and ending with sort. The CREATOR
 * rebuilds instances from that stream. The getters and setters return and store values unchanged,
 * so nothing here derives, validates or sorts.
 */
package com.elvevex.cybclerk.bean.activate;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivateTabBean implements Parcelable {

    /**
     * Every int field defaults to 0 and every string to null for an instance made with the no-arg
     * constructor.
     */
    private int id;
    private String title;
    private String icon;
    private String url;
    private String imageUrl;
    private int type;
    private int value;
    /**
     * tip, tipNum and tipUnit are three separate values, and this class never joins them into one
     * text.
     */
    private String tip;
    private int tipNum;
    private String tipUnit;
    private String createTime;
    private int createId;
    private int status;
    /**
     * sort is only stored and parcelled; nothing in this class orders entries by it.
     */
    private int sort;


    public int getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public String getTip() {
        return tip;
    }

    public int getTipNum() {
        return tipNum;
    }

    public String getTipUnit() {
        return tipUnit;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getValue() {
        return value;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTipNum(int tipNum) {
        this.tipNum = tipNum;
    }

    public void setTipUnit(String tipUnit) {
        this.tipUnit = tipUnit;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fourteen values in declaration order, so the field list doubles as the parcel
     * layout. A new field needs a write here and a read at the same position in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.icon);
        dest.writeString(this.url);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.type);
        dest.writeInt(this.value);
        dest.writeString(this.tip);
        dest.writeInt(this.tipNum);
        dest.writeString(this.tipUnit);
        dest.writeString(this.createTime);
        dest.writeInt(this.createId);
        dest.writeInt(this.status);
        dest.writeInt(this.sort);
    }

    public ActivateTabBean() {
    }

    /**
     * Reads in the same order as the write. type, value, tipNum, createId, status and sort are all
     * ints, so moving any of these lines would throw no error and would silently swap values.
     */
    protected ActivateTabBean(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.icon = in.readString();
        this.url = in.readString();
        this.imageUrl = in.readString();
        this.type = in.readInt();
        this.value = in.readInt();
        this.tip = in.readString();
        this.tipNum = in.readInt();
        this.tipUnit = in.readString();
        this.createTime = in.readString();
        this.createId = in.readInt();
        this.status = in.readInt();
        this.sort = in.readInt();
    }

    /**
     * Parcel readers use this to rebuild tab entries, and newArray allocates typed arrays for
     * parcelled collections.
     */
    public static final Parcelable.Creator<ActivateTabBean> CREATOR = new Parcelable.Creator<ActivateTabBean>() {
        @Override
        public ActivateTabBean createFromParcel(Parcel source) {
            return new ActivateTabBean(source);
        }

        @Override
        public ActivateTabBean[] newArray(int size) {
            return new ActivateTabBean[size];
        }
    };
}
