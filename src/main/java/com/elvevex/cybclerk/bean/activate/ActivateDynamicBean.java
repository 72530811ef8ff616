/*
 * Carries a content string and a creation-time string, with no parsing of either, through Android
 * Parcels. Both methods handle content first and time second.
 */
package com.elvevex.cybclerk.bean.activate;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivateDynamicBean implements Parcelable {

    private String Content;
    private String CreateTime;

    public String getContent() {
        return Content;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Content is written before CreateTime; the constructor must read them in that same order.
        dest.writeString(this.Content);
        dest.writeString(this.CreateTime);
    }

    public ActivateDynamicBean() {
    }

    /**
     * Both values are strings, so swapping these two reads would throw no error and would silently
     * exchange content and time.
     */
    protected ActivateDynamicBean(Parcel in) {
        this.Content = in.readString();
        this.CreateTime = in.readString();
    }

    public static final Parcelable.Creator<ActivateDynamicBean> CREATOR = new Parcelable.Creator<ActivateDynamicBean>() {
        @Override
        public ActivateDynamicBean createFromParcel(Parcel source) {
            return new ActivateDynamicBean(source);
        }

        @Override
        public ActivateDynamicBean[] newArray(int size) {
            return new ActivateDynamicBean[size];
        }
    };
}
