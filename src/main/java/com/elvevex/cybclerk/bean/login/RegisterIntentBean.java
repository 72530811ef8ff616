/*
 * Carries prompt settings for a registration form: a text and value pair, integer flags for
 * showing an invite code, tips and a company name, and the tip text. It is a Parcelable.
 * writeToParcel, readFromParcel and the protected Parcel constructor all use the same six-field
 * order, so a new field has to be added to all three at the same position. readFromParcel fills an
 * existing instance, while CREATOR builds a new one.
 */
package com.elvevex.cybclerk.bean.login;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * describe：注册资料信息 提示信息
 */
public class RegisterIntentBean implements Parcelable {

    /**
     * Text : string
     * Value : 1
     * IsShowInvite : 0
     * IsShowTips : 0
     * Tips : string
     */
    private String Text;
    private int Value;
    private int IsShowInvite;//是否显示邀请码： 0-未输入&未获取，1-输入&获取
    private int IsShowTips;//是否提示显示：0不显示，1显示
    private String Tips;//提示内容
    /**
     * IsShowCompany is written last in the Parcel, after Tips, even though it is declared here
     * among the flags.
     */
    private int IsShowCompany;//是否显示公司名称

    public int getIsShowCompany() {
        return IsShowCompany;
    }

    public void setIsShowCompany(int isShowCompany) {
        IsShowCompany = isShowCompany;
    }

    public String getText() {
        return Text;
    }

    public int getValue() {
        return Value;
    }

    public int getIsShowInvite() {
        return IsShowInvite;
    }

    public int getIsShowTips() {
        return IsShowTips;
    }

    public String getTips() {
        return Tips;
    }

    public void setText(String Text) {
        this.Text = Text;
    }

    public void setValue(int Value) {
        this.Value = Value;
    }

    public void setIsShowInvite(int isShowInvite) {
        this.IsShowInvite = isShowInvite;
    }

    public void setIsShowTips(int isShowTips) {
        this.IsShowTips = isShowTips;
    }

    public void setTips(String tips) {
        this.Tips = tips;
    }

    public RegisterIntentBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Text);
        // Value, IsShowInvite and IsShowTips go as ints between the two strings; reading them in
        // another order would mix up the text and flag slots.
        dest.writeInt(this.Value);
        dest.writeInt(this.IsShowInvite);
        dest.writeInt(this.IsShowTips);
        dest.writeString(this.Tips);
        dest.writeInt(this.IsShowCompany);
    }

    /**
     * Overwrites every field of this instance from the Parcel, so the read position must sit at
     * the start of data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.Text = source.readString();
        this.Value = source.readInt();
        this.IsShowInvite = source.readInt();
        this.IsShowTips = source.readInt();
        this.Tips = source.readString();
        this.IsShowCompany = source.readInt();
    }

    /**
     * Reads the same sequence as readFromParcel; CREATOR uses this constructor to make new
     * instances.
     */
    protected RegisterIntentBean(Parcel in) {
        this.Text = in.readString();
        this.Value = in.readInt();
        this.IsShowInvite = in.readInt();
        this.IsShowTips = in.readInt();
        this.Tips = in.readString();
        this.IsShowCompany = in.readInt();
    }

    public static final Parcelable.Creator<RegisterIntentBean> CREATOR = new Parcelable.Creator<RegisterIntentBean>() {
        @Override
        public RegisterIntentBean createFromParcel(Parcel source) {
            return new RegisterIntentBean(source);
        }

        @Override
        public RegisterIntentBean[] newArray(int size) {
            return new RegisterIntentBean[size];
        }
    };
}
