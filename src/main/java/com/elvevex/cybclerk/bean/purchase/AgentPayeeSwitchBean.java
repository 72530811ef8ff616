/*
 * Holds two int codes, IsSignPayee and GetAndPayState, together with an icon string and a content
 * string, and moves them through a Parcel. The ints go first and the strings after, and the Parcel
 * constructor reads them back in that same order. The class itself never interprets the int
 * values.
 */
package com.elvevex.cybclerk.bean.purchase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 代理业务 提现账户 标识
 */
public class AgentPayeeSwitchBean implements Parcelable {

    private int IsSignPayee;
    private int GetAndPayState;
    private String Icon;
    private String ContentStr;

    public AgentPayeeSwitchBean() {
    }

    public String getContentStr() {
        return ContentStr;
    }

    public int getGetAndPayState() {
        return GetAndPayState;
    }

    public String getIcon() {
        return Icon;
    }

    public int getIsSignPayee() {
        return IsSignPayee;
    }

    public void setContentStr(String contentStr) {
        ContentStr = contentStr;
    }

    public void setGetAndPayState(int getAndPayState) {
        GetAndPayState = getAndPayState;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public void setIsSignPayee(int isSignPayee) {
        IsSignPayee = isSignPayee;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.IsSignPayee);
        dest.writeInt(this.GetAndPayState);
        dest.writeString(this.Icon);
        dest.writeString(this.ContentStr);
    }

    /**
     * Order is fixed: two ints, then Icon, then ContentStr. Swapping the two ints here without
     * changing writeToParcel would silently exchange their values, because both are the same type.
     */
    protected AgentPayeeSwitchBean(Parcel in) {
        this.IsSignPayee = in.readInt();
        this.GetAndPayState = in.readInt();
        this.Icon = in.readString();
        this.ContentStr = in.readString();
    }

    public static final Creator<AgentPayeeSwitchBean> CREATOR = new Creator<AgentPayeeSwitchBean>() {
        @Override
        public AgentPayeeSwitchBean createFromParcel(Parcel source) {
            return new AgentPayeeSwitchBean(source);
        }

        @Override
        public AgentPayeeSwitchBean[] newArray(int size) {
            return new AgentPayeeSwitchBean[size];
        }
    };
}
