/*
 * Holds an id and a name, both strings, and passes them through an Android Parcel in the order id
 * then name.
 */
package com.elvevex.cybclerk.bean.social;

import android.os.Parcel;
import android.os.Parcelable;

//发布分类实体类
public class ReleaseClassifyBean implements Parcelable {

    /**
     * Id is a String here, unlike the int ids in the other beans of this package.
     */
    private String Id;
    private String Name;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }

    public ReleaseClassifyBean(){

    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Id and Name are both strings, so reversing these two writes would silently swap the
        // values after unparceling.
        dest.writeString(this.Id);
        dest.writeString(this.Name);
    }

    /**
     * Reads Id then Name, matching writeToParcel. Nulls survive as null.
     */
    protected ReleaseClassifyBean(Parcel in) {
        this.Id = in.readString();
        this.Name = in.readString();
    }

    public static final Creator<ReleaseClassifyBean> CREATOR = new Creator<ReleaseClassifyBean>() {
        @Override
        public ReleaseClassifyBean createFromParcel(Parcel source) {
            return new ReleaseClassifyBean(source);
        }

        @Override
        public ReleaseClassifyBean[] newArray(int size) {
            return new ReleaseClassifyBean[size];
        }
    };
}
