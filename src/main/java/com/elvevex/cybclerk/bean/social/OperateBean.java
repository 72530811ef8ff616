/*
 * Pairs an icon resource id with a title string and a key string, and passes them through an
 * Android Parcel. The int goes first, then title, then key, and both directions must keep that
 * order.
 */
package com.elvevex.cybclerk.bean.social;

import android.os.Parcel;
import android.os.Parcelable;

public class OperateBean implements Parcelable {

    private int iconRes;
    private String title;
    private String key;

    public int getIconRes() {
        return iconRes;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public OperateBean(){

    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // title and key are both strings, so swapping their writes would not fail. It would only
        // exchange the two values after unparceling.
        dest.writeInt(this.iconRes);
        dest.writeString(this.title);
        dest.writeString(this.key);
    }

    /**
     * Reads iconRes, title and key in write order. A null title or key comes back as null.
     */
    protected OperateBean(Parcel in) {
        this.iconRes = in.readInt();
        this.title = in.readString();
        this.key = in.readString();
    }

    public static final Creator<OperateBean> CREATOR = new Creator<OperateBean>() {
        @Override
        public OperateBean createFromParcel(Parcel source) {
            return new OperateBean(source);
        }

        @Override
        public OperateBean[] newArray(int size) {
            return new OperateBean[size];
        }
    };
}
