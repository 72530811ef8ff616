/*
 * Holds three strings, an open id, a nickname and a union id, and moves them between Android
 * components as a Parcelable. writeToParcel writes them in that order, and the protected
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package com.elvevex.cybclerk.bean.login;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * describe：微信信息
 */

public class UserWXInfoBean implements Parcelable {

    /**
     * OpenId : string
     * Nickname : string
     * UnionId : string
     */

    private String OpenId;
    /**
     * Nickname is spelled with a lower-case n here, unlike NickName in UserBean, so the two
     * classes do not share accessor names for this value.
     */
    private String Nickname;
    private String UnionId;

    public String getOpenId() {
        return OpenId;
    }

    public void setOpenId(String OpenId) {
        this.OpenId = OpenId;
    }

    public String getNickname() {
        return Nickname;
    }

    public void setNickname(String Nickname) {
        this.Nickname = Nickname;
    }

    public String getUnionId() {
        return UnionId;
    }

    public void setUnionId(String UnionId) {
        this.UnionId = UnionId;
    }

    public UserWXInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is OpenId, Nickname, UnionId; the constructor must read in that order or
        // values land in the wrong fields.
        dest.writeString(this.OpenId);
        dest.writeString(this.Nickname);
        dest.writeString(this.UnionId);
    }

    protected UserWXInfoBean(Parcel in) {
        this.OpenId = in.readString();
        this.Nickname = in.readString();
        this.UnionId = in.readString();
    }

    public static final Creator<UserWXInfoBean> CREATOR = new Creator<UserWXInfoBean>() {
        @Override
        public UserWXInfoBean createFromParcel(Parcel source) {
            return new UserWXInfoBean(source);
        }

        @Override
        public UserWXInfoBean[] newArray(int size) {
            return new UserWXInfoBean[size];
        }
    };
}
