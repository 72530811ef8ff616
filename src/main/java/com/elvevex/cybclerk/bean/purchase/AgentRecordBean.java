/*
 * Stores one record row as four strings (create time, state text, state colour and content) and
 * passes it across a Parcel in that order. Nothing is parsed: the time stays text, and the colour
 * is whatever string was set.
 */
package com.elvevex.cybclerk.bean.purchase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 代理 业务操作记录
 */
public class AgentRecordBean implements Parcelable {

    private String CreateTime;
    private String StateStr;
    private String StateColor;
    private String Content;

    public AgentRecordBean() {
    }

    public String getContent() {
        return Content;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getStateColor() {
        return StateColor;
    }

    public String getStateStr() {
        return StateStr;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setStateColor(String stateColor) {
        StateColor = stateColor;
    }

    public void setStateStr(String stateStr) {
        StateStr = stateStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CreateTime);
        dest.writeString(this.StateStr);
        dest.writeString(this.StateColor);
        dest.writeString(this.Content);
    }

    /**
     * All four values are strings, so an order mismatch with writeToParcel would not fail. It
     * would quietly put, for example, the state text into CreateTime, so keep both sequences
     * identical.
     */
    protected AgentRecordBean(Parcel in) {
        this.CreateTime = in.readString();
        this.StateStr = in.readString();
        this.StateColor = in.readString();
        this.Content = in.readString();
    }

    public static final Creator<AgentRecordBean> CREATOR = new Creator<AgentRecordBean>() {
        @Override
        public AgentRecordBean createFromParcel(Parcel source) {
            return new AgentRecordBean(source);
        }

        @Override
        public AgentRecordBean[] newArray(int size) {
            return new AgentRecordBean[size];
        }
    };
}
