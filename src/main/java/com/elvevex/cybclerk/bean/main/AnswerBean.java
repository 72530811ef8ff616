/*
 * Holds the six fields of one question record: an id, the id of the event it belongs to, the
 * question text, an answer time, a serial number and a data state, exposed through plain getters
 * and setters. For passing between Android components, writeToParcel flattens the values into a
 * Parcel and the protected constructor, called from CREATOR, restores them. Both must keep the
 * same order: Id, VideoInterviewEventsId, QuestionContent, AnswerTime, SerialNumber, DataState.
 */
package com.elvevex.cybclerk.bean.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 包名: com.elvevex.cybclerk.bean.main
 * 简述: 答题问答bean
 */

public class AnswerBean implements Parcelable {
    private int Id;
    private int VideoInterviewEventsId;
    private String QuestionContent;
    private int AnswerTime;
    private int SerialNumber;
    private int DataState;

    /**
     * The empty constructor lets callers build an instance and fill it through the setters.
     */
    public AnswerBean() {
    }

    public int getAnswerTime() {
        return AnswerTime;
    }

    public int getDataState() {
        return DataState;
    }

    public int getId() {
        return Id;
    }

    public String getQuestionContent() {
        return QuestionContent;
    }

    public int getSerialNumber() {
        return SerialNumber;
    }

    public int getVideoInterviewEventsId() {
        return VideoInterviewEventsId;
    }

    public void setAnswerTime(int answerTime) {
        AnswerTime = answerTime;
    }

    public void setDataState(int dataState) {
        DataState = dataState;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setQuestionContent(String questionContent) {
        QuestionContent = questionContent;
    }

    public void setSerialNumber(int serialNumber) {
        SerialNumber = serialNumber;
    }

    public void setVideoInterviewEventsId(int videoInterviewEventsId) {
        VideoInterviewEventsId = videoInterviewEventsId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeInt(this.VideoInterviewEventsId);
        // QuestionContent is the only string and sits between the ints; a null string round-trips
        // as null through writeString and readString.
        dest.writeString(this.QuestionContent);
        dest.writeInt(this.AnswerTime);
        dest.writeInt(this.SerialNumber);
        dest.writeInt(this.DataState);
    }

    protected AnswerBean(Parcel in) {
        this.Id = in.readInt();
        this.VideoInterviewEventsId = in.readInt();
        // Three ints follow this string, so a mismatch in order here would shift every later
        // field.
        this.QuestionContent = in.readString();
        this.AnswerTime = in.readInt();
        this.SerialNumber = in.readInt();
        this.DataState = in.readInt();
    }

    public static final Creator<AnswerBean> CREATOR = new Creator<AnswerBean>() {
        @Override
        public AnswerBean createFromParcel(Parcel source) {
            return new AnswerBean(source);
        }

        @Override
        public AnswerBean[] newArray(int size) {
            return new AnswerBean[size];
        }
    };
}
