/*
 * Represents one card type in a grouped list built on the linkage library's BaseGroupedItem, typed
 * on CardSpecificationBean. It carries two sets of content. One is a title, icon, under-text and a
 * CardSpecificationBean list; the other is a name, image URL, introduction URL and a
 * CardPriceRangeBean list. getCardIcon bridges the two by falling back to the image URL. Only the
 * eight fields declared here go through a Parcel.
 */
package com.elvevex.cybclerk.bean.purchase;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.kunminx.linkage.bean.BaseGroupedItem;

import java.util.List;

public class CardTypeBean extends BaseGroupedItem<CardSpecificationBean> implements Parcelable {
    /**
     * Two distinct int codes, 1001 and 1002, that the class itself never reads.
     */
    public static final int VIEW_TYPE_CARD_NUM = 1001;
    public static final int VIEW_TYPE_CARD_PRICE_RANGE = 1002;
    private String CardTitle;
    private String CardIcon;
    private String UnderContent;
    private List<CardSpecificationBean> CardData;

    private String Name;
    private String CardImageUrl;
    private String IntroduceUrl;
    private List<CardPriceRangeBean> List;

    public CardTypeBean() {
    }

    public List<CardSpecificationBean> getCardData() {
        return CardData;
    }

    public String getCardIcon() {
        // TextUtils.isEmpty covers both null and "". So with CardIcon "" and CardImageUrl "a.png"
        // the method returns "a.png", and if both are empty it returns CardImageUrl as it stands,
        // which may be null.
        if (TextUtils.isEmpty(CardIcon)) {
            return CardImageUrl;
        }
        return CardIcon;
    }

    public String getCardImageUrl() {
        return CardImageUrl;
    }

    public String getCardTitle() {
        return CardTitle;
    }

    public String getIntroduceUrl() {
        return IntroduceUrl;
    }

    public List<CardPriceRangeBean> getList() {
        return List;
    }

    public String getName() {
        return Name;
    }

    public String getUnderContent() {
        return UnderContent;
    }

    public void setCardData(List<CardSpecificationBean> cardData) {
        CardData = cardData;
    }

    public void setCardIcon(String cardIcon) {
        CardIcon = cardIcon;
    }

    public void setCardImageUrl(String cardImageUrl) {
        CardImageUrl = cardImageUrl;
    }

    public void setCardTitle(String cardTitle) {
        CardTitle = cardTitle;
    }

    public void setIntroduceUrl(String introduceUrl) {
        IntroduceUrl = introduceUrl;
    }

    public void setList(List<CardPriceRangeBean> list) {
        List = list;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setUnderContent(String underContent) {
        UnderContent = underContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CardTitle);
        dest.writeString(this.CardIcon);
        dest.writeString(this.UnderContent);
        // Each list is written with writeTypedList, so the Parcel constructor must read each one
        // at the same position with the CREATOR of the same element type.
        dest.writeTypedList(this.CardData);
        dest.writeString(this.Name);
        dest.writeString(this.CardImageUrl);
        dest.writeString(this.IntroduceUrl);
        dest.writeTypedList(this.List);
    }

    /**
     * Builds a header entry by handing isHeader, header, group and index to BaseGroupedItem. None
     * of these values are written by writeToParcel.
     */
    public CardTypeBean(boolean isHeader, String header, String group, int index) {
        super(isHeader, header, group, index);
    }

    /**
     * Builds a content entry that wraps one CardSpecificationBean through BaseGroupedItem.
     */
    public CardTypeBean(CardSpecificationBean cardSpecificationBean) {
        super(cardSpecificationBean);
    }

    /**
     * Starts from BaseGroupedItem's no-argument constructor, so header or wrapped-item state given
     * through the other constructors is not restored. Only the eight own fields are read, in write
     * order: CardData through CardSpecificationBean.CREATOR and List through
     * CardPriceRangeBean.CREATOR.
     */
    protected CardTypeBean(Parcel in) {
        this.CardTitle = in.readString();
        this.CardIcon = in.readString();
        this.UnderContent = in.readString();
        this.CardData = in.createTypedArrayList(CardSpecificationBean.CREATOR);
        this.Name = in.readString();
        this.CardImageUrl = in.readString();
        this.IntroduceUrl = in.readString();
        this.List = in.createTypedArrayList(CardPriceRangeBean.CREATOR);
    }

    public static final Creator<CardTypeBean> CREATOR = new Creator<CardTypeBean>() {
        @Override
        public CardTypeBean createFromParcel(Parcel source) {
            return new CardTypeBean(source);
        }

        @Override
        public CardTypeBean[] newArray(int size) {
            return new CardTypeBean[size];
        }
    };
}
