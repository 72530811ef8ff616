/*
 * Holds a numeric type and a string identifier and lets them travel between Android components
 * inside a Parcel; writeToParcel and the Parcel constructor must handle the fields in the same
 * order.
 */
package com.elvevex.cybclerk.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description:域名数据实体
 */
public class DomainNameBean implements Parcelable {

    /**
     * The platform calls this to rebuild instances from a parcel; it hands the parcel to the
     * protected Parcel constructor.
     */
    public static final Creator<DomainNameBean> CREATOR = new Creator<DomainNameBean>() {
        @Override
        public DomainNameBean createFromParcel(Parcel in) {
            return new DomainNameBean(in);
        }

        @Override
        public DomainNameBean[] newArray(int size) {
            return new DomainNameBean[size];
        }
    };
    private int type;
    private String identifier;

    public DomainNameBean() {
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getType() {
        return type;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.identifier);
    }

    /**
     * Reads type and then identifier, matching the write order in writeToParcel; changing only one
     * side would misread the parcel.
     */
    protected DomainNameBean(Parcel in) {
        this.type = in.readInt();
        this.identifier = in.readString();
    }
}
