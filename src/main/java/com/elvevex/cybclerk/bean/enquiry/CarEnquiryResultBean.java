/*
 * Groups a CarBean named info, a list of CardBean recommendations, a UserBean named saleManInfo,
 * four strings and an int lineStyle into one object that can be parceled and handed between
 * Android components. Because it nests other Parcelable types, CarBean, CardBean and UserBean must
 * each stay Parcelable and keep their own write and read orders in step for this class to unparcel
 * correctly. writeToParcel and the Parcel constructor handle the eight fields in one shared order.
 */
package com.elvevex.cybclerk.bean.enquiry;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvevex.cybclerk.bean.activate.CardBean;
import com.elvevex.cybclerk.bean.login.UserBean;

import java.util.List;

public class CarEnquiryResultBean implements Parcelable {

    private CarBean info;
    private List<CardBean> recommendList;
    private UserBean saleManInfo;
    private String message;
    private String carTime;
    private String carTimeStr;
    private String otherMessage;
    private int lineStyle;

    public CarEnquiryResultBean() {
    }

    public String getCarTime() {
        return carTime;
    }

    public String getCarTimeStr() {
        return carTimeStr;
    }

    public CarBean getInfo() {
        return info;
    }

    public int getLineStyle() {
        return lineStyle;
    }

    public String getMessage() {
        return message;
    }

    public String getOtherMessage() {
        return otherMessage;
    }

    public List<CardBean> getRecommendList() {
        return recommendList;
    }

    public UserBean getSaleManInfo() {
        return saleManInfo;
    }

    public void setCarTime(String carTime) {
        this.carTime = carTime;
    }

    public void setCarTimeStr(String carTimeStr) {
        this.carTimeStr = carTimeStr;
    }

    public void setInfo(CarBean info) {
        this.info = info;
    }

    public void setLineStyle(int lineStyle) {
        this.lineStyle = lineStyle;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOtherMessage(String otherMessage) {
        this.otherMessage = otherMessage;
    }

    public void setRecommendList(List<CardBean> recommendList) {
        this.recommendList = recommendList;
    }

    public void setSaleManInfo(UserBean saleManInfo) {
        this.saleManInfo = saleManInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // info and saleManInfo go through writeParcelable, which records the concrete class name
        // before the data, so a null value is allowed and comes back as null.
        dest.writeParcelable(this.info, flags);
        // A null recommendList is written as length -1 and is read back as null, not as an empty
        // list.
        dest.writeTypedList(this.recommendList);
        dest.writeParcelable(this.saleManInfo, flags);
        dest.writeString(this.message);
        dest.writeString(this.carTime);
        dest.writeString(this.carTimeStr);
        dest.writeString(this.otherMessage);
        dest.writeInt(this.lineStyle);
    }

    /**
     * Reads the eight fields in the same order writeToParcel wrote them: info, recommendList,
     * saleManInfo, then the four strings and finally lineStyle.
     */
    protected CarEnquiryResultBean(Parcel in) {
        // The class loader given here is used to resolve the class name that writeParcelable
        // stored, so it must be able to load CarBean; the same holds for UserBean below.
        this.info = in.readParcelable(CarBean.class.getClassLoader());
        this.recommendList = in.createTypedArrayList(CardBean.CREATOR);
        this.saleManInfo = in.readParcelable(UserBean.class.getClassLoader());
        this.message = in.readString();
        this.carTime = in.readString();
        this.carTimeStr = in.readString();
        this.otherMessage = in.readString();
        this.lineStyle = in.readInt();
    }

    /**
     * Android looks up this static CREATOR to rebuild a CarEnquiryResultBean from a Parcel.
     */
    public static final Parcelable.Creator<CarEnquiryResultBean> CREATOR = new Parcelable.Creator<CarEnquiryResultBean>() {
        @Override
        public CarEnquiryResultBean createFromParcel(Parcel source) {
            return new CarEnquiryResultBean(source);
        }

        @Override
        public CarEnquiryResultBean[] newArray(int size) {
            return new CarEnquiryResultBean[size];
        }
    };
}
