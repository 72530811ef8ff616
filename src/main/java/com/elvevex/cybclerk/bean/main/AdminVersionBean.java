/*
 * Carries a version number and its accompanying text, and lets Android pass them between
 * components through a Parcel that writeToParcel builds and the protected constructor rebuilds via
 * CREATOR.
 */
package com.elvevex.cybclerk.bean.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 包名: com.elvevex.cybclerk.bean.main
 * 简述: 版本信息 实体类
 */

public class AdminVersionBean implements Parcelable {

    private int VersionId;
    private String Text;

    public int getVersionId() {
        return VersionId;
    }

    public void setVersionId(int versionId) {
        VersionId = versionId;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public AdminVersionBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int goes first and the string second, and the Parcel constructor reads them back in
        // this same order.
        dest.writeInt(this.VersionId);
        dest.writeString(this.Text);
    }

    protected AdminVersionBean(Parcel in) {
        this.VersionId = in.readInt();
        this.Text = in.readString();
    }

    public static final Creator<AdminVersionBean> CREATOR = new Creator<AdminVersionBean>() {
        @Override
        public AdminVersionBean createFromParcel(Parcel source) {
            return new AdminVersionBean(source);
        }

        @Override
        public AdminVersionBean[] newArray(int size) {
            // Android uses this to allocate typed arrays when it unparcels several beans at once.
            return new AdminVersionBean[size];
        }
    };
}
