/*
 * Holds a matched text fragment together with its start and end positions as plain ints. It
 * parcels them as two ints followed by the string, and reads them back in that same order. Nothing
 * here checks that start is at most end or that the positions fit within content.
 */
package com.elvevex.cybclerk.bean.enquiry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 说明:匹配index位置
 */
public class MatcherIndexBean implements Parcelable {

    /**
     * Both positions default to 0. A fresh instance therefore reports an empty range at the
     * beginning until the setters are called.
     */
    private int start;
    private int end;
    private String content;

    public String getContent() {
        return content;
    }

    public int getEnd() {
        return end;
    }

    public int getStart() {
        return start;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public MatcherIndexBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order start, end, content must match the Parcel constructor. Swapping the two int
        // reads would silently exchange the positions.
        dest.writeInt(this.start);
        dest.writeInt(this.end);
        dest.writeString(this.content);
    }

    protected MatcherIndexBean(Parcel in) {
        this.start = in.readInt();
        this.end = in.readInt();
        this.content = in.readString();
    }

    public static final Creator<MatcherIndexBean> CREATOR = new Creator<MatcherIndexBean>() {
        @Override
        public MatcherIndexBean createFromParcel(Parcel source) {
            return new MatcherIndexBean(source);
        }

        @Override
        public MatcherIndexBean[] newArray(int size) {
            return new MatcherIndexBean[size];
        }
    };
}
