/*
 * One title/value row used by the purchase record and stock-out beans, parceled as two strings
 * with the title first.
 */
package com.elvevex.cybclerk.bean.purchase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 标题与内容一行的bean
 */
public class TitleContentBean implements Parcelable {

    private String Title;
    private String Value;

    public String getTitle() {
        return Title;
    }

    public String getValue() {
        // Returns an empty string in place of null. A row whose Value is null therefore yields an
        // empty string. Only this getter applies a default: writeToParcel still writes the raw
        // null, so null survives a Parcel round trip and is defaulted again on the next read.
        // getTitle has no such default.
        return Value==null?"":Value;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setValue(String value) {
        Value = value;
    }

    public TitleContentBean() {

    }

    protected TitleContentBean(Parcel in) {
        Title = in.readString();
        Value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Title);
        dest.writeString(Value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TitleContentBean> CREATOR = new Creator<TitleContentBean>() {
        @Override
        public TitleContentBean createFromParcel(Parcel in) {
            return new TitleContentBean(in);
        }

        @Override
        public TitleContentBean[] newArray(int size) {
            return new TitleContentBean[size];
        }
    };
}
