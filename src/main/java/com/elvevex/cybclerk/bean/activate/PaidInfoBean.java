/*
 * Wraps one CardBean together with three strings so they travel as a single Parcelable.
 * writeToParcel and the Parcel constructor handle the fields in the same order, nesting the
 * CardBean with writeParcelable and readParcelable, while the getters and setters only read and
 * assign.
 */
package com.elvevex.cybclerk.bean.activate;

import android.os.Parcel;
import android.os.Parcelable;

public class PaidInfoBean implements Parcelable {
    /**
     * ProductInfo : {"id":0,"ProductId":"string","CardNo":"string","ProductName":"string","ProductShort":"string","ProductPrice":0,"CardImageUrlMin":"string","CardImageUrl":"string","State":0,"ValidityTime":"string","ActivatedCardTime":"string","Description":"string","Count":0,"AllowInvoice":true,"ProductTime":"string","Line":0,"LineState":0,"Key":"string","Tip":"string"}
     * Url : string
     * ClerkToken : string
     * Tip : string
     */

    private CardBean ProductInfo;
    private String Url;
    private String ClerkToken;
    private String Tip;

    public PaidInfoBean() {
    }

    protected PaidInfoBean(Parcel in) {
        // readParcelable reads the class name stored by writeParcelable, resolves it with
        // CardBean's class loader and then uses CardBean.CREATOR; a null written for ProductInfo
        // comes back as null.
        ProductInfo = in.readParcelable(CardBean.class.getClassLoader());
        Url = in.readString();
        ClerkToken = in.readString();
        // The three strings follow the nested bean in the same order they are written.
        Tip = in.readString();
    }

    public static final Creator<PaidInfoBean> CREATOR = new Creator<PaidInfoBean>() {
        @Override
        public PaidInfoBean createFromParcel(Parcel in) {
            return new PaidInfoBean(in);
        }

        @Override
        public PaidInfoBean[] newArray(int size) {
            return new PaidInfoBean[size];
        }
    };

    public String getClerkToken() {
        return ClerkToken;
    }

    public CardBean getProductInfo() {
        return ProductInfo;
    }

    public String getTip() {
        return Tip;
    }

    public String getUrl() {
        return Url;
    }

    public void setClerkToken(String ClerkToken) {
        this.ClerkToken = ClerkToken;
    }

    public void setProductInfo(CardBean ProductInfo) {
        this.ProductInfo = ProductInfo;
    }

    public void setTip(String Tip) {
        this.Tip = Tip;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the CardBean's own fields and passes the
        // same flags on; a null ProductInfo is written as a null marker instead of field data.
        dest.writeParcelable(this.ProductInfo, flags);
        dest.writeString(this.Url);
        dest.writeString(this.ClerkToken);
        dest.writeString(this.Tip);
    }
}
