/*
 * Holds four strings: a nickname, province and city text, and an avatar value. It passes them
 * through an Android Parcel, in the same order on write and read.
 */
package com.elvevex.cybclerk.bean.social;

import android.os.Parcel;
import android.os.Parcelable;

//获取图文喜欢人员信息
public class GraphicPraiseBean implements Parcelable {

    private String Nick;
    private String ProvinceText;
    private String CityText;
    private String HeadImg;

    public String getNick() {
        return Nick;
    }

    public String getProvinceText() {
        return ProvinceText;
    }

    public String getCityText() {
        return CityText;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setNick(String nick) {
        Nick = nick;
    }

    public void setProvinceText(String provinceText) {
        ProvinceText = provinceText;
    }

    public void setCityText(String cityText) {
        CityText = cityText;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    /**
     * All four fields stay null until set.
     */
    public GraphicPraiseBean(){

    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All four values are strings, so a swap between two writes would not fail at runtime. For
        // example, ProvinceText written first would silently be read back into Nick.
        dest.writeString(this.Nick);
        dest.writeString(this.ProvinceText);
        dest.writeString(this.CityText);
        dest.writeString(this.HeadImg);
    }

    /**
     * Must keep the exact order Nick, ProvinceText, CityText, HeadImg used in writeToParcel.
     */
    protected GraphicPraiseBean(Parcel in) {
        this.Nick = in.readString();
        this.ProvinceText = in.readString();
        this.CityText = in.readString();
        this.HeadImg = in.readString();
    }

    public static final Creator<GraphicPraiseBean> CREATOR = new Creator<GraphicPraiseBean>() {
        @Override
        public GraphicPraiseBean createFromParcel(Parcel source) {
            return new GraphicPraiseBean(source);
        }

        @Override
        public GraphicPraiseBean[] newArray(int size) {
            return new GraphicPraiseBean[size];
        }
    };
}
