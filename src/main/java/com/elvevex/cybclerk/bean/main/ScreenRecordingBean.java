package com.elvevex.cybclerk.bean.main;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 录屏答题事件：a video-interview task sent by a web page (JS startScreenRecording), with its
 * name and the questions to answer on camera. Parsed by fastjson and passed to
 * CameraVideoActivity as a Parcelable extra.
 */
public class ScreenRecordingBean implements Parcelable {
    private String EvenName;
    private List<AnswerBean> GetDetailList;

    public ScreenRecordingBean() {
    }

    public String getEvenName() {
        return EvenName;
    }

    public void setEvenName(String evenName) {
        EvenName = evenName;
    }

    public List<AnswerBean> getGetDetailList() {
        return GetDetailList;
    }

    public void setGetDetailList(List<AnswerBean> getDetailList) {
        GetDetailList = getDetailList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is EvenName, then the question list; the Parcel constructor reads the same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.EvenName);
        dest.writeTypedList(this.GetDetailList);
    }

    protected ScreenRecordingBean(Parcel in) {
        this.EvenName = in.readString();
        this.GetDetailList = in.createTypedArrayList(AnswerBean.CREATOR);
    }

    public static final Creator<ScreenRecordingBean> CREATOR = new Creator<ScreenRecordingBean>() {
        @Override
        public ScreenRecordingBean createFromParcel(Parcel source) {
            return new ScreenRecordingBean(source);
        }

        @Override
        public ScreenRecordingBean[] newArray(int size) {
            return new ScreenRecordingBean[size];
        }
    };
}
