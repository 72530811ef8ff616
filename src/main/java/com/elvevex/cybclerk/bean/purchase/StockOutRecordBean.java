/*
 * Records one stock-out entry shipped with goods: a card number, a creation time and a list of
 * title/value rows. The fields are parceled in that order, and the rows are rebuilt through
 * TitleContentBean.CREATOR.
 */
package com.elvevex.cybclerk.bean.purchase;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 随货出库记录
 */
public class StockOutRecordBean implements Parcelable {

    private String CardNo;
    private String CreateTime;
    /**
     * May be null after unparceling if a null list was written. TitleContentBean.getValue turns
     * null values into empty strings, but the list itself gets no default.
     */
    private List<TitleContentBean> ListData;

    public String getCardNo() {
        return CardNo;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public List<TitleContentBean> getListData() {
        return ListData;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setListData(List<TitleContentBean> listData) {
        ListData = listData;
    }

    public StockOutRecordBean() {

    }

    /**
     * Reads the two strings before the list, matching writeToParcel. The list uses the row type's
     * CREATOR, so TitleContentBean must stay Parcelable.
     */
    protected StockOutRecordBean(Parcel in) {
        CardNo = in.readString();
        CreateTime = in.readString();
        ListData = in.createTypedArrayList(TitleContentBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CardNo);
        dest.writeString(CreateTime);
        dest.writeTypedList(ListData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StockOutRecordBean> CREATOR = new Creator<StockOutRecordBean>() {
        @Override
        public StockOutRecordBean createFromParcel(Parcel in) {
            return new StockOutRecordBean(in);
        }

        @Override
        public StockOutRecordBean[] newArray(int size) {
            return new StockOutRecordBean[size];
        }
    };
}
