/*
 * Holds a single string code and carries it between Android components as a Parcelable.
 * writeToParcel writes the field, and the protected Parcel constructor, reached through CREATOR,
 * reads it back from the same position.
 */
package com.elvevex.cybclerk.bean.login;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * describe：验证码
 */
public class AuthCodeBean implements Parcelable {
    /**
     * Code : string
     */

    private String Code;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public AuthCodeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null Code is written in a form that readString turns back into null.
        dest.writeString(this.Code);
    }

    protected AuthCodeBean(Parcel in) {
        this.Code = in.readString();
    }

    public static final Creator<AuthCodeBean> CREATOR = new Creator<AuthCodeBean>() {
        @Override
        public AuthCodeBean createFromParcel(Parcel source) {
            return new AuthCodeBean(source);
        }

        @Override
        public AuthCodeBean[] newArray(int size) {
            return new AuthCodeBean[size];
        }
    };
}
