package com.elvevex.cybclerk.bean.admin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 用户来源Bean
 */

public class UserAnalysisBean implements Parcelable {

    private String Name;
    private String AnalysisTips;
    /**
     * Data may be null. writeTypedList stores that as -1, and createTypedArrayList returns null,
     * not an empty list.
     */
    private List<UserAnalysisItemBean> Data;

    public UserAnalysisBean() {
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getAnalysisTips() {
        return AnalysisTips;
    }

    public void setAnalysisTips(String AnalysisTips) {
        this.AnalysisTips = AnalysisTips;
    }

    public List<UserAnalysisItemBean> getData() {
        return Data;
    }

    public void setData(List<UserAnalysisItemBean> Data) {
        this.Data = Data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Name);
        dest.writeString(this.AnalysisTips);
        // Data is written last and read last with UserAnalysisItemBean.CREATOR, so that element
        // type must stay Parcelable.
        dest.writeTypedList(this.Data);
    }

    protected UserAnalysisBean(Parcel in) {
        this.Name = in.readString();
        this.AnalysisTips = in.readString();
        this.Data = in.createTypedArrayList(UserAnalysisItemBean.CREATOR);
    }

    public static final Creator<UserAnalysisBean> CREATOR = new Creator<UserAnalysisBean>() {
        @Override
        public UserAnalysisBean createFromParcel(Parcel source) {
            return new UserAnalysisBean(source);
        }

        @Override
        public UserAnalysisBean[] newArray(int size) {
            return new UserAnalysisBean[size];
        }
    };
}
