/*
 * Holds one tab entry of four fields, k, v, id and desc, with getters and setters. It implements
 * Parcelable by writing the fields in declaration order and reading them back in the same order
 * through the protected Parcel constructor.
 */
package com.elvevex.cybclerk.bean.publicity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 媒体素材 Tab Bean
 */
public class MaterialTabBean implements Parcelable {

    private int k;
    private String v;
    private int id;
    private String desc;

    public MaterialTabBean() {
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public int getK() {
        return k;
    }

    public String getV() {
        return v;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setK(int k) {
        this.k = k;
    }

    public void setV(String v) {
        this.v = v;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // k and id are both ints, so swapping their positions on one side only would still parse
        // but exchange their values. The same holds for v and desc.
        dest.writeInt(this.k);
        dest.writeString(this.v);
        dest.writeInt(this.id);
        dest.writeString(this.desc);
    }

    protected MaterialTabBean(Parcel in) {
        this.k = in.readInt();
        this.v = in.readString();
        this.id = in.readInt();
        this.desc = in.readString();
    }

    /**
     * Required by Parcelable; Android finds it by name to recreate tab entries from a Parcel.
     */
    public static final Creator<MaterialTabBean> CREATOR = new Creator<MaterialTabBean>() {
        @Override
        public MaterialTabBean createFromParcel(Parcel source) {
            return new MaterialTabBean(source);
        }

        @Override
        public MaterialTabBean[] newArray(int size) {
            return new MaterialTabBean[size];
        }
    };
}
