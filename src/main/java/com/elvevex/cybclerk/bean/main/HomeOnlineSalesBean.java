/*
 * Carries three int counters (an access log count, today's access log count and an order count)
 * and passes them between components as a Parcelable. writeToParcel writes them in declaration
 * order, and the Parcel constructor, used by CREATOR, reads them back in the same order.
 */
package com.elvevex.cybclerk.bean.main;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeOnlineSalesBean implements Parcelable {
    private int AccessLogCount;
    private int TodayAccessLogCount;
    private int OrderCount;

    public int getAccessLogCount() {
        return AccessLogCount;
    }

    public void setAccessLogCount(int accessLogCount) {
        AccessLogCount = accessLogCount;
    }

    public int getTodayAccessLogCount() {
        return TodayAccessLogCount;
    }

    public void setTodayAccessLogCount(int todayAccessLogCount) {
        TodayAccessLogCount = todayAccessLogCount;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int orderCount) {
        OrderCount = orderCount;
    }

    public HomeOnlineSalesBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All three values are ints, so swapping two of them here without also changing the
        // constructor would silently exchange their values with no error raised.
        dest.writeInt(this.AccessLogCount);
        dest.writeInt(this.TodayAccessLogCount);
        dest.writeInt(this.OrderCount);
    }

    protected HomeOnlineSalesBean(Parcel in) {
        this.AccessLogCount = in.readInt();
        this.TodayAccessLogCount = in.readInt();
        this.OrderCount = in.readInt();
    }

    public static final Parcelable.Creator<HomeOnlineSalesBean> CREATOR = new Parcelable.Creator<HomeOnlineSalesBean>() {
        @Override
        public HomeOnlineSalesBean createFromParcel(Parcel source) {
            return new HomeOnlineSalesBean(source);
        }

        @Override
        public HomeOnlineSalesBean[] newArray(int size) {
            return new HomeOnlineSalesBean[size];
        }
    };
}
