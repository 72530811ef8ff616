/*
 * Wraps a home entry as a nested ItemBean plus a free-form data string, and makes both the wrapper
 * and the item Parcelable. When the wrapper is written, writeParcelable records the item's class
 * and its contents, followed by the string. Reading reverses this and uses ItemBean's class loader
 * to find ItemBean.CREATOR. ItemBean holds 22 fields, including three booleans stored in the
 * parcel as single bytes. Like the wrapper, it relies on its writeToParcel and its Parcel
 * constructor sharing one field order.
 */
package com.elvevex.cybclerk.bean.main;

import android.os.Parcel;
import android.os.Parcelable;

public class NewHomeItemBean implements Parcelable {
    /**
     * May be null, since writeParcelable accepts a null item and readParcelable then returns null.
     */
    private ItemBean item;
    /**
     * Kept as an unparsed string beside the item. Nothing in this class interprets it.
     */
    private String data;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Declared static and nested so that readParcelable can create it through its CREATOR without
     * needing a wrapper instance.
     */
    public static class ItemBean implements Parcelable {
        private int id;
        private String title;
        private String icon;
        private String url;
        private String imageUrl;
        private String tip;
        private String createTime;
        private int createId;
        private int status;
        private int sort;
        private boolean Ios;
        private boolean Android;
        private boolean isBack;
        private String version;
        private String remark;
        private String otherValue;
        /**
         * A plain stored value, returned exactly as set, unlike HomeItemBean.getType, which
         * derives its result.
         */
        private int type;
        private int value;
        private int tipNum;
        private String tipUnit;
        private int sourceId;
        private int parentId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCreateId() {
            return createId;
        }

        public void setCreateId(int createId) {
            this.createId = createId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public boolean isIos() {
            return Ios;
        }

        public void setIos(boolean ios) {
            Ios = ios;
        }

        public boolean isAndroid() {
            return Android;
        }

        public void setAndroid(boolean android) {
            Android = android;
        }

        public boolean isIsBack() {
            return isBack;
        }

        public void setIsBack(boolean isBack) {
            this.isBack = isBack;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getOtherValue() {
            return otherValue;
        }

        public void setOtherValue(String otherValue) {
            this.otherValue = otherValue;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public int getTipNum() {
            return tipNum;
        }

        public void setTipNum(int tipNum) {
            this.tipNum = tipNum;
        }

        public String getTipUnit() {
            return tipUnit;
        }

        public void setTipUnit(String tipUnit) {
            this.tipUnit = tipUnit;
        }

        public int getSourceId() {
            return sourceId;
        }

        public void setSourceId(int sourceId) {
            this.sourceId = sourceId;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        /**
         * Defaults: ints are 0, booleans false and strings null.
         */
        public ItemBean() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order contract with the Parcel constructor: ten values from id through sort, then
            // three boolean bytes, three strings (version, remark, otherValue), three ints (type,
            // value, tipNum), tipUnit, and finally sourceId and parentId.
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeString(this.icon);
            dest.writeString(this.url);
            dest.writeString(this.imageUrl);
            dest.writeString(this.tip);
            dest.writeString(this.createTime);
            dest.writeInt(this.createId);
            dest.writeInt(this.status);
            dest.writeInt(this.sort);
            // Each flag is written as one byte, 1 for true and 0 for false.
            dest.writeByte(this.Ios ? (byte) 1 : (byte) 0);
            dest.writeByte(this.Android ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isBack ? (byte) 1 : (byte) 0);
            dest.writeString(this.version);
            dest.writeString(this.remark);
            dest.writeString(this.otherValue);
            dest.writeInt(this.type);
            dest.writeInt(this.value);
            dest.writeInt(this.tipNum);
            dest.writeString(this.tipUnit);
            dest.writeInt(this.sourceId);
            dest.writeInt(this.parentId);
        }

        /**
         * Reads the 22 fields in write order. A byte read in the wrong slot would misalign every
         * field after it.
         */
        protected ItemBean(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            this.icon = in.readString();
            this.url = in.readString();
            this.imageUrl = in.readString();
            this.tip = in.readString();
            this.createTime = in.readString();
            this.createId = in.readInt();
            this.status = in.readInt();
            this.sort = in.readInt();
            // Any nonzero byte reads as true, so 1 restores true and 0 restores false.
            this.Ios = in.readByte() != 0;
            this.Android = in.readByte() != 0;
            this.isBack = in.readByte() != 0;
            this.version = in.readString();
            this.remark = in.readString();
            this.otherValue = in.readString();
            this.type = in.readInt();
            this.value = in.readInt();
            this.tipNum = in.readInt();
            this.tipUnit = in.readString();
            this.sourceId = in.readInt();
            this.parentId = in.readInt();
        }

        /**
         * NewHomeItemBean's readParcelable goes through this creator, as does any direct
         * unparceling of an ItemBean.
         */
        public static final Creator<ItemBean> CREATOR = new Creator<ItemBean>() {
            @Override
            public ItemBean createFromParcel(Parcel source) {
                return new ItemBean(source);
            }

            @Override
            public ItemBean[] newArray(int size) {
                return new ItemBean[size];
            }
        };
    }

    public NewHomeItemBean() {

    }

    /**
     * Returns 0 because neither the wrapper nor the item carries file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the item's class name before its fields so the reader can locate
        // ItemBean.CREATOR. The flags are passed through unchanged.
        dest.writeParcelable(this.item, flags);
        dest.writeString(this.data);
    }

    protected NewHomeItemBean(Parcel in) {
        // ItemBean's class loader is supplied so the class named in the parcel can be resolved.
        // The item must be read before data to match the write order.
        this.item = in.readParcelable(ItemBean.class.getClassLoader());
        this.data = in.readString();
    }

    /**
     * Rebuilds wrappers, and each wrapper in turn rebuilds its item through ItemBean.CREATOR.
     */
    public static final Parcelable.Creator<NewHomeItemBean> CREATOR = new Parcelable.Creator<NewHomeItemBean>() {
        @Override
        public NewHomeItemBean createFromParcel(Parcel source) {
            return new NewHomeItemBean(source);
        }

        @Override
        public NewHomeItemBean[] newArray(int size) {
            return new NewHomeItemBean[size];
        }
    };
}
