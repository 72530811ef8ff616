/*
 * Holds four int settings and parcels them as four ints in a fixed order: needPayCertification,
 * needUserBaseInfo, allowEmailHand, allowWxHand. All four have the same type, so a mismatch
 * between the write order and the read order throws no error and silently moves settings into the
 * wrong fields. Getters return the raw ints with no conversion to booleans.
 */
package com.elvevex.cybclerk.bean.activate;

import android.os.Parcel;
import android.os.Parcelable;

public class CardActivateConditionConfigBean implements Parcelable {

    /**
     * Defaults to 0 for an instance made with the no-arg constructor, like the other three
     * settings.
     */
    private int needPayCertification;
    private int needUserBaseInfo;
    private int allowEmailHand;
    private int allowWxHand;

    public int getAllowEmailHand() {
        return allowEmailHand;
    }

    public int getAllowWxHand() {
        return allowWxHand;
    }

    public int getNeedPayCertification() {
        return needPayCertification;
    }

    public int getNeedUserBaseInfo() {
        return needUserBaseInfo;
    }

    public void setAllowEmailHand(int allowEmailHand) {
        this.allowEmailHand = allowEmailHand;
    }

    public void setAllowWxHand(int allowWxHand) {
        this.allowWxHand = allowWxHand;
    }

    public void setNeedPayCertification(int needPayCertification) {
        this.needPayCertification = needPayCertification;
    }

    public void setNeedUserBaseInfo(int needUserBaseInfo) {
        this.needUserBaseInfo = needUserBaseInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The payload is four ints of four bytes each, 16 bytes in all, written in declaration
        // order.
        dest.writeInt(this.needPayCertification);
        dest.writeInt(this.needUserBaseInfo);
        dest.writeInt(this.allowEmailHand);
        dest.writeInt(this.allowWxHand);
    }

    public CardActivateConditionConfigBean() {
    }

    /**
     * Reads the four ints back in exactly the write order; moving one line would give a setting
     * another setting's value.
     */
    protected CardActivateConditionConfigBean(Parcel in) {
        this.needPayCertification = in.readInt();
        this.needUserBaseInfo = in.readInt();
        this.allowEmailHand = in.readInt();
        this.allowWxHand = in.readInt();
    }

    public static final Parcelable.Creator<CardActivateConditionConfigBean> CREATOR = new Parcelable.Creator<CardActivateConditionConfigBean>() {
        @Override
        public CardActivateConditionConfigBean createFromParcel(Parcel source) {
            return new CardActivateConditionConfigBean(source);
        }

        @Override
        public CardActivateConditionConfigBean[] newArray(int size) {
            return new CardActivateConditionConfigBean[size];
        }
    };
}
